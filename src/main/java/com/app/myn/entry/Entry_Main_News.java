/*
 * Holds a response whose data block carries one message object and a count, all bound by Gson from
 * the annotated keys. Gson goes from the outer object into DataEntry and then NewMessageEntry.
 * Nothing here computes or checks values, and the boxed types make absent keys read as null.
 * Unlike Entry_News, none of these classes implements Serializable.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

public class Entry_Main_News {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataEntry data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntry getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    /**
     * Pairs one message with a separate num value; nothing links num to the message, so num is
     * whatever the JSON held and is null when absent.
     */
    public static class DataEntry {

        @SerializedName("newMessage")
        private NewMessageEntry newMessage;
        @SerializedName("num")
        private Integer num;

        public NewMessageEntry getNewMessage() {
            return newMessage;
        }

        public Integer getNum() {
            return num;
        }

        public void setNewMessage(NewMessageEntry newMessage) {
            this.newMessage = newMessage;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        /**
         * Uses the same keys as Entry_News.DataEntry.RecordsEntry, but type is an Integer here, so
         * a missing type reads as null instead of the 0 the other class gives; code handling both
         * must allow for that.
         */
        public static class NewMessageEntry {

            @SerializedName("id")
            private Integer id;
            @SerializedName("title")
            private String title;
            @SerializedName("msg")
            private String msg;
            /**
             * actvieId, url and standby are Object and take Gson's default mapping: JSON null
             * stays null, a string stays a String and a number becomes a Double.
             */
            @SerializedName("actvieId")
            private Object actvieId;
            @SerializedName("type")
            private Integer type;
            @SerializedName("url")
            private Object url;
            /**
             * Integer, not Boolean, so the JSON must carry a number here; a JSON true or false
             * makes Gson throw JsonSyntaxException for the whole response.
             */
            @SerializedName("isShow")
            private Integer isShow;
            @SerializedName("userId")
            private Integer userId;
            @SerializedName("standby")
            private Object standby;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Boolean, so an absent key reads as null and unboxing it in a condition throws
             * NullPointerException.
             */
            @SerializedName("deleted")
            private Boolean deleted;

            public Integer getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMsg() {
                return msg;
            }

            public Object getActvieId() {
                return actvieId;
            }

            public Integer getType() {
                return type;
            }

            public Object getUrl() {
                return url;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public Integer getUserId() {
                return userId;
            }

            public Object getStandby() {
                return standby;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setActvieId(Object actvieId) {
                this.actvieId = actvieId;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }

            public void setStandby(Object standby) {
                this.standby = standby;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }
        }
    }
}
