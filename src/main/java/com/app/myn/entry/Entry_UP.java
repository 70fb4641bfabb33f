/*
 * Holds a server reply whose data describes an app release: version number, title, text content,
 * download address, channel and two update flags. Gson maps the top-level code, msg and data keys
 * onto the outer fields and the data object into the nested DataEntry. Gson reads and writes the
 * fields directly by their @SerializedName keys, so getter and setter names play no part in the
 * mapping. A key absent from the reply leaves its field at the Java default: 0 for ints, false for
 * booleans, and null for strings and for data itself.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

public class Entry_UP {

    /**
     * Status number from the reply; it also stays 0 when the key is missing, so a sent 0 and an
     * absent code look the same.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataEntry data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataEntry getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so Gson can create it without an enclosing Entry_UP instance.
     */
    public static class DataEntry {

        @SerializedName("channel")
        private String channel;
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("versionNum")
        private String versionNum;
        @SerializedName("content")
        private String content;
        @SerializedName("downUrl")
        private String downUrl;
        /**
         * Primitive flag: a missing key or a JSON null leaves it false, so an omitted flag reads
         * the same as an explicit false.
         */
        @SerializedName("isUpdate")
        private boolean isUpdate;
        @SerializedName("mustUpdate")
        private boolean mustUpdate;
        /**
         * Kept as text rather than a boolean, so whatever string the server sends is stored
         * unchanged, and callers must compare it as a string.
         */
        @SerializedName("isAndroid")
        private String isAndroid;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("appType")
        private int appType;
        @SerializedName("deleted")
        private boolean deleted;

        public String getChannel() {
            return channel;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVersionNum() {
            return versionNum;
        }

        public String getContent() {
            return content;
        }

        public String getDownUrl() {
            return downUrl;
        }

        /**
         * The doubled prefix in this getter name has no effect on parsing, because Gson works on
         * the field and its SerializedName key.
         */
        public boolean isIsUpdate() {
            return isUpdate;
        }

        public boolean isMustUpdate() {
            return mustUpdate;
        }

        public String getIsAndroid() {
            return isAndroid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAppType() {
            return appType;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVersionNum(String versionNum) {
            this.versionNum = versionNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public void setIsUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setMustUpdate(boolean mustUpdate) {
            this.mustUpdate = mustUpdate;
        }

        public void setIsAndroid(String isAndroid) {
            this.isAndroid = isAndroid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }
}
