/*
 * A recursive Gson model: each node has an id, a name and a list of child nodes of the same type,
 * so one class covers every level of the tree. Setters let a caller build or edit nodes, and
 * toString prints a node together with its whole subtree.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A node of the area tree (/app-api/app/serveInfo/area/tree): a province with its cities as
 * children.
 */
public class CountyEntity implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Null when the JSON node has no children key, so code walking the tree must check before
     * iterating.
     */
    @SerializedName("children")
    private ArrayList<CountyEntity> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CountyEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CountyEntity> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "CountyEntity{id=" + id + ", name=" + name + ", children=" + children + "}";
    }
}
