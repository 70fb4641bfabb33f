/*
 * Holds a JSON reply that lists coupons, read by Gson into a code, a message and a list of
 * DataEntry items. Each item carries a coupon's amount, type, validity window, price, quantities
 * and status values, mapped from JSON keys by @SerializedName. The getters and setters only pass
 * values through; nothing checks ranges or converts the string amounts. Primitive int fields fall
 * back to 0 when a key is missing, while String, Object and list fields fall back to null.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entry_Coffee_Coupon_Buy {

    /**
     * Primitive int, so a missing code or a JSON null leaves 0, which cannot be told apart from a
     * real 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Read from a JSON array: an absent key gives null and an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<DataEntry> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntry> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntry> data) {
        this.data = data;
    }

    /**
     * Gson builds each item through this static class's implicit no-arg constructor.
     */
    public static class DataEntry {
        //是否可赠送
        @SerializedName("canGive")
        private int canGive;
        //优惠券面值
        @SerializedName("couponAmount")
        private String couponAmount;
        //优惠券类型
        @SerializedName("couponType")
        private int couponType;
        //优惠券类型名字
        @SerializedName("couponTypeName")
        private String couponTypeName;
        /**
         * discount and fullAmount are Object, so a number in the reply arrives as a Double and a
         * string stays a String; check the type before casting.
         */
        @SerializedName("discount")
        private Object discount;
        @SerializedName("fullAmount")
        private Object fullAmount;
        //优惠券ID
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        //有效时长
        @SerializedName("effectiveDuration")
        private Object effectiveDuration;
        //结束使用时间
        @SerializedName("effectiveEndTime")
        private String effectiveEndTime;
        //是否长期有效
        @SerializedName("effectiveLongTerm")
        private int effectiveLongTerm;
        //开始使用时间
        @SerializedName("effectiveStartTime")
        private String effectiveStartTime;
        //有效时间
        @SerializedName("effectiveTime")
        private String effectiveTime;
        //赠送自...
        @SerializedName("giveFrom")
        private Object giveFrom;
        //咖啡券价格
        @SerializedName("price")
        private String price;
        //优惠券数量
        @SerializedName("quantity")
        private int quantity;
        /**
         * An int, so a missing repeatQuantity reads as 0; nothing in this class relates it to
         * quantity.
         */
        @SerializedName("repeatQuantity")
        private int repeatQuantity;
        /**
         * status is a plain int and useStatus an Object, and no constant or check in this class
         * gives their values a meaning.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("useStatus")
        private Object useStatus;

        /**
         * The flag is an int, not a boolean, so callers compare it with a number, and a missing
         * key reads as 0.
         */
        public int getCanGive() {
            return canGive;
        }

        /**
         * Amounts and price are strings, so arithmetic needs parsing, and new
         * BigDecimal(getCouponAmount()) throws on null or non-numeric text.
         */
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

        public String getEffectiveEndTime() {
            return effectiveEndTime;
        }

        /**
         * An int flag that reads 0 when the key is absent.
         */
        public int getEffectiveLongTerm() {
            return effectiveLongTerm;
        }

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        /**
         * A string separate from the start and end times; this class does not build one from the
         * others.
         */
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

        /**
         * Returns 0 when the reply gave no quantity.
         */
        public int getQuantity() {
            return quantity;
        }

        public int getRepeatQuantity() {
            return repeatQuantity;
        }

        public int getStatus() {
            return status;
        }

        public Object getUseStatus() {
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

        public void setEffectiveEndTime(String effectiveEndTime) {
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

        public void setUseStatus(Object useStatus) {
            this.useStatus = useStatus;
        }
    }
}
