/*
 * Holds a paged list response: an outer envelope with a numeric code, a message and a data block,
 * where the data block carries a list of item records and a total count. The outer object owns one
 * FuNengEntityInner, which owns an ArrayList of FuNengItemEntityInner, and callers read down that
 * chain with the getters. No field is initialised, so each level must be checked for null before
 * going deeper. All three classes implement Serializable, so the whole tree can be written with
 * Java serialization.
 */
package com.app.myn.entry;

import java.io.Serializable;
import java.util.ArrayList;

public class FuNengEntity implements Serializable {
    /**
     * Boxed Integer, so a response without a code leaves null here rather than 0, and unboxing it
     * into an int without a check throws NullPointerException.
     */
    private Integer code;
    private FuNengEntityInner data;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public FuNengEntityInner getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Stores the given reference with no copy, so later changes to that inner object show through
     * getData().
     */
    public void setData(FuNengEntityInner data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Nothing here keeps total equal to list.size(): total may be 120 while list holds 10 entries,
     * so use list.size() for what is actually present.
     */
    public static class FuNengEntityInner implements Serializable {
        private ArrayList<FuNengItemEntityInner> list;
        private Integer total;

        public ArrayList<FuNengItemEntityInner> getList() {
            return list;
        }

        public Integer getTotal() {
            return total;
        }

        /**
         * Keeps the caller's ArrayList itself, so entries added or removed through getList() later
         * change this entity's list too.
         */
        public void setList(ArrayList<FuNengItemEntityInner> list) {
            this.list = list;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Every numeric field of an item is a boxed Integer that defaults to null. createTime is a
         * plain String, so any date handling needs parsing by the caller. price is a whole number
         * whose unit this class does not fix.
         */
        public static class FuNengItemEntityInner implements Serializable {
            private String cityCode;
            private String cityName;
            private Integer companyId;
            private String companyName;
            private String companyServeTypeNames;
            private String createTime;
            private String detail;
            private String displayChannel;
            /**
             * Compare ids with equals(), not ==. With == on boxed values outside the small cached
             * range, two Integers of 200 are different objects and compare false.
             */
            private Integer id;
            private String intro;
            private String pictureUrl;
            private Integer price;
            private String provinceCode;
            private String provinceName;
            private String serveName;
            private Integer serveType;
            private String serveTypeName;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public Integer getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyServeTypeNames() {
                return companyServeTypeNames;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDetail() {
                return detail;
            }

            public String getDisplayChannel() {
                return displayChannel;
            }

            public Integer getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public Integer getPrice() {
                return price;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getServeName() {
                return serveName;
            }

            public Integer getServeType() {
                return serveType;
            }

            public String getServeTypeName() {
                return serveTypeName;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCompanyId(Integer companyId) {
                this.companyId = companyId;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyServeTypeNames(String companyServeTypeNames) {
                this.companyServeTypeNames = companyServeTypeNames;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setDisplayChannel(String displayChannel) {
                this.displayChannel = displayChannel;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setServeName(String serveName) {
                this.serveName = serveName;
            }

            public void setServeType(Integer serveType) {
                this.serveType = serveType;
            }

            public void setServeTypeName(String serveTypeName) {
                this.serveTypeName = serveTypeName;
            }
        }
    }
}
