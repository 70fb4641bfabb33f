/*
 * Holds one Gson-parsed response made of a numeric code, a message and a data block. The data
 * block carries paging counters and a list of record objects. Gson fills each private field from
 * the JSON key in its @SerializedName annotation, going from the outer object into DataEntry and
 * then into each RecordsEntry of the records list. Every field is a boxed or reference type, so a
 * key that is absent, or set to JSON null, leaves the field null rather than zero or false. The
 * classes hold no logic: getters return the stored references and setters replace them, with no
 * copying or checks.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike Entry_LuYan_XiangQing, this class does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
public class Entry_LuYan_Xia {

    /**
     * Integer rather than int, so a response with no code reads back as null; comparing it with ==
     * against an int literal unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the JSON has no data key or data is null, so callers must check it before reaching
     * records.
     */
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
     * Paging wrapper whose counters are stored exactly as the JSON held them; nothing here
     * recomputes pages from total and size or checks that they agree.
     */
    public static class DataEntry {

        @SerializedName("total")
        private Integer total;
        @SerializedName("size")
        private Integer size;
        @SerializedName("current")
        private Integer current;
        @SerializedName("optimizeCountSql")
        private Boolean optimizeCountSql;
        @SerializedName("searchCount")
        private Boolean searchCount;
        /**
         * Declared as Object, so Gson stores whatever JSON value arrives: null stays null, a
         * string becomes a String, an object becomes a map and a number becomes a Double, so
         * casting it to Integer fails.
         */
        @SerializedName("countId")
        private Object countId;
        /**
         * Same Object handling as countId; a JSON 500 here comes back as the Double 500.0.
         */
        @SerializedName("maxLimit")
        private Object maxLimit;
        @SerializedName("pages")
        private Integer pages;
        /**
         * Gson builds each element as a RecordsEntry because the generic type is declared here; an
         * empty JSON array gives an empty list, while a missing key gives null.
         */
        @SerializedName("records")
        private List<RecordsEntry> records;
        /**
         * With a wildcard element type, Gson fills this list with its default mappings, such as
         * maps for JSON objects, so readers must cast each element themselves.
         */
        @SerializedName("orders")
        private List<?> orders;

        public Integer getTotal() {
            return total;
        }

        public Integer getSize() {
            return size;
        }

        public Integer getCurrent() {
            return current;
        }

        public Boolean getOptimizeCountSql() {
            return optimizeCountSql;
        }

        public Boolean getSearchCount() {
            return searchCount;
        }

        public Object getCountId() {
            return countId;
        }

        public Object getMaxLimit() {
            return maxLimit;
        }

        public Integer getPages() {
            return pages;
        }

        /**
         * Returns the same list instance Gson created, not a copy, so adding to it or removing
         * from it changes this object's content.
         */
        public List<RecordsEntry> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public void setOptimizeCountSql(Boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public void setSearchCount(Boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setCountId(Object countId) {
            this.countId = countId;
        }

        public void setMaxLimit(Object maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsEntry> records) {
            this.records = records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        /**
         * One element of the records list. Unlike the DataEntry of Entry_LuYan_XiangQing, it types
         * showAddress as String and channelId as Object, and it has no showItem, clientUserId,
         * appId, appSecret or reservationStatus fields, so the same JSON maps differently
         * depending on which class parses it.
         */
        public static class RecordsEntry {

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
            /**
             * startTime, endTime, createTime and updateTime stay raw strings; nothing here parses
             * them, so format checks fall to the code that reads them.
             */
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;
            /**
             * A String here, so if the JSON carries an object for this key, Gson throws
             * JsonSyntaxException for the whole response.
             */
            @SerializedName("showAddress")
            private String showAddress;
            @SerializedName("specialGuestsInfo")
            private String specialGuestsInfo;
            @SerializedName("showInfo")
            private String showInfo;
            /**
             * pushStream, pullStream, channelId, itemNum and userNum are Object and follow the
             * same loose Gson mapping as countId.
             */
            @SerializedName("pushStream")
            private Object pushStream;
            @SerializedName("pullStream")
            private Object pullStream;
            /**
             * Boolean, not boolean, so an absent key means null, and unboxing it in an if test
             * throws NullPointerException.
             */
            @SerializedName("deleted")
            private Boolean deleted;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("channelId")
            private Object channelId;
            @SerializedName("itemNum")
            private Object itemNum;
            @SerializedName("userNum")
            private Object userNum;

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

            public String getShowAddress() {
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

            public Object getChannelId() {
                return channelId;
            }

            public Object getItemNum() {
                return itemNum;
            }

            public Object getUserNum() {
                return userNum;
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

            public void setShowAddress(String showAddress) {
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

            public void setChannelId(Object channelId) {
                this.channelId = channelId;
            }

            /**
             * itemNum and userNum setters accept any object; if the record is turned back into
             * JSON, Gson writes whatever runtime type is stored.
             */
            public void setItemNum(Object itemNum) {
                this.itemNum = itemNum;
            }

            public void setUserNum(Object userNum) {
                this.userNum = userNum;
            }
        }
    }
}
