/*
 * Gson fills this tree from one job-detail answer by the @SerializedName keys: the envelope's data
 * holds the post's own text fields, a list of return details, a company with its tags and a
 * recruiter. Callers only read it through getters; DataBenr.setId is the one setter. A key missing
 * from the JSON leaves its field at the Java default: null for strings, lists and nested objects,
 * and 0 for the int fields applyType, company id and source.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for GET /recruiter/job/info: one job post with its company and recruiter. applyType
 * is the signed-in user's application: 20 applied, 30 may apply again, anything else not applied.
 */
public class Entry_Job_XiangQing {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the answer has no "data" key, so callers of getData must check it before reading
     * any field.
     */
    @SerializedName("data")
    private DataBenr data;

    public DataBenr getData() {
        return data;
    }

    public static class DataBenr {
        @SerializedName("id")
        private String id;
        @SerializedName("jobName")
        private String jobName;
        @SerializedName("returnDetails")
        private List<ReturnDetailsBenr> returnDetails;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("timeType")
        private String timeType;
        @SerializedName("skillYear")
        private String skillYear;
        @SerializedName("company")
        private CompanyBenr company;
        @SerializedName("recruiter")
        private RecruiterBenr recruiter;
        @SerializedName("partnerDuty")
        private String partnerDuty;
        @SerializedName("partnerRequire")
        private String partnerRequire;
        @SerializedName("jobCategoryName")
        private String jobCategoryName;
        @SerializedName("returnMethod")
        private String returnMethod;
        /**
         * A primitive int, so a missing key or a JSON null leaves 0, which falls under the
         * not-applied case of the class comment.
         */
        @SerializedName("applyType")
        private int applyType;

        public void setId(String id) {
            this.id = id;
        }

        public String getJobName() {
            return jobName;
        }

        public List<ReturnDetailsBenr> getReturnDetails() {
            return returnDetails;
        }

        public String getCityName() {
            return cityName;
        }

        public String getTimeType() {
            return timeType;
        }

        public String getSkillYear() {
            return skillYear;
        }

        public CompanyBenr getCompany() {
            return company;
        }

        public RecruiterBenr getRecruiter() {
            return recruiter;
        }

        public String getPartnerDuty() {
            return partnerDuty;
        }

        public String getPartnerRequire() {
            return partnerRequire;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public String getReturnMethod() {
            return returnMethod;
        }

        public int getApplyType() {
            return applyType;
        }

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

        public static class CompanyBenr {
            /**
             * The company id is an int while the post's own id is a String, so the two ids are
             * read and passed on differently.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            @SerializedName("logoUrl")
            private String logoUrl;
            @SerializedName("stage")
            private String stage;
            @SerializedName("companyPosition")
            private String companyPosition;
            /**
             * Also a primitive int: an answer without "source" reads as 0, not as absent.
             */
            @SerializedName("source")
            private int source;
            /**
             * Each tag carries only a name; the list is null when the company has no "tags" key.
             */
            @SerializedName("tags")
            private List<TagsBenr> tags;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getStage() {
                return stage;
            }

            public String getCompanyPosition() {
                return companyPosition;
            }

            public int getSource() {
                return source;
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

        public static class RecruiterBenr {
            /**
             * Kept as a String exactly as sent; nothing here parses or checks it.
             */
            @SerializedName("imUserId")
            private String imUserId;
            @SerializedName("avatarUrl")
            private String avatarUrl;
            @SerializedName("name")
            private String name;
            @SerializedName("position")
            private String position;

            public String getImUserId() {
                return imUserId;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getName() {
                return name;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
