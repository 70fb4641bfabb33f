/*
 * Models a JSON list response: an envelope with code, msg and a list of DataEntry items, which
 * Gson fills field by field through the @SerializedName keys. Each item describes one show record,
 * with its times kept as strings and several fields typed as Object. Unlike the login response,
 * these classes are not Serializable. Their toString methods print the envelope together with a
 * short form of each item.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry_LuYan_All_List {


    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the JSON has no "data" key and an empty list for "data": [], so callers iterating
     * it must handle both cases. Gson creates the list itself, an ArrayList for a List field under
     * its defaults, and the getter hands out that same list.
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

    @Override
    public String toString() {
        // Concatenates data directly, so the list's own toString runs and calls DataEntry.toString
        // for each item. With code 0, msg "ok" and one item of id 7 whose other printed fields are
        // unset, the result is Entry_LuYan_All_List{code=0, msg='ok', data=[DataEntry{id=7,
        // Item_Time='null', isShow='null'}]}. When the list is absent, it shows data=null.
        return "Entry_LuYan_All_List{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Same record shape as the item in Entry_LuYan_Heng, plus isShow, Item_Time and showItem. The
     * two classes are separate, so a field added to one does not appear in the other.
     */
    public static class DataEntry {
  
        @SerializedName("channelId")
        private Object channelId;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("deleted")
        private Boolean deleted;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("id")
        private Integer id;
        /**
         * isShow is a String, while showSource, showStatus and showType are Integers. A JSON
         * number is still accepted here, because Gson reads a numeric token into a String field as
         * its text.
         */
        @SerializedName("isShow")
        private String isShow;
        @SerializedName("itemNum")
        private Object itemNum;
        /**
         * The JSON key must be exactly "Item_Time" with that capitalization. Renaming the field is
         * harmless while the annotation stays, but changing the annotation changes which key is
         * read.
         */
        @SerializedName("Item_Time")
        private String Item_Time;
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
        @SerializedName("showItem")
        private Object showItem;
        @SerializedName("showName")
        private String showName;
        /**
         * showSource, showStatus and showType are boxed Integers and null when absent. Comparing
         * one with == against an int unboxes it and throws NullPointerException in that case.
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

        public String getIsShow() {
            return isShow;
        }

        public Object getItemNum() {
            return itemNum;
        }

        public String getItem_Time() {
            return Item_Time;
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

        public Object getShowItem() {
            return showItem;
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

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        /**
         * The parameter differs from the field only in case, so this line assigns the field. If
         * the parameter were given the field's exact name, the line would assign the parameter to
         * itself.
         */
        public void setItem_Time(String item_Time) {
            Item_Time = item_Time;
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

        public void setShowItem(Object showItem) {
            this.showItem = showItem;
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

        @Override
        public String toString() {
            // Prints only id, Item_Time and isShow, so other fields never appear. Null values
            // print as id=null or Item_Time='null'.
            return "DataEntry{" +
                    "id=" + id +
                    ", Item_Time='" + Item_Time + '\'' +
                    ", isShow='" + isShow + '\'' +
                    '}';
        }
    }
}
