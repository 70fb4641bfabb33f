/*
 * Holds the parsed form of a JSON response whose data object describes one goods record with three
 * lists: size entries, a two-level tree of dict entries, and image entries. Gson fills the tree by
 * reflection using the @SerializedName keys, building the matching nested static class for each
 * list element. Unlike the other response classes, most numeric and flag fields here are
 * primitives. An absent key therefore reads as 0 or false instead of null and cannot be told apart
 * from an explicit zero or false. Only the first dict level has a typed child list; below it, the
 * JSON is kept as generic Gson values.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsInFo implements Serializable {

    /**
     * code is a primitive int. Gson leaves a primitive at its default when the JSON value is null,
     * so both a missing key and "code": null read as 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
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
         * id, shopId and typeId are ints, so a record without them reads as 0. Code that treats 0
         * as a real id cannot tell the difference.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("shopId")
        private int shopId;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("typeId")
        private int typeId;
        @SerializedName("introduce")
        private String introduce;
        /**
         * status is a boolean read through getStatus. A missing key gives false, the same as an
         * explicit false.
         */
        @SerializedName("status")
        private boolean status;
        /**
         * Each of the three lists is null when its key is absent and empty for [], so callers need
         * a null check before iterating.
         */
        @SerializedName("goodsSizeVos")
        private List<GoodsSizeVosDTO> goodsSizeVos;
        @SerializedName("goodsDictVOS")
        private List<GoodsDictVOSDTO> goodsDictVOS;
        @SerializedName("goodsImgEntities")
        private List<GoodsImgEntitiesDTO> goodsImgEntities;

        public List<GoodsDictVOSDTO> getGoodsDictVOS() {
            return goodsDictVOS;
        }

        public List<GoodsImgEntitiesDTO> getGoodsImgEntities() {
            return goodsImgEntities;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public List<GoodsSizeVosDTO> getGoodsSizeVos() {
            return goodsSizeVos;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getShopId() {
            return shopId;
        }

        public boolean getStatus() {
            return status;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setGoodsDictVOS(List<GoodsDictVOSDTO> goodsDictVOS) {
            this.goodsDictVOS = goodsDictVOS;
        }

        public void setGoodsImgEntities(List<GoodsImgEntitiesDTO> goodsImgEntities) {
            this.goodsImgEntities = goodsImgEntities;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSizeVos(List<GoodsSizeVosDTO> goodsSizeVos) {
            this.goodsSizeVos = goodsSizeVos;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        /**
         * One size entry. price and costPrice are Strings and status is Object, so they need
         * parsing or type checks before use. isDefault is a primitive, so an entry without the key
         * reads as not default, and nothing here checks how many entries have it set.
         */
        public static class GoodsSizeVosDTO implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("goodsId")
            private int goodsId;
            @SerializedName("sizeName")
            private String sizeName;
            @SerializedName("price")
            private String price;
            @SerializedName("isDefault")
            private boolean isDefault;
            @SerializedName("costPrice")
            private String costPrice;
            /**
             * status is Object, so a JSON number arrives as a Double and a string as a String.
             * Unlike DataDTO.status, it is not a boolean.
             */
            @SerializedName("status")
            private Object status;

            public String getCostPrice() {
                return costPrice;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public int getId() {
                return id;
            }

            public boolean getIsDefault() {
                return isDefault;
            }

            public String getPrice() {
                return price;
            }

            public String getSizeName() {
                return sizeName;
            }

            public Object getStatus() {
                return status;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }

        /**
         * First level of the dict tree. Its children in dictVOS are typed DictVOSDTO, but
         * parentId, isPay and price are Object. A numeric parentId such as 3 therefore arrives as
         * the Double 3.0, and a JSON null stays null.
         */
        public static class GoodsDictVOSDTO implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("parentId")
            private Object parentId;
            @SerializedName("dictName")
            private String dictName;
            @SerializedName("isPay")
            private Object isPay;
            @SerializedName("price")
            private Object price;
            /**
             * Gson builds each element of this list as a DictVOSDTO, so the second level gets
             * typed getters. A null or missing key gives a null list.
             */
            @SerializedName("dictVOS")
            private List<DictVOSDTO> dictVOS;

            public String getDictName() {
                return dictName;
            }

            public List<DictVOSDTO> getDictVOS() {
                return dictVOS;
            }

            public int getId() {
                return id;
            }

            public Object getIsPay() {
                return isPay;
            }

            public Object getParentId() {
                return parentId;
            }

            public Object getPrice() {
                return price;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public void setDictVOS(List<DictVOSDTO> dictVOS) {
                this.dictVOS = dictVOS;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsPay(Object isPay) {
                this.isPay = isPay;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public void setPrice(Object price) {
                this.price = price;
            }

            /**
             * Second dict level. Here parentId is an int and isPay a boolean, while the same keys
             * are Object one level up. Code that walks both levels must read them differently: a
             * null parentId here becomes 0 and a missing isPay becomes false.
             */
            public static class DictVOSDTO implements Serializable {

                @SerializedName("id")
                private int id;
                @SerializedName("parentId")
                private int parentId;
                @SerializedName("dictName")
                private String dictName;
                /**
                 * dictVOS at this level is Object, so deeper JSON is not mapped to DictVOSDTO. An
                 * array of objects arrives as a List of Gson LinkedTreeMap values, and casting
                 * those elements to DictVOSDTO throws ClassCastException.
                 */
                @SerializedName("dictVOS")
                private Object dictVOS;
                @SerializedName("isPay")
                private boolean isPay;
                /**
                 * price is Object, so a numeric value such as 5 arrives as the Double 5.0.
                 */
                @SerializedName("price")
                private Object price;

                public String getDictName() {
                    return dictName;
                }

                public Object getDictVOS() {
                    return dictVOS;
                }

                public int getId() {
                    return id;
                }

                public boolean getIsPay() {
                    return isPay;
                }

                public int getParentId() {
                    return parentId;
                }

                public Object getPrice() {
                    return price;
                }

                public void setDictName(String dictName) {
                    this.dictName = dictName;
                }

                public void setDictVOS(Object dictVOS) {
                    this.dictVOS = dictVOS;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsPay(boolean isPay) {
                    this.isPay = isPay;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public void setPrice(Object price) {
                    this.price = price;
                }
            }
        }

        /**
         * One image entry. updateTime and creatTime are kept as raw Strings with no date parsing.
         * isDefault and deleted are primitives, so missing keys read as false.
         */
        public static class GoodsImgEntitiesDTO implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("goodsId")
            private int goodsId;
            @SerializedName("imageUrl")
            private String imageUrl;
            @SerializedName("isDefault")
            private boolean isDefault;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * The annotation value must match the JSON key creatTime letter for letter, or the
             * field silently stays null.
             */
            @SerializedName("creatTime")
            private String creatTime;
            @SerializedName("deleted")
            private boolean deleted;

            public String getCreatTime() {
                return creatTime;
            }

            public boolean getDeleted() {
                return deleted;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public boolean getIsDefault() {
                return isDefault;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
