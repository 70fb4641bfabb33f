/*
 * Holds a payment-order reply parsed by Gson, with code and msg at the top and data mapped into
 * DataEntry. DataEntry carries the signed parameters of a payment request: app id, timestamp,
 * nonce string, package, sign type, signature, order id and partner id. Both classes override
 * toString to print every field, and the outer text embeds the nested object's text.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

public class Entry_WXPay
{

    /**
     * Boxed Integer: a missing key leaves null rather than 0. A caller that unboxes getCode() into
     * an int, or compares it with an int literal, throws NullPointerException in that case.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataEntry data;

    public Integer getCode()
    {
        return code;
    }

    public void setCode(Integer code)
    {
        this.code = code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public DataEntry getData()
    {
        return data;
    }

    public void setData(DataEntry data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        // String concatenation turns a null msg or data into the text null, so this never throws;
        // a non-null data is printed through DataEntry.toString.
        return "Entry_WXPay{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataEntry
    {

        @SerializedName("appId")
        private String appId;
        /**
         * Boxed Integer, null when absent. Gson rejects a JSON number beyond the int range (above
         * 2147483647) with a syntax error, which fails the whole parse.
         */
        @SerializedName("timeStamp")
        private Integer timeStamp;
        @SerializedName("nonceStr")
        private String nonceStr;
        /**
         * The JSON key is pack; the field can be renamed without changing parsing as long as the
         * annotation keeps that key.
         */
        @SerializedName("pack")
        private String pack;
        @SerializedName("signType")
        private String signType;
        @SerializedName("paySign")
        private String paySign;
        @SerializedName("payOrderId")
        private String payOrderId;
        @SerializedName("partnerid")
        private String partnerid;

        public String getAppId()
        {
            return appId;
        }

        public void setAppId(String appId)
        {
            this.appId = appId;
        }

        public Integer getTimeStamp()
        {
            return timeStamp;
        }

        public void setTimeStamp(Integer timeStamp)
        {
            this.timeStamp = timeStamp;
        }

        public String getNonceStr()
        {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr)
        {
            this.nonceStr = nonceStr;
        }

        public String getPack()
        {
            return pack;
        }

        public void setPack(String pack)
        {
            this.pack = pack;
        }

        public String getSignType()
        {
            return signType;
        }

        public void setSignType(String signType)
        {
            this.signType = signType;
        }

        public String getPaySign()
        {
            return paySign;
        }

        public void setPaySign(String paySign)
        {
            this.paySign = paySign;
        }

        public String getPayOrderId()
        {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId)
        {
            this.payOrderId = payOrderId;
        }

        public String getPartnerid()
        {
            return partnerid;
        }

        public void setPartnerid(String partnerid)
        {
            this.partnerid = partnerid;
        }

        @Override
        public String toString()
        {
            return "DataEntry{" +
                    "appId='" + appId + '\'' +
                    ", timeStamp=" + timeStamp +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", pack='" + pack + '\'' +
                    ", signType='" + signType + '\'' +
                    ", paySign='" + paySign + '\'' +
                    ", payOrderId='" + payOrderId + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    '}';
        }
    }
}
