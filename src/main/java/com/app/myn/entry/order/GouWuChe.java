/*
 * Models a response whose data is a list of entries, each holding goods, size and shop ids, a
 * quantity, a dictionary name and two price strings. Gson fills both levels from the annotated
 * keys. Each entry also carries an unannotated boolean b, which starts true and changes only
 * through setB or a JSON key named b. toString on the outer object prints each entry through the
 * entry's own short toString.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GouWuChe implements Serializable {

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

    @Override
    public String toString() {
        // Delegates the list to List.toString, which calls DataDTO.toString per entry. For
        // example, code 1, msg "ok" and one entry with id 5 and goodsGropName "A" give
        // GouWuChe{code=1, msg='ok', data=[DataDTO{b=true, id=5, goodsGropName='A'}]}, and a null
        // list prints data=null.
        return "GouWuChe{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {

        /**
         * Prices arrive as strings, so sums or comparisons need parsing first, for example with
         * new BigDecimal(price). A null or non-numeric value makes that parse throw.
         */
        @SerializedName("costPrice")
        private String costPrice;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON shape: an array becomes a
         * List, an object a map, and a number a Double, so 3 reads back as 3.0.
         */
        @SerializedName("dictIds")
        private Object dictIds;
        @SerializedName("dictName")
        private String dictName;
        @SerializedName("goodsGropName")
        private String goodsGropName;
        @SerializedName("goodsId")
        private Integer goodsId;
        @SerializedName("goodsSizeId")
        private Integer goodsSizeId;
        /**
         * Primitive int, unlike the boxed ids beside it, so an entry without an id reads as 0
         * instead of null.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("imgUrl")
        private String imgUrl;
        /**
         * Boxed Boolean that can be null; using it directly in an if statement unboxes it and
         * throws NullPointerException in that case.
         */
        @SerializedName("isPitch")
        private Boolean isPitch;
        @SerializedName("number")
        private Integer number;
        @SerializedName("price")
        private String price;
        @SerializedName("shopId")
        private Integer shopId;

        /**
         * Gson keeps this initial true because it builds entries through the implicit no-argument
         * constructor. Only a JSON key named b would replace it.
         */
        private boolean b = true;

        public boolean getB() {
            return b;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public Object getDictIds() {
            return dictIds;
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

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Boolean getIsPitch() {
            return isPitch;
        }

        public Integer getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setB(boolean b) {
            this.b = b;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public void setDictIds(Object dictIds) {
            this.dictIds = dictIds;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsPitch(Boolean isPitch) {
            this.isPitch = isPitch;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "b=" + b +
                    ", id=" + id +
                    ", goodsGropName='" + goodsGropName + '\'' +
                    '}';
        }
    }
}
