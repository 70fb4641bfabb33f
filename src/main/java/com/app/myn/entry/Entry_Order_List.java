/*
 * Gson maps one page of the order search: data.records lists the orders on this page and
 * data.pages gives the total page count to compare against when loading more. Each record carries
 * its shop, status, pay time, the amount as text and the goods lines in infoVOS. Only getters
 * exist, and keys missing from the answer leave nulls, or 0 for pages.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of my orders (/goods/order/searchAllOrder): the records and the page count. A record has
 * the keys of an order (entry.order.OrderAll.DataDTO). Status: 10 unpaid, 20 cancelled, 30 ready
 * for pickup, 70 completed.
 */
public class Entry_Order_List {
    @SerializedName("data")
    private DataEntry data;

    public DataEntry getData() {
        return data;
    }

    public static class DataEntry {
        @SerializedName("records")
        private List<RecordsEntry> records;
        /**
         * A primitive int, so an answer without "pages" reads as 0 pages.
         */
        @SerializedName("pages")
        private int pages;

        public List<RecordsEntry> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        public static class RecordsEntry {
            @SerializedName("id")
            private String id;
            @SerializedName("shopName")
            private String shopName;
            /**
             * A boxed Integer that is null when the key is missing; comparing it to an int literal
             * with == unboxes it and throws on null, so check it first or use equals.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("payTime")
            private String payTime;
            /**
             * The JSON key "payAmount_s" maps to the Java name payamountS; the amount arrives as
             * text and is never parsed here.
             */
            @SerializedName("payAmount_s")
            private String payamountS;
            @SerializedName("infoVOS")
            private List<InfoVOSEntry> infoVOS;

            public String getId() {
                return id;
            }

            public String getShopName() {
                return shopName;
            }

            public Integer getStatus() {
                return status;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayamountS() {
                return payamountS;
            }

            public List<InfoVOSEntry> getInfoVOS() {
                return infoVOS;
            }

            public static class InfoVOSEntry {
                /**
                 * The quantity of this goods line, boxed, so null when the key is absent.
                 */
                @SerializedName("number")
                private Integer number;
                @SerializedName("goodsName")
                private String goodsName;
                @SerializedName("dictName")
                private String dictName;
                @SerializedName("imgUrl")
                private String imgUrl;

                public Integer getNumber() {
                    return number;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getDictName() {
                    return dictName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
