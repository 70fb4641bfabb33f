/*
 * Maps a Gson-parsed reply whose data is a list of coupon records with amounts, a type code and
 * its name, validity times, counts and status codes. Gson fills each field from the key in its
 * @SerializedName annotation, and the getters return the values unchanged; nothing here checks,
 * converts or combines them. Both classes implement Serializable. Because many fields are int, an
 * absent key reads as 0 rather than null.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YouHuiJuanEntry implements Serializable {

    /**
     * Primitive int, so a missing or null code reads as 0, unlike the boxed Integer code of the
     * goods list replies.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        /**
         * An int, not a Boolean: a JSON true or false in this key makes Gson throw and fails the
         * whole reply.
         */
        @SerializedName("canGive")
        private int canGive;
        /**
         * couponAmount and price keep amounts as text with the exact digits sent, e.g. "10.00", so
         * they need parsing before any sum or comparison.
         */
        @SerializedName("couponAmount")
        private String couponAmount;
        @SerializedName("couponType")
        private int couponType;
        @SerializedName("couponTypeName")
        private String couponTypeName;
        /**
         * discount, effectiveDuration, effectiveEndTime, fullAmount and giveFrom are untyped. Gson
         * stores a Double for a number, a String for text, a Map or List for nested JSON, or null,
         * so readers must test the type before casting.
         */
        @SerializedName("discount")
        private Object discount;
        @SerializedName("effectiveDuration")
        private Object effectiveDuration;
        @SerializedName("effectiveEndTime")
        private Object effectiveEndTime;
        /**
         * An int, so an absent key gives 0; nothing in this class interprets its values.
         */
        @SerializedName("effectiveLongTerm")
        private int effectiveLongTerm;
        @SerializedName("effectiveStartTime")
        private String effectiveStartTime;
        /**
         * effectiveStartTime and effectiveTime stay as raw strings; no date parsing happens here.
         */
        @SerializedName("effectiveTime")
        private String effectiveTime;
        @SerializedName("fullAmount")
        private Object fullAmount;
        @SerializedName("giveFrom")
        private Object giveFrom;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
        /**
         * quantity and repeatQuantity default to 0 when absent, so a zero count and a missing key
         * look the same.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("repeatQuantity")
        private int repeatQuantity;
        /**
         * status and useStatus are plain codes with no constants or checks here, and 0 also stands
         * for an absent key.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("useStatus")
        private int useStatus;

        public int getCanGive() {
            return canGive;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponTypeName() {
            return couponTypeName;
        }

        public Object getDiscount() {
            return discount;
        }

        public Object getEffectiveDuration() {
            return effectiveDuration;
        }

        public Object getEffectiveEndTime() {
            return effectiveEndTime;
        }

        public int getEffectiveLongTerm() {
            return effectiveLongTerm;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public Object getFullAmount() {
            return fullAmount;
        }

        public Object getGiveFrom() {
            return giveFrom;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getRepeatQuantity() {
            return repeatQuantity;
        }

        public int getStatus() {
            return status;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setCanGive(int canGive) {
            this.canGive = canGive;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeName(String couponTypeName) {
            this.couponTypeName = couponTypeName;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setEffectiveDuration(Object effectiveDuration) {
            this.effectiveDuration = effectiveDuration;
        }

        public void setEffectiveEndTime(Object effectiveEndTime) {
            this.effectiveEndTime = effectiveEndTime;
        }

        public void setEffectiveLongTerm(int effectiveLongTerm) {
            this.effectiveLongTerm = effectiveLongTerm;
        }

        public void setEffectiveStartTime(String effectiveStartTime) {
            this.effectiveStartTime = effectiveStartTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setFullAmount(Object fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setGiveFrom(Object giveFrom) {
            this.giveFrom = giveFrom;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRepeatQuantity(int repeatQuantity) {
            this.repeatQuantity = repeatQuantity;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }
    }
}
