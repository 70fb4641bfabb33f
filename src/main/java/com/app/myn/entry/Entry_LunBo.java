/*
 * Gson fills data with one DataEntry per slide, in the order of the answer's data array. typeId is
 * a boxed Integer, so a slide without the key gives null rather than 0, and callers must check it
 * before unboxing.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the banner list (/web/banner/getList): each slide's image and the roadshow it
 * opens.
 */
public class Entry_LunBo {

    @SerializedName("data")
    private List<DataEntry> data;

    public List<DataEntry> getData() {
        return data;
    }

    public static class DataEntry {

        @SerializedName("src")
        private String src;
        @SerializedName("typeId")
        private Integer typeId;

        public String getSrc() {
            return src;
        }

        public Integer getTypeId() {
            return typeId;
        }
    }
}
