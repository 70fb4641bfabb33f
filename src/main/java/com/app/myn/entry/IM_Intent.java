/*
 * Holds seven string fields that Gson maps from the JSON keys named in the annotations. Each field
 * starts as an empty string, and Gson builds instances through the implicit no-argument
 * constructor. As a result, keys missing from the JSON leave "" in place and getters return ""
 * instead of null, unless a setter is called with null.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

public class IM_Intent {

    @SerializedName("jobId")
    private String  jobId = "";
    @SerializedName("jobName")
    private  String jobName = "";
    @SerializedName("stage")
    private String stage = "";
    @SerializedName("partnerDuty")
    private String partnerDuty = "";
    @SerializedName("avatarUrl")
    private String avatarUrl = "";
    @SerializedName("name")
    private String name = "";
    /**
     * The JSON key matches the field name, underscore included, so renaming the Java field keeps
     * the wire name only while this annotation stays.
     */
    @SerializedName("company_Name")
    private  String company_Name= "";

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCompany_Name() {
        return company_Name;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getName() {
        return name;
    }

    public String getPartnerDuty() {
        return partnerDuty;
    }

    public String getStage() {
        return stage;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCompany_Name(String company_Name) {
        this.company_Name = company_Name;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartnerDuty(String partnerDuty) {
        this.partnerDuty = partnerDuty;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
