/*
 * Gson maps the answer's data array to one DataBenr per past search, each holding only its keyword
 * text. The list keeps the order of the JSON array, and a missing data key leaves getData
 * returning null rather than an empty list.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for GET /common/search/list: the signed-in user's search history, newest first.
 */
public class Entry_SouSuo_List {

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
        @SerializedName("keyword")
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
