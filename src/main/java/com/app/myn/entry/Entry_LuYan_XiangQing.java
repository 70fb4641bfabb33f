/*
 * Models a single detail response: a code, a message, and one data object with many scalar fields
 * plus a nested list of ShowItemEntry rows. Gson binds each field by its @SerializedName key. All
 * three levels implement Serializable, so a filled instance can be written by Java serialization
 * together with its data and showItem list, as long as its Object fields hold serializable values.
 * Each level also overrides toString, and the calls chain: the outer toString embeds data,
 * DataEntry's embeds the showItem list, and the list prints each ShowItemEntry through its own
 * toString.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only code, msg and data sit at this level; every other value lives inside DataEntry, so callers
 * must null-check data first.
 */
public class Entry_LuYan_XiangQing implements Serializable {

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
     * A null field prints as the text null, and msg keeps its quotes, so a missing message renders
     * as msg='null'; data prints as null when absent and otherwise goes through
     * DataEntry.toString.
     */
    @Override
    public String toString() {
        return "Entry_LuYan_XiangQing{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Holds the same scalar keys as a record in Entry_LuYan_Xia plus the showItem list and client
     * values. Here showAddress is widened to Object and channelId narrowed to String, so copying
     * values between the two types needs casts for those fields.
     */
    public static class DataEntry implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("showSource")
        private Integer showSource;
        @SerializedName("showType")
        private Integer showType;
        @SerializedName("showStatus")
        private Integer showStatus;
        @SerializedName("showImgUrl")
        private String showImgUrl;
        @SerializedName("showName")
        private String showName;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        /**
         * Object, so Gson keeps whatever JSON value arrives: a string stays a String, an object
         * becomes a map and a number becomes a Double; readers must check the runtime type before
         * casting.
         */
        @SerializedName("showAddress")
        private Object showAddress;
        @SerializedName("specialGuestsInfo")
        private String specialGuestsInfo;
        @SerializedName("showInfo")
        private String showInfo;
        @SerializedName("pushStream")
        private Object pushStream;
        @SerializedName("pullStream")
        private Object pullStream;
        @SerializedName("deleted")
        private Boolean deleted;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * A String, so a numeric JSON value such as 42 arrives as the text "42", while a JSON
         * object here makes the parse fail with JsonSyntaxException.
         */
        @SerializedName("channelId")
        private String channelId;
        /**
         * userNum and itemNum are Object, so a JSON count of 3 becomes the Double 3.0 and casting
         * it to Integer throws ClassCastException.
         */
        @SerializedName("userNum")
        private Object userNum;
        @SerializedName("itemNum")
        private Object itemNum;
        /**
         * Gson builds each element as ShowItemEntry from the declared generic type; a missing key
         * gives null rather than an empty list.
         */
        @SerializedName("showItem")
        private List<ShowItemEntry> showItem;
        @SerializedName("clientUserId")
        private String clientUserId;
        @SerializedName("appId")
        private String appId;
        @SerializedName("appSecret")
        private String appSecret;
        /**
         * Boolean, so a response without this key reads as null; null must be handled apart from
         * false before unboxing.
         */
        @SerializedName("reservationStatus")
        private Boolean reservationStatus;


        public Integer getId() {
            return id;
        }

        public Integer getShowSource() {
            return showSource;
        }

        public Integer getShowType() {
            return showType;
        }

        public Integer getShowStatus() {
            return showStatus;
        }

        public String getShowImgUrl() {
            return showImgUrl;
        }

        public String getShowName() {
            return showName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Object getShowAddress() {
            return showAddress;
        }

        public String getSpecialGuestsInfo() {
            return specialGuestsInfo;
        }

        public String getShowInfo() {
            return showInfo;
        }

        public Object getPushStream() {
            return pushStream;
        }

        public Object getPullStream() {
            return pullStream;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getChannelId() {
            return channelId;
        }

        public Object getUserNum() {
            return userNum;
        }

        public Object getItemNum() {
            return itemNum;
        }


        public String getClientUserId() {
            return clientUserId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public Boolean getReservationStatus() {
            return reservationStatus;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setShowSource(Integer showSource) {
            this.showSource = showSource;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }

        public void setShowStatus(Integer showStatus) {
            this.showStatus = showStatus;
        }

        public void setShowImgUrl(String showImgUrl) {
            this.showImgUrl = showImgUrl;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setShowAddress(Object showAddress) {
            this.showAddress = showAddress;
        }

        public void setSpecialGuestsInfo(String specialGuestsInfo) {
            this.specialGuestsInfo = specialGuestsInfo;
        }

        public void setShowInfo(String showInfo) {
            this.showInfo = showInfo;
        }

        public void setPushStream(Object pushStream) {
            this.pushStream = pushStream;
        }

        public void setPullStream(Object pullStream) {
            this.pullStream = pullStream;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setUserNum(Object userNum) {
            this.userNum = userNum;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }

        public void setReservationStatus(Boolean reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        /**
         * Returns the stored list, not a copy, so changes made through it show up in later
         * toString output and serialization.
         */
        public List<ShowItemEntry> getShowItem() {
            return showItem;
        }

        public void setShowItem(List<ShowItemEntry> showItem) {
            this.showItem = showItem;
        }

        /**
         * Prints every field, with strings in single quotes and the rest bare. It expands showItem
         * through the list's own toString, which calls ShowItemEntry.toString for each element, so
         * an empty list prints as [] and a null one as null.
         */
        @Override
        public String toString() {
            return "DataEntry{" +
                    "id=" + id +
                    ", showSource=" + showSource +
                    ", showType=" + showType +
                    ", showStatus=" + showStatus +
                    ", showImgUrl='" + showImgUrl + '\'' +
                    ", showName='" + showName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", showAddress=" + showAddress +
                    ", specialGuestsInfo='" + specialGuestsInfo + '\'' +
                    ", showInfo='" + showInfo + '\'' +
                    ", pushStream=" + pushStream +
                    ", pullStream=" + pullStream +
                    ", deleted=" + deleted +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", userNum=" + userNum +
                    ", itemNum=" + itemNum +
                    ", showItem=" + showItem +
                    ", clientUserId='" + clientUserId + '\'' +
                    ", appId='" + appId + '\'' +
                    ", appSecret='" + appSecret + '\'' +
                    ", reservationStatus=" + reservationStatus +
                    '}';
        }

        /**
         * One element of the showItem list; every field is a String except the Integer id, and it
         * is Serializable so the enclosing list can be serialized along with DataEntry.
         */
        public static class ShowItemEntry implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("name")
            private String name;
            /**
             * bpUrl and itemImg are kept as raw strings; this class does no URL parsing or
             * checking.
             */
            @SerializedName("bpUrl")
            private String bpUrl;
            @SerializedName("intro")
            private String intro;
            @SerializedName("contacts")
            private String contacts;
            /**
             * contacts and contactsMobile are stored exactly as the JSON held them, with no format
             * check.
             */
            @SerializedName("contactsMobile")
            private String contactsMobile;
            @SerializedName("bpName")
            private String bpName;
            @SerializedName("itemImg")
            private String itemImg;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBpUrl() {
                return bpUrl;
            }

            public String getIntro() {
                return intro;
            }

            public String getContacts() {
                return contacts;
            }

            public String getContactsMobile() {
                return contactsMobile;
            }

            public String getBpName() {
                return bpName;
            }

            public String getItemImg() {
                return itemImg;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBpUrl(String bpUrl) {
                this.bpUrl = bpUrl;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public void setContactsMobile(String contactsMobile) {
                this.contactsMobile = contactsMobile;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            public void setItemImg(String itemImg) {
                this.itemImg = itemImg;
            }

            /**
             * Follows the same quoting rule as the outer toString: a null name prints as
             * name='null', so the output cannot tell a null from the literal text null.
             */
            @Override
            public String toString() {
                return "ShowItemEntry{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", bpUrl='" + bpUrl + '\'' +
                        ", intro='" + intro + '\'' +
                        ", contacts='" + contacts + '\'' +
                        ", contactsMobile='" + contactsMobile + '\'' +
                        ", bpName='" + bpName + '\'' +
                        ", itemImg='" + itemImg + '\'' +
                        '}';
            }
        }
    }
}
