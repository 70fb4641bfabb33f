/*
 * Holds a paged response whose data block lists message records, with Gson binding every field
 * from its annotated JSON key. Data flows from the outer object into DataEntry, whose counters are
 * stored as the JSON held them. Gson fills the records list with RecordsEntry objects built from
 * the declared element type. All three levels implement Serializable, so a parsed page can go
 * through Java serialization as long as its Object fields hold serializable values. Most fields
 * are boxed, so missing keys give null, but RecordsEntry.type is a primitive int and falls back to
 * 0.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Entry_News implements Serializable {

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
     * Same paging keys as Entry_LuYan_Xia.DataEntry, but Serializable and with a different record
     * type; no field is derived, so pages is not checked against total and size.
     */
    public static class DataEntry implements Serializable {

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
         * countId and maxLimit are Object, so a JSON number such as 10 arrives as the Double 10.0.
         */
        @SerializedName("countId")
        private Object countId;
        @SerializedName("maxLimit")
        private Object maxLimit;
        @SerializedName("pages")
        private Integer pages;
        /**
         * A missing key gives null and an empty array gives an empty list, so callers must handle
         * both before iterating.
         */
        @SerializedName("records")
        private List<RecordsEntry> records;
        /**
         * With a wildcard element type, Gson fills this list with its default mappings, such as
         * maps for JSON objects.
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
         * One message row with the same keys as Entry_Main_News.DataEntry.NewMessageEntry; it is
         * Serializable so it can be serialized inside the page.
         */
        public static class RecordsEntry implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("title")
            private String title;
            @SerializedName("msg")
            private String msg;
            @SerializedName("actvieId")
            private Object actvieId;
            /**
             * A primitive int, so when the key is missing or JSON null Gson leaves the field at 0:
             * {"type":null} reads back as getType() == 0, the same as a real 0 in the JSON.
             */
            @SerializedName("type")
            private int type;
            @SerializedName("url")
            private Object url;
            /**
             * isShow is an Integer, so a JSON boolean here fails the whole parse with
             * JsonSyntaxException.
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

            /**
             * Never returns null, unlike the Integer getters, and callers cannot tell an absent
             * type from 0.
             */
            public int getType() {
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

            /**
             * Takes a primitive, so passing a null Integer unboxes it and throws
             * NullPointerException before the field is touched.
             */
            public void setType(int type) {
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
