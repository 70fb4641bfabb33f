/*
 * Holds a JSON reply for one file record, read by Gson into a code, a message and a DataBenr body
 * with the file's id, title, URL, size, format, original name and creation time. The envelope and
 * DataBenr both implement Serializable, so Java serialization can write both levels. Accessors
 * only pass values through, with no checks.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_FuJian_GuanLi implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object, so an absent data key leaves it null.
     */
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

    public static class DataBenr implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("fileUrl")
        private String fileUrl;
        /**
         * size is Object, so a numeric size arrives as a Double; for example 2048 reads back as
         * 2048.0 and needs a cast and conversion before integer use.
         */
        @SerializedName("size")
        private Object size;
        @SerializedName("createTime")
        private String createTime;
        /**
         * fileFormat and originalFileName are kept as sent; nothing here derives them from
         * fileUrl.
         */
        @SerializedName("fileFormat")
        private String fileFormat;
        @SerializedName("originalFileName")
        private String originalFileName;

        public String getCreateTime() {
            return createTime;
        }

        public String getFileFormat() {
            return fileFormat;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getId() {
            return id;
        }

        public String getOriginalFileName() {
            return originalFileName;
        }

        public Object getSize() {
            return size;
        }

        public String getTitle() {
            return title;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileFormat(String fileFormat) {
            this.fileFormat = fileFormat;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalFileName(String originalFileName) {
            this.originalFileName = originalFileName;
        }

        public void setSize(Object size) {
            this.size = size;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
