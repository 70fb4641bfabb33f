/*
 * A two-level Gson model: data lists categories, each with an id, a name and child entries of id
 * and name. code and msg are mapped but have no getters, so only the list can be read from
 * outside.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target of /system/general/job/categorys: job categories, each with its positions.
 */
public class Entry_GangWei {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBenr> data;

    public List<DataBenr> getData() {
        return data;
    }

    public static class DataBenr {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * Null when a category has no children key; callers must check before iterating.
         */
        @SerializedName("children")
        private List<ChildrenBenr> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBenr> getChildren() {
            return children;
        }

        public static class ChildrenBenr {

            /**
             * A primitive int, so a child without an id reads as 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
