/*
 * Holds a JSON reply for one service detail, read by Gson into a code, a message and one DataEntry
 * body. DataEntry carries the service's name, type, picture, price, detail and intro text,
 * province and city, the company's id, name and phone, a channel string and the alreadyRecord
 * flag. The price field starts as an empty string, and the boolean flag is read through
 * isAlreadyRecord. Accessors only pass values through.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

public class Entry_FuNeng_XiangQing {

    /**
     * Primitive int, so a missing or null code reads as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataEntry data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntry getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    public static class DataEntry {
        @SerializedName("id")
        private int id;
        /**
         * companyId is an int, so a reply without it reads as 0 rather than null.
         */
        @SerializedName("companyId")
        private int companyId;
        //服务名称
        @SerializedName("serveName")
        private String serveName;
        /**
         * serveType and serveTypeName come from separate keys, and nothing here keeps the number
         * and the name in step.
         */
        @SerializedName("serveType")
        private int serveType;
        //服务图片URL
        @SerializedName("pictureUrl")
        private String pictureUrl;
        /**
         * Starts as an empty string, so a reply with no price key gives "" instead of null, but a
         * key present with JSON null still overwrites it with null, so code that shows the price
         * must handle both.
         */
        @SerializedName("price")
        private String price = "";
        @SerializedName("detail")
        private String detail;
        @SerializedName("provinceName")
        private String provinceName;
        /**
         * Province and city codes are held as strings; Gson also accepts a JSON number here and
         * stores its text form, so comparisons must be done as text.
         */
        @SerializedName("provinceCode")
        private String provinceCode;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("intro")
        private String intro;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("companyName")
        private String companyName;
        //服务类型名称
        @SerializedName("serveTypeName")
        private String serveTypeName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("displayChannel")
        private String displayChannel;
        @SerializedName("companyMobile")
        private String companyMobile;
        /**
         * One string, not a list; any splitting into separate names is left to the caller.
         */
        @SerializedName("companyServeTypeNames")
        private String companyServeTypeNames;
        /**
         * Primitive boolean, so it is false when the key is absent or null.
         */
        @SerializedName("alreadyRecord")
        private boolean alreadyRecord;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyMobile() {
            return companyMobile;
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

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        /**
         * Returns "" rather than null when no price key arrived, so an emptiness check should test
         * isEmpty as well as null.
         */
        public String getPrice() {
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

        public int getServeType() {
            return serveType;
        }

        public String getServeTypeName() {
            return serveTypeName;
        }

        /**
         * Gson reads and writes the field directly, so the is prefix on this getter does not
         * affect the JSON mapping.
         */
        public boolean isAlreadyRecord() {
            return alreadyRecord;
        }

        public void setAlreadyRecord(boolean alreadyRecord) {
            this.alreadyRecord = alreadyRecord;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Accepts null, which replaces the empty-string default.
         */
        public void setPrice(String price) {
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

        public void setServeType(int serveType) {
            this.serveType = serveType;
        }

        public void setServeTypeName(String serveTypeName) {
            this.serveTypeName = serveTypeName;
        }
    }
}
