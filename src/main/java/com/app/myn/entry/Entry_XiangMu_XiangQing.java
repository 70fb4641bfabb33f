/*
 * Holds a detailed record reply parsed by Gson, with code and msg at the top and a DataBenr with
 * texts, counts, flags, an attached file, a team, a member list and a tag list. Gson walks the
 * JSON tree into the nested static classes: fileInfo into FileInfoBenr, team into TeamBenr, each
 * members element into a MembersBenr, and projectTags into a list of strings. Every class here
 * implements Serializable, so the full tree can pass through Java serialization. Fields typed as
 * Object keep whatever JSON shape the server sends. Absent keys leave primitives at 0 or false and
 * references at null.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Entry_XiangMu_XiangQing  implements Serializable
{

    /**
     * Reply status; it stays 0 when the key is missing.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private DataBenr data;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBenr getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBenr data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Every nested class here is static, so Gson can instantiate it with no enclosing object. Each
     * is also Serializable, so serializing a DataBenr does not throw on its file, team or member
     * values.
     */
    public static class DataBenr implements Serializable
    {

        /**
         * Kept as a raw string; nothing here checks that it is a well-formed address.
         */
        @SerializedName("backendUrl")
        private String backendUrl;
        @SerializedName("businessMode")
        private String businessMode;
        @SerializedName("cityCode")
        private String cityCode;
        @SerializedName("companyDevelopDesc")
        private String companyDevelopDesc;
        @SerializedName("companyPosition")
        private String companyPosition;
        /**
         * Primitive count: it reads 0 both when the server sends 0 and when the key is absent or
         * null, so the two cases cannot be told apart.
         */
        @SerializedName("count")
        private int count;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("creator")
        private String creator;
        /**
         * A boolean here, whereas TeamBenr.deleted is an untyped Object, so the same key has
         * different Java types at the two levels.
         */
        @SerializedName("deleted")
        private boolean deleted;
        /**
         * Untyped: a JSON number such as 1200 arrives as the Double 1200.0 and a string stays a
         * String, so display code must handle both before formatting.
         */
        @SerializedName("evaluatePrice")
        private Object evaluatePrice;
        /**
         * Null when the reply has no fileInfo object; callers must check before reading the file
         * URL.
         */
        @SerializedName("fileInfo")
        private FileInfoBenr fileInfo;
        /**
         * Untyped, so a JSON array here becomes a List and an object becomes a Map, with the
         * numbers inside them as Double values.
         */
        @SerializedName("financeRecords")
        private Object financeRecords;
        @SerializedName("goal")
        private String goal;
        @SerializedName("id")
        private int id;
        /**
         * ifHot and ifOnline are primitive flags; a reply without them reads as false for both.
         */
        @SerializedName("ifHot")
        private boolean ifHot;
        @SerializedName("ifOnline")
        private boolean ifOnline;
        @SerializedName("industryId")
        private int industryId;
        @SerializedName("industryName")
        private String industryName;
        @SerializedName("intro")
        private String intro;
        /**
         * Primitive flag; a missing or null isLike reads as false.
         */
        @SerializedName("isLike")
        private boolean isLike;
        /**
         * Primitive count: a JSON null or a missing key gives 0, and a fractional value such as
         * 2.5 fails the whole parse.
         */
        @SerializedName("jobNum")
        private int jobNum;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("name")
        private String name;
        @SerializedName("planDesc")
        private String planDesc;
        @SerializedName("question")
        private String question;
        @SerializedName("recruiterName")
        private String recruiterName;
        /**
         * Untyped: an integer order such as 3 arrives as the Double 3.0, so comparing it with an
         * Integer 3 through equals gives false.
         */
        @SerializedName("showOrder")
        private Object showOrder;
        @SerializedName("stageCode")
        private String stageCode;
        /**
         * A single nested object; null when the key is missing or JSON null.
         */
        @SerializedName("team")
        private TeamBenr team;
        @SerializedName("teamCountCode")
        private String teamCountCode;
        /**
         * Untyped, while createTime is a String, so the two timestamps of one record can arrive as
         * different Java types.
         */
        @SerializedName("updateTime")
        private Object updateTime;
        @SerializedName("updater")
        private Object updater;
        /**
         * Gson builds the list with one MembersBenr per array element, in JSON order. A missing
         * key leaves null, not an empty list, so iterate only after a null check.
         */
        @SerializedName("members")
        private List<MembersBenr> members;
        /**
         * Gson turns a JSON number or boolean element into its text (5 becomes "5"), while an
         * object element fails the parse. A missing key gives null.
         */
        @SerializedName("projectTags")
        private List<String> projectTags;

        public String getBackendUrl() {
            return backendUrl;
        }

        public String getBusinessMode() {
            return businessMode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCompanyDevelopDesc() {
            return companyDevelopDesc;
        }

        public String getCompanyPosition() {
            return companyPosition;
        }

        public int getCount() {
            return count;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public Object getEvaluatePrice() {
            return evaluatePrice;
        }

        public FileInfoBenr getFileInfo() {
            return fileInfo;
        }

        public Object getFinanceRecords() {
            return financeRecords;
        }

        public String getGoal() {
            return goal;
        }

        public int getId() {
            return id;
        }

        public int getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getIntro() {
            return intro;
        }

        public int getJobNum() {
            return jobNum;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this object.
         */
        public List<MembersBenr> getMembers() {
            return members;
        }

        public String getName() {
            return name;
        }

        public String getPlanDesc() {
            return planDesc;
        }

        public List<String> getProjectTags() {
            return projectTags;
        }

        public String getQuestion() {
            return question;
        }

        public String getRecruiterName() {
            return recruiterName;
        }

        public Object getShowOrder() {
            return showOrder;
        }

        public String getStageCode() {
            return stageCode;
        }

        public TeamBenr getTeam() {
            return team;
        }

        public String getTeamCountCode() {
            return teamCountCode;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdater() {
            return updater;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public boolean isIfHot() {
            return ifHot;
        }

        public boolean isIfOnline() {
            return ifOnline;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setBackendUrl(String backendUrl) {
            this.backendUrl = backendUrl;
        }

        public void setBusinessMode(String businessMode) {
            this.businessMode = businessMode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCompanyDevelopDesc(String companyDevelopDesc) {
            this.companyDevelopDesc = companyDevelopDesc;
        }

        public void setCompanyPosition(String companyPosition) {
            this.companyPosition = companyPosition;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setEvaluatePrice(Object evaluatePrice) {
            this.evaluatePrice = evaluatePrice;
        }

        public void setFileInfo(FileInfoBenr fileInfo) {
            this.fileInfo = fileInfo;
        }

        public void setFinanceRecords(Object financeRecords) {
            this.financeRecords = financeRecords;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIfHot(boolean ifHot) {
            this.ifHot = ifHot;
        }

        public void setIfOnline(boolean ifOnline) {
            this.ifOnline = ifOnline;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setMembers(List<MembersBenr> members) {
            this.members = members;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlanDesc(String planDesc) {
            this.planDesc = planDesc;
        }

        public void setProjectTags(List<String> projectTags) {
            this.projectTags = projectTags;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setRecruiterName(String recruiterName) {
            this.recruiterName = recruiterName;
        }

        public void setShowOrder(Object showOrder) {
            this.showOrder = showOrder;
        }

        public void setStageCode(String stageCode) {
            this.stageCode = stageCode;
        }

        public void setTeam(TeamBenr team) {
            this.team = team;
        }

        public void setTeamCountCode(String teamCountCode) {
            this.teamCountCode = teamCountCode;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdater(Object updater) {
            this.updater = updater;
        }

        /**
         * Describes the attached file: name, URL and creation time as raw strings, plus an untyped
         * icon value.
         */
        public static class FileInfoBenr implements Serializable
        {

            @SerializedName("createTime")
            private String createTime;
            @SerializedName("fileUrl")
            private String fileUrl;
            /**
             * Untyped; null when the server sends null or omits the key, otherwise whatever JSON
             * shape arrives.
             */
            @SerializedName("icon")
            private Object icon;
            @SerializedName("name")
            private String name;

            public String getCreateTime() {
                return createTime;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public Object getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setIcon(Object icon) {
                this.icon = icon;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Team summary whose createTime, deleted, title and updateTime are untyped. A JSON boolean
         * becomes a Boolean, a string a String and a number a Double.
         */
        public static class TeamBenr implements Serializable
        {

            /**
             * Primitive id: 0 when absent, so a missing company and a company id of 0 look the
             * same.
             */
            @SerializedName("companyId")
            private int companyId;
            @SerializedName("createTime")
            private Object createTime;
            /**
             * Untyped, unlike DataBenr.deleted. A JSON true arrives as Boolean.TRUE, but the value
             * may also be null or another type, so test it with Boolean.TRUE.equals rather than a
             * cast and unboxing.
             */
            @SerializedName("deleted")
            private Object deleted;
            @SerializedName("id")
            private int id;
            @SerializedName("intro")
            private String intro;
            @SerializedName("title")
            private Object title;
            @SerializedName("updateTime")
            private Object updateTime;

            public int getCompanyId() {
                return companyId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getDeleted() {
                return deleted;
            }

            public int getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public Object getTitle() {
                return title;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(Object deleted) {
                this.deleted = deleted;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * One team member per element of members. companyId and teamId are primitives that default
         * to 0, while birthDay and position are untyped.
         */
        public static class MembersBenr implements Serializable
        {

            @SerializedName("avatarUrl")
            private String avatarUrl;
            /**
             * The key is spelled birthDay with a capital D, unlike the birthday key in the
             * user-profile reply. Gson matches keys case-sensitively, so that spelling must stay.
             */
            @SerializedName("birthDay")
            private Object birthDay;
            @SerializedName("companyId")
            private int companyId;
            @SerializedName("id")
            private int id;
            @SerializedName("intro")
            private String intro;
            @SerializedName("name")
            private String name;
            /**
             * Untyped: a string stays a String and a numeric value becomes a Double, so 2 becomes
             * 2.0.
             */
            @SerializedName("position")
            private Object position;
            @SerializedName("teamId")
            private int teamId;
            /**
             * A list of strings; null when the key is missing, so check before iterating.
             */
            @SerializedName("tagList")
            private List<String> tagList;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public Object getBirthDay() {
                return birthDay;
            }

            public int getCompanyId() {
                return companyId;
            }

            public int getId() {
                return id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public Object getPosition() {
                return position;
            }

            /**
             * Returns the stored list reference itself, so edits made by the caller show in this
             * member.
             */
            public List<String> getTagList() {
                return tagList;
            }

            public int getTeamId() {
                return teamId;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setBirthDay(Object birthDay) {
                this.birthDay = birthDay;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public void setTeamId(int teamId) {
                this.teamId = teamId;
            }
        }
    }
}
