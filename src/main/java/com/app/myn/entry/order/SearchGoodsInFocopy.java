/*
 * Maps one JSON reply for a single goods record through Gson, which matches each field to the key
 * in its @SerializedName annotation. The outer object keeps the code and msg pair and one DataDTO,
 * and DataDTO owns three lists: images, sizes, and a two-level dict tree with GoodsDictVOSDTO
 * parents and DictVOSDTO children. No class checks or computes anything; getters return the stored
 * reference and setters replace it. Every field is a reference type, so a key missing from the
 * JSON leaves it null. Every class, nested ones included, implements Serializable, so the tree can
 * go through Java serialization as one object graph.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsInFocopy implements Serializable {

    /**
     * Typed String, unlike the Integer or int code of the sibling replies. Gson accepts a JSON
     * number here too and keeps its literal text, so 200 is stored as "200" and any check against
     * it must compare strings.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object rather than a list. When the reply sends null or omits the key, getData
     * returns null, so callers need a null check before reaching any nested list.
     */
    @SerializedName("data")
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's reference as is, so later changes made to that DataDTO show through
     * getData.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Concatenation turns each null field into the text null. data is rendered by
     * DataDTO.toString, so its fields and lists appear nested inside this text.
     */
    @Override
    public String toString() {
        return "SearchGoodsInFo{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One goods record. Each list stays null when its key is absent and is empty when the JSON
     * sends [], so code iterating them has to handle both cases.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("goodsName")
        private String goodsName;
        /**
         * typeId and shopId are strings while id is an Integer. Gson reads a JSON number into them
         * as its literal text, so 3 becomes "3" and 3.0 stays "3.0".
         */
        @SerializedName("typeId")
        private String typeId;
        @SerializedName("introduce")
        private String introduce;
        /**
         * Boxed Boolean with three possible states: true, false, or null when the key is missing.
         * Unboxing it straight into a boolean throws NullPointerException in the null case.
         */
        @SerializedName("status")
        private Boolean status;
        @SerializedName("goodsImgEntities")
        private List<GoodsImgEntitiesDTO> goodsImgEntities;
        @SerializedName("goodsSizeVos")
        private List<GoodsSizeVosDTO> goodsSizeVos;

        @SerializedName("shopId")
        private String shopId;


        /**
         * Root of the dict tree. Its nodes have a typed child list, but those children keep their
         * own dictVOS as a raw Object, so only two levels map to these classes.
         */
        @SerializedName("goodsDictVOS")
        private List<GoodsDictVOSDTO> goodsDictVOS;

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

        public Integer getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getShopId() {
            return shopId;
        }

        public Boolean getStatus() {
            return status;
        }

        public String getTypeId() {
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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        /**
         * Lists are rendered with List.toString, which calls toString on every element, so
         * GoodsSizeVosDTO entries show their fields here. A null list prints as null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", goodsName='" + goodsName + '\'' +
                    ", typeId=" + typeId +
                    ", introduce='" + introduce + '\'' +
                    ", status=" + status +
                    ", goodsImgEntities=" + goodsImgEntities +
                    ", goodsSizeVos=" + goodsSizeVos +
                    ", goodsDictVOS=" + goodsDictVOS +
                    '}';
        }

        /**
         * One image entry. Every field is a reference type, so absent keys leave null, and
         * getIsDefault and getDeleted can return null as well as true or false.
         */
        public static class GoodsImgEntitiesDTO implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("imageUrl")
            private String imageUrl;
            @SerializedName("deleted")
            private Boolean deleted;
            /**
             * Untyped, so Gson stores whatever the JSON holds: a String for text, a Double for any
             * number, a Map for an object, a List for an array, or null. Check the runtime type
             * before casting.
             */
            @SerializedName("creatTime")
            private Object creatTime;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("isDefault")
            private Boolean isDefault;
            /**
             * goodsId is text here while the record's own id is an Integer, so matching an image
             * to DataDTO.getId needs a conversion such as String.valueOf(id).
             */
            @SerializedName("goodsId")
            private String goodsId;

            public Object getCreatTime() {
                return creatTime;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public Integer getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Boolean getIsDefault() {
                return isDefault;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCreatTime(Object creatTime) {
                this.creatTime = creatTime;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setIsDefault(Boolean isDefault) {
                this.isDefault = isDefault;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One size option. costPrice and price are kept as text, so arithmetic needs a parse
         * first, e.g. new BigDecimal("12.50"). A null or non-numeric price then throws at that
         * point, not while Gson reads the reply.
         */
        public static class GoodsSizeVosDTO implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("goodsId")
            private String goodsId;
            /**
             * Untyped, unlike DataDTO.status. A JSON true arrives as a Boolean and a number as a
             * Double, so 1 is stored as 1.0 and printed that way by toString below.
             */
            @SerializedName("status")
            private Object status;
            @SerializedName("sizeName")
            private String sizeName;
            @SerializedName("costPrice")
            private String costPrice;
            @SerializedName("price")
            private String price;
            /**
             * Boxed, so getIsDefault returns null when the key is absent.
             * Boolean.TRUE.equals(getIsDefault()) tests it without unboxing.
             */
            @SerializedName("isDefault")
            private Boolean isDefault;

            public String getCostPrice() {
                return costPrice;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public Integer getId() {
                return id;
            }

            public Boolean getIsDefault() {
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

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsDefault(Boolean isDefault) {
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

            /**
             * sizeName, costPrice and price are wrapped in single quotes while the rest are not,
             * so a null sizeName shows as 'null' and a null status as plain null.
             */
            @Override
            public String toString() {
                return "GoodsSizeVosDTO{" +
                        "id=" + id +
                        ", goodsId=" + goodsId +
                        ", status=" + status +
                        ", sizeName='" + sizeName + '\'' +
                        ", costPrice='" + costPrice + '\'' +
                        ", price='" + price + '\'' +
                        ", isDefault=" + isDefault +
                        '}';
            }
        }

        /**
         * Parent node of the dict tree. isPay, price and parentId are untyped here, while
         * DictVOSDTO types isPay as Boolean and parentId as String, so the same JSON key yields
         * different Java types at the two levels.
         */
        public static class GoodsDictVOSDTO implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("dictName")
            private String dictName;
            @SerializedName("isPay")
            private Object isPay;
            @SerializedName("price")
            private Object price;
            @SerializedName("parentId")
            private Object parentId;
            /**
             * Typed child list: Gson builds a DictVOSDTO for each element. It is null when absent
             * and empty for [].
             */
            @SerializedName("dictVOS")
            private List<DictVOSDTO> dictVOS;

            public String getDictName() {
                return dictName;
            }

            public List<DictVOSDTO> getDictVOS() {
                return dictVOS;
            }

            public Integer getId() {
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

            public void setId(Integer id) {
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
             * Child node with the same keys as its parent. Because its own dictVOS is a raw
             * Object, a deeper level arrives as Gson's generic List of Map values, not as
             * DictVOSDTO instances.
             */
            public static class DictVOSDTO implements Serializable {

                @SerializedName("id")
                private Integer id;
                @SerializedName("dictName")
                private String dictName;
                /**
                 * Boxed Boolean, null when absent. A JSON number in this key makes Gson fail the
                 * whole parse.
                 */
                @SerializedName("isPay")
                private Boolean isPay;
                @SerializedName("price")
                private Object price;
                /**
                 * parentId is text here but an Object in the parent class, so a JSON number 5 is
                 * stored as "5" at this level and as 5.0 one level up.
                 */
                @SerializedName("parentId")
                private String parentId;
                @SerializedName("dictVOS")
                private Object dictVOS;

                public String getDictName() {
                    return dictName;
                }

                public Object getDictVOS() {
                    return dictVOS;
                }

                public Integer getId() {
                    return id;
                }

                public Boolean getIsPay() {
                    return isPay;
                }

                public String getParentId() {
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

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIsPay(Boolean isPay) {
                    this.isPay = isPay;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setPrice(Object price) {
                    this.price = price;
                }

                /**
                 * price and dictVOS print through whatever Gson stored. A numeric price shows with
                 * a decimal point, e.g. 5 as 5.0, and a nested list of maps shows in brackets and
                 * braces.
                 */
                @Override
                public String toString() {
                    return "DictVOSDTO{" +
                            "id=" + id +
                            ", dictName='" + dictName + '\'' +
                            ", isPay=" + isPay +
                            ", price=" + price +
                            ", parentId=" + parentId +
                            ", dictVOS=" + dictVOS +
                            '}';
                }
            }
        }
    }

}
