/*
 * Holds the parsed form of a JSON response whose body carries a code, a msg and a data object for
 * one order, with a nested list of item entries. Gson fills every field by reflection. It matches
 * JSON keys through each @SerializedName value rather than the Java field names. The nested
 * DataDTO and InfoVOSDTO classes are static so they can be built without an enclosing instance.
 * Each class in the tree implements Serializable, so the whole parsed object can go through Java
 * serialization, which needs every referenced object to be serializable too. Nothing here checks
 * or converts values: callers read what Gson stored through the getters.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field here or in a nested class makes copies serialized before the change fail to
 * read back.
 */
public class OrderAll implements Serializable {

    /**
     * code is a boxed Integer, so a response without the key, or with JSON null, leaves it null.
     * Comparing it with an int literal then unboxes it and throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * data stays null when the key is absent or null in the JSON, so callers must check it before
     * reading any order field.
     */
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

    @Override
    public String toString() {
        // Concatenation prints null fields as the word null. data is rendered through
        // DataDTO.toString, which in turn renders each item, so one call dumps the whole tree.
        return "OrderAll{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Fields of the data object. Paired keys such as payAmount and payAmount_s arrive separately,
     * and nothing here derives one from the other, so setting one leaves its partner unchanged.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("payAmount")
        private Integer payAmount;
        @SerializedName("payWay")
        private String payWay;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("takeUpCode")
        private String takeUpCode;
        @SerializedName("remark")
        private String remark;
        @SerializedName("status")
        private Integer status;
        /**
         * costPrice and costPrice_s are typed Object, so Gson keeps whatever JSON shape arrives: a
         * number becomes a Double (1200 reads back as 1200.0), a string stays a String, and null
         * stays null. Callers must check the runtime type before casting.
         */
        @SerializedName("costPrice")
        private Object costPrice;
        @SerializedName("shopName")
        private String shopName;
        /**
         * The Java name differs from the JSON key payAmount_s. Renaming the field is harmless, but
         * changing the annotation value changes which key fills it.
         */
        @SerializedName("payAmount_s")
        private String payamountS;
        @SerializedName("costPrice_s")
        private Object costpriceS;
        /**
         * An absent key gives a null list while [] gives an empty one, so loops over getInfoVOS
         * need a null check first.
         */
        @SerializedName("infoVOS")
        private List<InfoVOSDTO> infoVOS;
        @SerializedName("updateTime")
        private String updateTime;

        public Object getCostPrice() {
            return costPrice;
        }

        public Object getCostpriceS() {
            return costpriceS;
        }

        public String getId() {
            return id;
        }

        public List<InfoVOSDTO> getInfoVOS() {
            return infoVOS;
        }

        public Integer getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getPayamountS() {
            return payamountS;
        }

        public String getRemark() {
            return remark;
        }

        public String getShopName() {
            return shopName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTakeUpCode() {
            return takeUpCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public void setCostpriceS(Object costpriceS) {
            this.costpriceS = costpriceS;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfoVOS(List<InfoVOSDTO> infoVOS) {
            this.infoVOS = infoVOS;
        }

        public void setPayAmount(Integer payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setPayamountS(String payamountS) {
            this.payamountS = payamountS;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTakeUpCode(String takeUpCode) {
            this.takeUpCode = takeUpCode;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public String toString() {
            // infoVOS prints through List.toString, for example as [InfoVOSDTO{...},
            // InfoVOSDTO{...}] for two items, or as null when the key was missing.
            return "DataDTO{" +
                    "id='" + id + '\'' +
                    ", payAmount=" + payAmount +
                    ", payWay='" + payWay + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", takeUpCode='" + takeUpCode + '\'' +
                    ", remark='" + remark + '\'' +
                    ", status=" + status +
                    ", costPrice=" + costPrice +
                    ", shopName='" + shopName + '\'' +
                    ", payamountS='" + payamountS + '\'' +
                    ", costpriceS=" + costpriceS +
                    ", infoVOS=" + infoVOS +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        /**
         * One element of infoVOS. Unlike DataDTO, its costPrice is a typed Integer, so a JSON
         * number with a fractional part such as 12.5 makes parsing fail instead of being kept as a
         * Double.
         */
        public static class InfoVOSDTO implements Serializable {

            /**
             * id is an Integer, unlike the String id of DataDTO. orderId is a String, the same
             * type as DataDTO.id.
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("orderId")
            private String orderId;
            @SerializedName("number")
            private Integer number;
            @SerializedName("goodsId")
            private Integer goodsId;
            @SerializedName("goodsSizeId")
            private Integer goodsSizeId;
            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("dictName")
            private String dictName;
            @SerializedName("price")
            private Integer price;
            @SerializedName("costPrice")
            private Integer costPrice;
            /**
             * priceS and costpriceS come from their own _s keys. Like the pairs in DataDTO, they
             * are not computed from price or costPrice.
             */
            @SerializedName("price_s")
            private String priceS;
            @SerializedName("costPrice_s")
            private String costpriceS;
            @SerializedName("imgUrl")
            private String imgUrl;

            public Integer getCostPrice() {
                return costPrice;
            }

            public String getCostpriceS() {
                return costpriceS;
            }

            public String getDictName() {
                return dictName;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public Integer getGoodsSizeId() {
                return goodsSizeId;
            }

            public Integer getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public Integer getNumber() {
                return number;
            }

            public String getOrderId() {
                return orderId;
            }

            public Integer getPrice() {
                return price;
            }

            public String getPriceS() {
                return priceS;
            }

            public void setCostPrice(Integer costPrice) {
                this.costPrice = costPrice;
            }

            public void setCostpriceS(String costpriceS) {
                this.costpriceS = costpriceS;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public void setGoodsId(Integer goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsSizeId(Integer goodsSizeId) {
                this.goodsSizeId = goodsSizeId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setNumber(Integer number) {
                this.number = number;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setPriceS(String priceS) {
                this.priceS = priceS;
            }

            @Override
            public String toString() {
                return "InfoVOSDTO{" +
                        "id=" + id +
                        ", orderId='" + orderId + '\'' +
                        ", number=" + number +
                        ", goodsId=" + goodsId +
                        ", goodsSizeId=" + goodsSizeId +
                        ", goodsName='" + goodsName + '\'' +
                        ", dictName='" + dictName + '\'' +
                        ", price=" + price +
                        ", costPrice=" + costPrice +
                        ", priceS='" + priceS + '\'' +
                        ", costpriceS='" + costpriceS + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        '}';
            }
        }
    }
}
