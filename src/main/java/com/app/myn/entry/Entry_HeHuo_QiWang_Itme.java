/*
 * Binds the same JSON keys as Entry_HeHuo_QiWang but with stricter types and no defaults, so a
 * missing key gives 0 for ints and null for strings and lists. Here industryids is a List<String>
 * and jobCategoryPatentId an int, so Gson converts the JSON into those types and aborts the whole
 * parse when it cannot. No toString is defined, so printing falls back to Object.toString.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Entry_HeHuo_QiWang_Itme implements Serializable {

    @SerializedName("code") private int code;
    @SerializedName("msg") private String msg;
    /**
     * Null, not empty, when the reply has no data key, so callers must check for null before
     * iterating.
     */
    @SerializedName("data") private List<DataBenr> data;

    public int getCode() {
        return code;
    }

    public List<DataBenr> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBenr> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so Gson can create each array element without an enclosing Entry_HeHuo_QiWang_Itme
     * instance.
     */
    public static class DataBenr implements Serializable {

        @SerializedName("id") private int id;
        @SerializedName("returnWay") private String returnWay;
        /**
         * A missing timeType reads as 0 here but as -2 in Entry_HeHuo_QiWang, so the two classes
         * report an absent value differently.
         */
        @SerializedName("timeType") private int timeType;
        /**
         * Gson's string adapter also accepts JSON numbers, so [3, 7] becomes ["3", "7"]; an
         * element that is itself an object or array makes the parse throw.
         */
        @SerializedName("industryids") private List<String> industryids;
        @SerializedName("jobCategoryId") private int jobCategoryId;
        /**
         * A JSON null leaves 0 because Gson skips nulls for primitives; a quoted "12" is parsed to
         * 12, while a fractional number such as 1.5 or a non-numeric string makes Gson throw
         * JsonSyntaxException.
         */
        @SerializedName("jobCategoryPatentId") private int jobCategoryPatentId;
        @SerializedName("jobCategoryName") private String jobCategoryName;
        @SerializedName("industryName") private List<String> industryName;

        public int getId() {
            return id;
        }

        public List<String> getIndustryName() {
            return industryName;
        }

        public List<String> getIndustryids() {
            return industryids;
        }

        public int getJobCategoryId() {
            return jobCategoryId;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public int getJobCategoryPatentId() {
            return jobCategoryPatentId;
        }

        public String getReturnWay() {
            return returnWay;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndustryName(List<String> industryName) {
            this.industryName = industryName;
        }

        public void setIndustryids(List<String> industryids) {
            this.industryids = industryids;
        }

        public void setJobCategoryId(int jobCategoryId) {
            this.jobCategoryId = jobCategoryId;
        }

        public void setJobCategoryName(String jobCategoryName) {
            this.jobCategoryName = jobCategoryName;
        }

        public void setJobCategoryPatentId(int jobCategoryPatentId) {
            this.jobCategoryPatentId = jobCategoryPatentId;
        }

        public void setReturnWay(String returnWay) {
            this.returnWay = returnWay;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
