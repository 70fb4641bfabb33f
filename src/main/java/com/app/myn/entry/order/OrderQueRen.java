/*
 * Holds the parsed form of a JSON response with a code, a msg and a data object that carries an
 * amount value and a list of item entries. Gson fills every field by reflection, keying on the
 * @SerializedName values, and builds DataDTO for data and ShoppingInfoVosDTO for each element of
 * shoppingInfoVos. All three classes implement Serializable, so the parsed result can pass through
 * Java serialization as one graph.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderQueRen implements Serializable {

    /**
     * A boxed Integer: it is null when the key is missing, so unboxing it for a comparison throws
     * NullPointerException in that case.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO implements Serializable {

        /**
         * onSalePrice is Object, so its Java type is set at parse time: a JSON number arrives as a
         * Double, a string as a String, and null as null.
         */
        @SerializedName("onSalePrice")
        private Object onSalePrice;
        /**
         * money is a String, so any arithmetic needs the caller to parse it and to handle a null
         * or non-numeric value.
         */
        @SerializedName("money")
        private String money;
        /**
         * The list is null when the key is absent and empty for [], so iterate only after a null
         * check.
         */
        @SerializedName("shoppingInfoVos")
        private List<ShoppingInfoVosDTO> shoppingInfoVos;

        public String getMoney() {
            return money;
        }

        public Object getOnSalePrice() {
            return onSalePrice;
        }

        public List<ShoppingInfoVosDTO> getShoppingInfoVos() {
            return shoppingInfoVos;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOnSalePrice(Object onSalePrice) {
            this.onSalePrice = onSalePrice;
        }

        public void setShoppingInfoVos(List<ShoppingInfoVosDTO> shoppingInfoVos) {
            this.shoppingInfoVos = shoppingInfoVos;
        }

        /**
         * Each entry carries price and costPrice as Strings, unlike the Integer prices of
         * OrderAll's items, so these values must be parsed before they are compared or summed.
         */
        public static class ShoppingInfoVosDTO implements Serializable {

            /**
             * shopId, isPitch and id are Object. An integer id such as 7 reads back as the Double
             * 7.0, so comparing it for equality with an Integer 7 returns false.
             */
            @SerializedName("shopId")
            private Object shopId;
            @SerializedName("goodsId")
            private Integer goodsId;
            @SerializedName("goodsSizeId")
            private Integer goodsSizeId;
            /**
             * number is a boxed Integer, so an entry without the key reads as null, not 0.
             */
            @SerializedName("number")
            private Integer number;
            @SerializedName("goodsGropName")
            private String goodsGropName;
            @SerializedName("dictName")
            private String dictName;
            @SerializedName("price")
            private String price;
            @SerializedName("costPrice")
            private String costPrice;
            @SerializedName("imgUrl")
            private String imgUrl;
            @SerializedName("isPitch")
            private Object isPitch;
            @SerializedName("id")
            private Object id;

            public String getCostPrice() {
                return costPrice;
            }

            public String getDictName() {
                return dictName;
            }

            public String getGoodsGropName() {
                return goodsGropName;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public Integer getGoodsSizeId() {
                return goodsSizeId;
            }

            public Object getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public Object getIsPitch() {
                return isPitch;
            }

            public Integer getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public Object getShopId() {
                return shopId;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public void setGoodsGropName(String goodsGropName) {
                this.goodsGropName = goodsGropName;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsSizeId(Integer goodsSizeId) {
                this.goodsSizeId = goodsSizeId;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsPitch(Object isPitch) {
                this.isPitch = isPitch;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setShopId(Object shopId) {
                this.shopId = shopId;
            }
        }
    }
}
