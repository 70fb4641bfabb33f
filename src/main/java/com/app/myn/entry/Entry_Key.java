/*
 * Holds search filters as strings that Gson maps to and from the JSON keys named in the
 * annotations, each starting as an empty string. Callers fill it through the setters and read it
 * back through the getters. ChongZhi clears the filters but keeps cityCode and jobCategoryId.
 * Because it implements Serializable, the whole object can also go through Java serialization.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_Key implements Serializable {

    /**
     * Every field starts as "" rather than null, and Gson builds this class through its
     * no-argument constructor, so a key missing from the JSON keeps the empty string. Serializing
     * with Gson's default settings writes all nine keys, but a setter given null makes Gson leave
     * that key out.
     */
    @SerializedName("cityCode")
    private String cityCode ="";
    @SerializedName("educationIds")
    private String educationIds ="";
    @SerializedName("industryIds")
    private String industryIds ="";
    @SerializedName("inputMoneyIds")
    private String inputMoneyIds ="";
    @SerializedName("jobCategoryId")
    private String jobCategoryId ="";
    @SerializedName("keyword")
    private String keyword ="";
    @SerializedName("returnMethodIds")
    private String returnMethodIds ="";
    @SerializedName("skillYearIds")
    private String skillYearIds ="";
    @SerializedName("stageIds")
    private String stageIds ="";

    /**
     * Resets seven of the nine fields to "" and leaves cityCode and jobCategoryId untouched, so
     * after a call only those two may still hold values.
     */
    public void ChongZhi() {
        keyword ="";
        industryIds ="";
        returnMethodIds ="";
        educationIds ="";
        skillYearIds ="";
        stageIds ="";
        inputMoneyIds ="";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEducationIds() {
        return educationIds;
    }

    public String getIndustryIds() {
        return industryIds;
    }

    public String getInputMoneyIds() {
        return inputMoneyIds;
    }

    public String getJobCategoryId() {
        return jobCategoryId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getReturnMethodIds() {
        return returnMethodIds;
    }

    public String getSkillYearIds() {
        return skillYearIds;
    }

    public String getStageIds() {
        return stageIds;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEducationIds(String educationIds) {
        this.educationIds = educationIds;
    }

    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }

    public void setInputMoneyIds(String inputMoneyIds) {
        this.inputMoneyIds = inputMoneyIds;
    }

    public void setJobCategoryId(String jobCategoryId) {
        this.jobCategoryId = jobCategoryId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setReturnMethodIds(String returnMethodIds) {
        this.returnMethodIds = returnMethodIds;
    }

    public void setSkillYearIds(String skillYearIds) {
        this.skillYearIds = skillYearIds;
    }

    public void setStageIds(String stageIds) {
        this.stageIds = stageIds;
    }

    @Override
    public String toString() {
        // Puts keyword first and the other fields in an order that differs from their
        // declarations, each value in single quotes. With keyword "java", cityCode "1" and the
        // rest empty, it gives Entry_Key{keyword='java', cityCode='1', jobCategoryId='', ...}.
        return "Entry_Key{" +
                "keyword='" + keyword + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", jobCategoryId='" + jobCategoryId + '\'' +
                ", industryIds='" + industryIds + '\'' +
                ", returnMethodIds='" + returnMethodIds + '\'' +
                ", educationIds='" + educationIds + '\'' +
                ", skillYearIds='" + skillYearIds + '\'' +
                ", stageIds='" + stageIds + '\'' +
                ", inputMoneyIds='" + inputMoneyIds + '\'' +
                '}';
    }
}
