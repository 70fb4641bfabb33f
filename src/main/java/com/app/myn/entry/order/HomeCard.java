/*
 * Models a response envelope whose data is a list of profile records, each nesting three lists of
 * small records. Gson fills the tree from the annotated keys. HomeCard holds the list, and each
 * DataDTO holds its scalar fields plus demandList, tagList and industryList. Each of those lists
 * holds records with the same nine keys. No field is given a starting value and no setter copies
 * its argument, so lists come back null when their key is absent. Callers walk down from getData()
 * and must check each list for null before iterating.
 */
package com.app.myn.entry.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeCard implements Serializable {

    /**
     * Primitive int here, where the envelope classes beside it use Integer, so a missing code
     * reads as 0 and cannot be told from a code of 0 that was actually sent.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent or sent as null, while an empty JSON array gives an empty list,
     * so both cases must be handled before iterating.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getData().
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One user profile record. Primitive fields (id, userId, projectId, deleted) become 0 or false
     * when absent, so a missing value cannot be told from a real zero or false. This class and its
     * nested types implement Serializable, as HomeCard does, so a HomeCard with a non-empty data
     * list can be Java-serialized.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("userId")
        private int userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("email")
        private String email;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Typed as Object, like birthday, cityCode, detailAddress and idCard below, so Gson
         * chooses the runtime type from the JSON. A string stays a String, a number becomes a
         * Double, an object becomes a map, and null stays null. Check the type before casting: a
         * gender sent as 1 arrives as 1.0.
         */
        @SerializedName("gender")
        private Object gender;
        @SerializedName("birthday")
        private Object birthday;
        @SerializedName("cityCode")
        private Object cityCode;
        @SerializedName("detailAddress")
        private Object detailAddress;
        @SerializedName("idCard")
        private Object idCard;
        @SerializedName("jobName")
        private String jobName;
        @SerializedName("projectId")
        private int projectId;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("companyName")
        private String companyName;
        /**
         * Timestamps are kept as the raw strings from the JSON with no format check, so ordering
         * or date arithmetic needs parsing by the caller.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("deleted")
        private boolean deleted;
        @SerializedName("imUserId")
        private String imUserId;
        /**
         * The three lists below are nullable and independent of each other, so a record may carry
         * any of them empty or missing. Their element types are separate classes even though they
         * read the same JSON keys.
         */
        @SerializedName("demandList")
        private List<DemandListDTO> demandList;
        @SerializedName("tagList")
        private List<TagListDTO> tagList;
        @SerializedName("industryList")
        private List<IndustryListDTO> industryList;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getEmail() {
            return email;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getGender() {
            return gender;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public Object getDetailAddress() {
            return detailAddress;
        }

        public Object getIdCard() {
            return idCard;
        }

        public String getJobName() {
            return jobName;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Boolean getters use the is prefix, so bean-style tools see this property as deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public String getImUserId() {
            return imUserId;
        }

        /**
         * Returns the stored list itself, not a copy, so removing an element through it changes
         * the record.
         */
        public List<DemandListDTO> getDemandList() {
            return demandList;
        }

        public List<TagListDTO> getTagList() {
            return tagList;
        }

        public List<IndustryListDTO> getIndustryList() {
            return industryList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public void setDetailAddress(Object detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        public void setDemandList(List<DemandListDTO> demandList) {
            this.demandList = demandList;
        }

        public void setTagList(List<TagListDTO> tagList) {
            this.tagList = tagList;
        }

        public void setIndustryList(List<IndustryListDTO> industryList) {
            this.industryList = industryList;
        }

        /**
         * Has the same nine JSON keys as IndustryListDTO and DemandListDTO, so one JSON element
         * parses into any of them. Java treats them as unrelated types, though: code written for
         * one list cannot take another without conversion, and a change to the keys must be made
         * in all three.
         */
        public static class TagListDTO implements Serializable {

            @SerializedName("id")
            private int id;
            /**
             * Object rather than the int used for DataDTO.userId, so a numeric value arrives as a
             * Double. A userId of 12 reads as 12.0, and Double.valueOf(12.0).equals(12) is false,
             * so compare ((Number) userId).intValue() == 12 instead.
             */
            @SerializedName("userId")
            private Object userId;
            /**
             * The int fields default to 0 when absent, so a tag with no tagType cannot be told
             * from one whose tagType is 0.
             */
            @SerializedName("tagType")
            private int tagType;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("tagStatus")
            private int tagStatus;
            @SerializedName("intro")
            private String intro;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Read per tag, apart from the owning record's own deleted flag. A record that is not
             * deleted may still hold tags whose flag is true, and nothing here filters them out.
             */
            @SerializedName("deleted")
            private boolean deleted;

            public int getId() {
                return id;
            }

            public Object getUserId() {
                return userId;
            }

            public int getTagType() {
                return tagType;
            }

            public String getTagName() {
                return tagName;
            }

            public int getTagStatus() {
                return tagStatus;
            }

            public String getIntro() {
                return intro;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagStatus(int tagStatus) {
                this.tagStatus = tagStatus;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
        }

        /**
         * Shares TagListDTO's field layout, with the same Object-typed userId and the same 0 and
         * false defaults on its primitive fields.
         */
        public static class IndustryListDTO implements Serializable {

            @SerializedName("id")
            private int id;
            /**
             * Object as in TagListDTO, so a numeric id from Gson is a Double: 7 becomes 7.0.
             */
            @SerializedName("userId")
            private Object userId;
            @SerializedName("tagType")
            private int tagType;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("tagStatus")
            private int tagStatus;
            @SerializedName("intro")
            private String intro;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * A false here may mean the key was missing rather than sent as false, since the
             * primitive defaults to false.
             */
            @SerializedName("deleted")
            private boolean deleted;

            public int getId() {
                return id;
            }

            public Object getUserId() {
                return userId;
            }

            public int getTagType() {
                return tagType;
            }

            public String getTagName() {
                return tagName;
            }

            public int getTagStatus() {
                return tagStatus;
            }

            public String getIntro() {
                return intro;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Accepts any object, so Java serialization of the owning HomeCard then needs that
             * value to be Serializable, which holds for the String and Double values Gson
             * produces.
             */
            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagStatus(int tagStatus) {
                this.tagStatus = tagStatus;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
        }

        /**
         * A third class with the same nine keys, filled only from demandList. If the same JSON
         * element appears in two lists, it yields two separate objects.
         */
        public static class DemandListDTO implements Serializable {


            @SerializedName("id")
            private int id;
            /**
             * Object-typed like its siblings, so cast through Number before comparing with an int
             * id.
             */
            @SerializedName("userId")
            private Object userId;
            @SerializedName("tagType")
            private int tagType;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("tagStatus")
            private int tagStatus;
            @SerializedName("intro")
            private String intro;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Defaults to false on a missing key, so a filter on !isDeleted() keeps entries that
             * never stated the flag.
             */
            @SerializedName("deleted")
            private boolean deleted;

            public int getId() {
                return id;
            }

            public Object getUserId() {
                return userId;
            }

            public int getTagType() {
                return tagType;
            }

            public String getTagName() {
                return tagName;
            }

            public int getTagStatus() {
                return tagStatus;
            }

            public String getIntro() {
                return intro;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public boolean isDeleted() {
                return deleted;
            }

            /**
             * Setters store values directly with no checks, so any id is accepted as given,
             * negative ones included.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagStatus(int tagStatus) {
                this.tagStatus = tagStatus;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
        }
    }
}
