/*
 * A nested Gson model for a list of application records. The outer class and DataBenr only nest
 * the types; the fields live in RecordsBenr and ReturnDetailsBenr. Each record holds job and
 * company names, a creation time, a logo URL and a list of return details, each detail a way and a
 * description. All values are read-only strings.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the "我的申请积分列表" rows: job, company, return details, created time and logo.
 */
public class Entry_Apply_Score {

    public static class DataBenr {

        /**
         * One row of the list; every field is a string except returnDetails.
         */
        public static class RecordsBenr {
            @SerializedName("jobName")
            private String jobName;
            @SerializedName("companyName")
            private String companyName;
            /**
             * Null when the row has no returnDetails key; an empty JSON array gives an empty list.
             */
            @SerializedName("returnDetails")
            private List<ReturnDetailsBenr> returnDetails;
            /** "yyyy-MM-dd HH:mm:ss" */
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("logoUrl")
            private String logoUrl;

            public String getJobName() {
                return jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public List<ReturnDetailsBenr> getReturnDetails() {
                return returnDetails;
            }

            /**
             * Returns the raw text; a caller that needs a date must parse it with the pattern
             * noted on the field.
             */
            public String getCreateTime() {
                return createTime;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            /**
             * A record may carry several of these, one for each way of return.
             */
            public static class ReturnDetailsBenr {
                @SerializedName("returnWay")
                private String returnWay;
                @SerializedName("returnDesc")
                private String returnDesc;

                public String getReturnWay() {
                    return returnWay;
                }

                public String getReturnDesc() {
                    return returnDesc;
                }
            }
        }
    }
}
