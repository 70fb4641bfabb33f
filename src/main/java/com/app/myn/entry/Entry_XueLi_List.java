/*
 * Gson maps data to one DataBenr per tag with its id, the tagName shown to the user and a value.
 * id and value are both kept as strings, so callers compare them with equals, not ==. A missing
 * data key leaves getData null rather than empty.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target of /common/tags/getTagsByType/{type} (type 3: education levels); the same row shape
 * serves the return-way tags of Entry_HuiBao_FangShi.
 */
public class Entry_XueLi_List {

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
        private String id;
        @SerializedName("tagName")
        private String tagName;
        @SerializedName("value")
        private String value;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public String getValue() {
            return value;
        }
    }
}
