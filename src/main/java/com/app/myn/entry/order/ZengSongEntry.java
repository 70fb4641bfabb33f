/*
 * Maps a Gson-parsed reply whose data is a list of coupon records. Besides amounts, type, validity
 * and counts, each record carries giving details such as the giving user, time and status. Gson
 * fills each field from its @SerializedName key, and the getters return the values unchanged;
 * nothing here checks or converts them. Both classes implement Serializable, and the int fields
 * read as 0 when their keys are absent.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZengSongEntry implements Serializable {

    /**
     * Primitive int: an absent or null value reads as 0, so 0 cannot be told apart from a missing
     * code.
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
         * An int, so a JSON true or false here makes Gson throw for the whole reply.
         */
        @SerializedName("canGive")
        private int canGive;
        @SerializedName("couponAmount")
        private String couponAmount;
        /**
         * Untyped, while id is an int. A numeric couponId arrives as a Double, e.g. 42 as 42.0, so
         * it must be converted, as with ((Number) getCouponId()).intValue(), before comparing it
         * with an int.
         */
        @SerializedName("couponId")
        private Object couponId;
        @SerializedName("couponType")
        private int couponType;
        @SerializedName("couponTypeName")
        private String couponTypeName;
        /**
         * discount, effectiveDuration and fullAmount are untyped and hold a Double, String, Map,
         * List or null depending on the JSON.
         */
        @SerializedName("discount")
        private Object discount;
        @SerializedName("effectiveDuration")
        private Object effectiveDuration;
        /**
         * Typed String here, although YouHuiJuanEntry keeps the same key as Object. A JSON number
         * in it is stored as its literal text.
         */
        @SerializedName("effectiveEndTime")
        private String effectiveEndTime;
        @SerializedName("effectiveStartTime")
        private String effectiveStartTime;
        @SerializedName("fullAmount")
        private Object fullAmount;
        /**
         * An int here but an Object in YouHuiJuanEntry, so a JSON string that is not a number
         * fails this parse while the other class would accept it.
         */
        @SerializedName("giveFrom")
        private int giveFrom;
        @SerializedName("giveStatus")
        private int giveStatus;
        /**
         * giveTime stays as raw text; no date parsing happens here.
         */
        @SerializedName("giveTime")
        private String giveTime;
        @SerializedName("giveUserName")
        private String giveUserName;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        /**
         * Untyped here but a String in YouHuiJuanEntry. A number such as 10 arrives as the Double
         * 10.0 rather than the text "10".
         */
        @SerializedName("price")
        private Object price;
        /**
         * quantity and repeatQuantity default to 0 when absent.
         */
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("repeatQuantity")
        private int repeatQuantity;
        /**
         * status, useStatus and giveStatus are bare int codes with no constants or checks in this
         * class.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("useStatus")
        private int useStatus;
        /**
         * An int, so a missing key reads as 0, which can look like a real id.
         */
        @SerializedName("userId")
        private int userId;

        public int getCanGive() {
            return canGive;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public Object getCouponId() {
            return couponId;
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

        public String getEffectiveStartTime() {
            return effectiveStartTime;
        }

        public Object getFullAmount() {
            return fullAmount;
        }

        public int getGiveFrom() {
            return giveFrom;
        }

        public int getGiveStatus() {
            return giveStatus;
        }

        public String getGiveTime() {
            return giveTime;
        }

        public String getGiveUserName() {
            return giveUserName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getPrice() {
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

        public int getUserId() {
            return userId;
        }

        public void setCanGive(int canGive) {
            this.canGive = canGive;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public void setCouponId(Object couponId) {
            this.couponId = couponId;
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

        public void setEffectiveStartTime(String effectiveStartTime) {
            this.effectiveStartTime = effectiveStartTime;
        }

        public void setFullAmount(Object fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setGiveFrom(int giveFrom) {
            this.giveFrom = giveFrom;
        }

        public void setGiveStatus(int giveStatus) {
            this.giveStatus = giveStatus;
        }

        public void setGiveTime(String giveTime) {
            this.giveTime = giveTime;
        }

        public void setGiveUserName(String giveUserName) {
            this.giveUserName = giveUserName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Object price) {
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

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
