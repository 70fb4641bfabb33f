/*
 * Gson reads one page of the job search into data: totalPages for paging and records, one
 * RecordsBenr per post with its id, name, return method and detail, keywords, duty, city and a
 * nested company summary with tags. Entry_Job inherits this class without adding anything, so a
 * key added, removed or renamed here changes how both screens parse their answers.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for POST /recruiter/job/app/search: one page of partner job posts. Entry_Job reads the
 * same endpoint and shares this shape.
 */
public class Entry_Part_List {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the answer has no "data" key; read it before touching totalPages or records.
     */
    @SerializedName("data")
    private DataBenr data;

    public DataBenr getData() {
        return data;
    }

    public static class DataBenr {
        /**
         * A primitive int, so an answer without "totalPages" reads as 0, and a check of the
         * current page against it sees no pages at all.
         */
        @SerializedName("totalPages")
        private int totalPages;
        @SerializedName("records")
        private List<RecordsBenr> records;

        public int getTotalPages() {
            return totalPages;
        }

        public List<RecordsBenr> getRecords() {
            return records;
        }

        public static class RecordsBenr {
            /**
             * jobId is an int here, while Entry_Job_XiangQing types its id as a String, so moving
             * from a list row to the detail model needs a conversion such as String.valueOf.
             */
            @SerializedName("jobId")
            private int jobId;
            @SerializedName("name")
            private String name;
            @SerializedName("returnMethod")
            private String returnMethod;
            /**
             * A single string here, whereas the detail model carries returnDetails as a list of
             * way and description pairs.
             */
            @SerializedName("returnDetail")
            private String returnDetail;
            /**
             * A plain list of strings, in the answer's order; null, not empty, when the key is
             * absent.
             */
            @SerializedName("keyword")
            private List<String> keyword;
            @SerializedName("partnerDuty")
            private String partnerDuty;
            @SerializedName("cityName")
            private String cityName;
            @SerializedName("companyInfo")
            private CompanyInfoBenr companyInfo;

            public int getJobId() {
                return jobId;
            }

            public String getName() {
                return name;
            }

            public String getReturnMethod() {
                return returnMethod;
            }

            public String getReturnDetail() {
                return returnDetail;
            }

            public List<String> getKeyword() {
                return keyword;
            }

            public String getPartnerDuty() {
                return partnerDuty;
            }

            public String getCityName() {
                return cityName;
            }

            public CompanyInfoBenr getCompanyInfo() {
                return companyInfo;
            }

            public static class CompanyInfoBenr {
                @SerializedName("name")
                private String name;
                @SerializedName("stage")
                private String stage;
                @SerializedName("logoUrl")
                private String logoUrl;
                /**
                 * Same shape as the company tags in Entry_Job_XiangQing but a separate nested
                 * class, so a list of one cannot be assigned to the other.
                 */
                @SerializedName("tags")
                private List<TagsBenr> tags;

                public String getName() {
                    return name;
                }

                public String getStage() {
                    return stage;
                }

                public String getLogoUrl() {
                    return logoUrl;
                }

                public List<TagsBenr> getTags() {
                    return tags;
                }

                public static class TagsBenr {
                    @SerializedName("name")
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
