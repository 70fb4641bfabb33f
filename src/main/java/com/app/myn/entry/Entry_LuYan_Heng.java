/*
 * Models a JSON response whose "data" key holds a list of show records, using the same code, msg
 * and data envelope as the other list response. Gson fills the envelope and each DataEntry through
 * the @SerializedName keys. The getters and setters only read and store values, with no checks.
 * Neither class overrides toString, so printing one gives the class name and hash code rather than
 * its contents, and neither class is Serializable.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry_LuYan_Heng {
    /**
     * Boxed, so a response without "code" leaves null; check for null before comparing it with an
     * int literal.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null if the key is missing and empty for an empty JSON array. The getter returns the list
     * itself, so changes made through it alter this response.
     */
    @SerializedName("data")
    private List<DataEntry> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntry> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntry> data) {
        this.data = data;
    }

    /**
     * Has the same fields as Entry_LuYan_All_List.DataEntry except isShow, Item_Time and showItem.
     * Gson ignores JSON keys that match no field, so those keys are dropped when parsing into this
     * class.
     */
    public static class DataEntry {
        /**
         * channelId, itemNum, pullStream, pushStream, showAddress and userNum are Object, so their
         * runtime type follows the JSON value. Under Gson's defaults a number becomes a Double, a
         * string a String and an object a map.
         */
        @SerializedName("channelId")
        private Object channelId;
        /**
         * createTime, startTime, endTime and updateTime stay as unparsed Strings, so ordering or
         * comparing them requires parsing in the caller.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("deleted")
        private Boolean deleted;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("id")
        private Integer id;
        @SerializedName("itemNum")
        private Object itemNum;
        @SerializedName("pullStream")
        private Object pullStream;
        @SerializedName("pushStream")
        private Object pushStream;
        @SerializedName("showAddress")
        private Object showAddress;
        @SerializedName("showImgUrl")
        private String showImgUrl;
        @SerializedName("showInfo")
        private String showInfo;
        @SerializedName("showName")
        private String showName;
        /**
         * showSource, showStatus and showType are Integers read from JSON numbers. A non-integral
         * value such as 2.5 makes Gson's parse throw, and a missing key leaves null.
         */
        @SerializedName("showSource")
        private Integer showSource;
        @SerializedName("showStatus")
        private Integer showStatus;
        @SerializedName("showType")
        private Integer showType;
        @SerializedName("specialGuestsInfo")
        private String specialGuestsInfo;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("userNum")
        private Object userNum;

        public Object getChannelId() {
            return channelId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public String getEndTime() {
            return endTime;
        }

        public Integer getId() {
            return id;
        }

        public Object getItemNum() {
            return itemNum;
        }

        public Object getPullStream() {
            return pullStream;
        }

        public Object getPushStream() {
            return pushStream;
        }

        public Object getShowAddress() {
            return showAddress;
        }

        public String getShowImgUrl() {
            return showImgUrl;
        }

        public String getShowInfo() {
            return showInfo;
        }

        public String getShowName() {
            return showName;
        }

        public Integer getShowSource() {
            return showSource;
        }

        public Integer getShowStatus() {
            return showStatus;
        }

        public Integer getShowType() {
            return showType;
        }

        public String getSpecialGuestsInfo() {
            return specialGuestsInfo;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getUserNum() {
            return userNum;
        }

        /**
         * Setters store references as given, with no copy or null check.
         */
        public void setChannelId(Object channelId) {
            this.channelId = channelId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public void setPullStream(Object pullStream) {
            this.pullStream = pullStream;
        }

        public void setPushStream(Object pushStream) {
            this.pushStream = pushStream;
        }

        public void setShowAddress(Object showAddress) {
            this.showAddress = showAddress;
        }

        public void setShowImgUrl(String showImgUrl) {
            this.showImgUrl = showImgUrl;
        }

        public void setShowInfo(String showInfo) {
            this.showInfo = showInfo;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setShowSource(Integer showSource) {
            this.showSource = showSource;
        }

        public void setShowStatus(Integer showStatus) {
            this.showStatus = showStatus;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }

        public void setSpecialGuestsInfo(String specialGuestsInfo) {
            this.specialGuestsInfo = specialGuestsInfo;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserNum(Object userNum) {
            this.userNum = userNum;
        }
    }
}
