/*
 * Maps a JSON reply whose data array lists DataBenr entries, each pairing a job category id and
 * name with jobCategoryPatentId, industry ids and names, a returnWay string and a timeType int.
 * Unlike Entry_HeHuo_QiWang_Itme, which binds the same keys, every scalar and list starts with a
 * default: -2 for ints, an empty string for strings and an empty list for lists. Gson builds each
 * object through the implicit no-arg constructor, so these defaults stay in place whenever a key
 * is absent, and callers can then loop over getData() or read names without a null check.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 合伙条件 列表的类
 */
public class Entry_HeHuo_QiWang implements Serializable {

    /**
     * A missing code reads as -2 rather than 0; an explicit JSON null also leaves -2, because Gson
     * skips null values for primitive fields.
     */
    @SerializedName("code") private int code = -2;
    /**
     * Only an absent key keeps this empty string; an explicit JSON null still replaces it with
     * null, since Gson assigns null to non-primitive fields.
     */
    @SerializedName("msg") private String msg = "";
    /**
     * Starts empty, so a reply without a data key gives an empty list; a JSON null or
     * setData(null) replaces it with null.
     */
    @SerializedName("data") private List<DataBenr> data = new ArrayList<>();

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

    @Override
    public String toString() {
        // Each entry prints through DataBenr.toString, so one call shows every nested field of the
        // reply.
        return "Entry_HeHuo_QiWang{" + "code=" + code + ", msg='" + msg + '\'' + ", data=" + data + '}';
    }

    public static class DataBenr implements Serializable {

        @SerializedName("id") private int id = -2;
        @SerializedName("returnWay") private String returnWay = "";
        @SerializedName("timeType") private int timeType = -2;
        /**
         * Typed Object here but List<String> in Entry_HeHuo_QiWang_Itme; Gson turns a JSON array
         * into an ArrayList whose numbers become Double, so [3, 7] reads as [3.0, 7.0].
         */
        @SerializedName("industryids") private Object industryids;
        @SerializedName("jobCategoryId") private int jobCategoryId = -2;
        /**
         * Also Object, whereas the sibling class uses int; it has no default, so a missing key
         * gives null rather than -2, and a JSON number arrives as a Double.
         */
        @SerializedName("jobCategoryPatentId") private Object jobCategoryPatentId;
        @SerializedName("jobCategoryName") private String jobCategoryName = "";
        /**
         * Empty by default like data, so callers have a list to loop over when the key is absent.
         */
        @SerializedName("industryName") private List<String> industryName = new ArrayList<>();

        public int getId() {
            return id;
        }

        public List<String> getIndustryName() {
            return industryName;
        }

        public Object getIndustryids() {
            return industryids;
        }

        public int getJobCategoryId() {
            return jobCategoryId;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public Object getJobCategoryPatentId() {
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

        public void setIndustryids(Object industryids) {
            this.industryids = industryids;
        }

        public void setJobCategoryId(int jobCategoryId) {
            this.jobCategoryId = jobCategoryId;
        }

        public void setJobCategoryName(String jobCategoryName) {
            this.jobCategoryName = jobCategoryName;
        }

        public void setJobCategoryPatentId(Object jobCategoryPatentId) {
            this.jobCategoryPatentId = jobCategoryPatentId;
        }

        public void setReturnWay(String returnWay) {
            this.returnWay = returnWay;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        @Override
        public String toString() {
            return "DataBenr{" + "id=" + id + ", returnWay='" + returnWay + '\'' + ", timeType=" + timeType + ", " +
                    "industryids=" + industryids + ", jobCategoryId=" + jobCategoryId + ", jobCategoryPatentId=" +
                    jobCategoryPatentId + ", jobCategoryName='" + jobCategoryName + '\'' + ", industryName=" + industryName + '}';
        }
    }
}
