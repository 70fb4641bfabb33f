/*
 * The outer class holds no fields; DataBenr carries the group's key, and ValueBenr is one choice
 * with the name shown and the value sent. Its two flags have no @SerializedName, so they start
 * false after parsing unless the JSON has keys of exactly those names, and the screen then sets
 * them.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one filter group of the partner-job search: the group's name (left column) and its
 * values (right column, multi-select, where "不限" excludes every other choice).
 */
public class Entry_Part_ShaiXuan {

    public static class DataBenr {
        @SerializedName("key")
        private String key;

        public String getKey() {
            return key;
        }

        public static class ValueBenr {
            @SerializedName("name")
            private String name;
            @SerializedName("value")
            private String value;
            /** Local UI flags: selected, and "不限" already lit once. */
            private boolean is_select;
            /**
             * The flags live on the parsed objects themselves, so rebuilding the list from a fresh
             * answer starts every value unselected again.
             */
            private boolean first_run;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public boolean isFirst_run() {
                return first_run;
            }

            public void setFirst_run(boolean first_run) {
                this.first_run = first_run;
            }
        }
    }
}
