/*
 * Maps a Gson-parsed reply whose data is a list of goods rows, each with a name, an image address,
 * an introduce text, a type id and prices held both as Integer and as text. Getters and setters
 * only store and return what Gson writes through the @SerializedName keys, and both classes
 * implement Serializable.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsShangPinList implements Serializable {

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
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("imageUrl")
        private String imageUrl;
        /**
         * Untyped: a JSON number is stored as a Double, so 7 becomes 7.0, and a string as a
         * String. Code that needs an integer type id must check the runtime type and convert it.
         */
        @SerializedName("typeId")
        private Object typeId;
        /**
         * costPrice and price are Integer, so a fractional JSON value such as 12.5 makes Gson
         * throw and fails the whole list. costPrices and prices below accept any JSON string,
         * number or boolean and keep it as text.
         */
        @SerializedName("costPrice")
        private Integer costPrice;
        @SerializedName("price")
        private Integer price;
        @SerializedName("introduce")
        private String introduce;
        /**
         * Text counterparts of the two Integer prices. The JSON can carry both forms, and nothing
         * here keeps them in step.
         */
        @SerializedName("costPrices")
        private String costPrices;
        @SerializedName("prices")
        private String prices;

        public Integer getCostPrice() {
            return costPrice;
        }

        public String getCostPrices() {
            return costPrices;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public Integer getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public Integer getPrice() {
            return price;
        }

        public String getPrices() {
            return prices;
        }

        public Object getTypeId() {
            return typeId;
        }

        public void setCostPrice(Integer costPrice) {
            this.costPrice = costPrice;
        }

        public void setCostPrices(String costPrices) {
            this.costPrices = costPrices;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public void setTypeId(Object typeId) {
            this.typeId = typeId;
        }
    }
}
