/*
 * Maps a Gson-parsed reply whose data is a list of records, each pairing an id and typeName with a
 * status, a shop id, timestamps, a deleted flag and a cartNum count. Getters and setters only
 * store and return what Gson writes through the @SerializedName keys, and both classes implement
 * Serializable.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsList implements Serializable {

    /**
     * Boxed Integer, so a missing code reads as null. Comparing getCode() == 200 then unboxes it
     * and throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("typeName")
        private String typeName;
        @SerializedName("status")
        private Integer status;
        /**
         * shopId is an Integer here, while the single goods record in SearchGoodsInFocopy types
         * the same key as String.
         */
        @SerializedName("shopId")
        private Integer shopId;
        /**
         * Timestamps stay as the raw strings from the JSON; nothing here parses them into dates.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("deleted")
        private Boolean deleted;
        /**
         * The only primitive field. When the key is absent or JSON null, Gson leaves it at 0, so a
         * zero count cannot be told apart from a missing one.
         */
        @SerializedName("cartNum")
        private int cartNum;

        public int getCartNum() {
            return cartNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public Integer getId() {
            return id;
        }

        public Integer getShopId() {
            return shopId;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
