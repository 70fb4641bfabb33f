/*
 * Holds a Gson-parsed response with an int code, a message, and a data block of fileName, url and
 * ossId strings bound from the annotated keys; both levels implement Serializable.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_OSS_UP_Img implements Serializable {

    /**
     * A primitive int, so a response without code, or with code null, reads as 0 and cannot be
     * told apart from a real 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBenr data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBenr getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBenr data) {
        this.data = data;
    }

    /**
     * Null when the JSON has no data, so callers must check it before reading url.
     */
    public static class DataBenr implements Serializable {

        @SerializedName("fileName")
        private String fileName;
        @SerializedName("url")
        private String url;
        @SerializedName("ossId")
        private String ossId;

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }

        public String getOssId() {
            return ossId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOssId(String ossId) {
            this.ossId = ossId;
        }
    }
}
