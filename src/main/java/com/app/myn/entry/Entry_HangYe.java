/*
 * A Gson model for a flat list of rows with id and name. Each row also carries a select flag that
 * exists only on the client. Rows are Serializable so a picked list can be returned in an Intent;
 * the outer class is not, so only DataBenr rows can be passed that way.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target of /system/general/industrys; the picked rows go back to the caller as a
 * Serializable list.
 */
public class Entry_HangYe {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBenr> data;

    public List<DataBenr> getData() {
        return data;
    }

    public static class DataBenr implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /** Picked in the industry list; not sent by the server. */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * This is a row's only mutable state. Gson leaves it false when parsing, since the JSON
         * has no such key, so every freshly loaded list starts with nothing picked.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Includes select, so logged rows show which ones are picked.
         */
        @Override
        public String toString() {
            return "DataBenr{id=" + id + ", name='" + name + "', select=" + select + '}';
        }
    }
}
