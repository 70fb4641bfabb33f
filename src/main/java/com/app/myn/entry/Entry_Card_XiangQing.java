/*
 * Holds a user-profile JSON reply as Gson reads it: a numeric code, a message and one DataEntry
 * body. DataEntry carries the profile fields, three tag lists of separate but identically shaped
 * entry classes, and a relation value that starts at -2. Gson fills the private fields by their
 * @SerializedName keys, callers read them back through the getters, and the setters let code build
 * or change an instance by hand. No accessor checks or converts a value, so apart from relation
 * every boxed field, list and Object field is null when the reply leaves its key out.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing in the envelope ties data to code, so a reply whose body is missing gives a null data
 * whatever the code says.
 */
public class Entry_Card_XiangQing implements Serializable {

    /**
     * Boxed Integer that stays null when the reply has no code key, so comparing it with ==
     * against an int unboxes it and throws NullPointerException on such a reply.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object, not a list: Gson builds one DataEntry from the object under the data key.
     */
    @SerializedName("data")
    private DataEntry data;

    /**
     * Returns the boxed value as stored, null included, so a caller that needs an int must check
     * for null first.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the same DataEntry instance that Gson created, so changes made through its setters
     * show up on later reads of this envelope.
     */
    public DataEntry getData() {
        return data;
    }

    /**
     * Accepts null, which getCode then returns unchanged.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    /**
     * A static nested class with an implicit no-arg constructor, so Gson can create it through
     * that constructor, and field initializers such as relation's -2 run before the JSON values
     * are applied.
     */
    public static class DataEntry {
        /**
         * Integer rather than int, so an absent id reads back as null, not 0.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("nickName")
        private String nickName;
        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a string stays a String,
         * a number becomes a Double and an object becomes a map, and callers must check the
         * runtime type before casting.
         */
        @SerializedName("gender")
        private Object gender;
        /**
         * Also Object, with the same runtime-type rules as gender, so a cast straight to String
         * fails if the reply sends a number here.
         */
        @SerializedName("birthday")
        private Object birthday;
        @SerializedName("introduce")
        private String introduce;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("idCard")
        private Object idCard;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("email")
        private String email;
        @SerializedName("detailAddress")
        private Object detailAddress;
        @SerializedName("cityCode")
        private Object cityCode;
        @SerializedName("imUserId")
        private String imUserId;
        @SerializedName("imSig")
        private String imSig;
        @SerializedName("jobName")
        private String jobName;
        @SerializedName("companyName")
        private String companyName;
        /**
         * Gson builds each tag list from a JSON array: an absent key leaves it null and an empty
         * array gives an empty list, so loops need a null check first.
         */
        @SerializedName("industryTag")
        private List<IndustryTagEntry> industryTag;
        /**
         * Uses PersonalTagEntry, which has the same fields as IndustryTagEntry but is a separate
         * type, so a list of one cannot be assigned to a field of the other.
         */
        @SerializedName("personalTag")
        private List<PersonalTagEntry> personalTag;
        /**
         * RequireTagEntry is a third copy of that same shape, so code that handles all three lists
         * has to be written for each type.
         */
        @SerializedName("requireTag")
        private List<RequireTagEntry> requireTag;
        /**
         * Timestamps stay as the strings the reply sends; nothing here parses them or applies a
         * time zone.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("updateTime")
        private String updateTime;
        /**
         * Object-typed like gender: any nested object arrives as a map, not a typed class, so its
         * keys must be read by name.
         */
        @SerializedName("shopVo")
        private Object shopVo;
        /**
         * Also Object, so a numeric distance such as 12 comes back from getDistance as the Double
         * 12.0.
         */
        @SerializedName("distance")
        private Object distance;
        @SerializedName("projectId")
        private Integer projectId;
        /**
         * Boxed Boolean that is null when the key is absent, so an if on getDeleted() unboxes it
         * and can throw.
         */
        @SerializedName("deleted")
        private Boolean deleted;
        //是否为好友
        @SerializedName("friendStatus")
        private Boolean friendStatus;
        /**
         * Starts at -2 so that a reply without a relation key still gives a value. With
         * {"relation":1} it reads 1, with {} it stays -2, and with {"relation":null} Gson
         * overwrites the default with null.
         */
        @SerializedName("relation")
        private Integer relation=-2;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns null, not false, when the reply had no deleted key.
         */
        public Boolean getDeleted() {
            return deleted;
        }

        public Object getDetailAddress() {
            return detailAddress;
        }

        public Object getDistance() {
            return distance;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Returns null, not false, when the reply had no friendStatus key.
         */
        public Boolean getFriendStatus() {
            return friendStatus;
        }

        public Object getGender() {
            return gender;
        }

        /**
         * Returns null when no id arrived, so passing it to an int parameter needs a null check.
         */
        public Integer getId() {
            return id;
        }

        public Object getIdCard() {
            return idCard;
        }

        public String getImSig() {
            return imSig;
        }

        public String getImUserId() {
            return imUserId;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing items through it changes this
         * entry.
         */
        public List<IndustryTagEntry> getIndustryTag() {
            return industryTag;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getJobName() {
            return jobName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Like getIndustryTag, returns the stored list or null.
         */
        public List<PersonalTagEntry> getPersonalTag() {
            return personalTag;
        }

        /**
         * Returns null when the reply had no projectId key.
         */
        public Integer getProjectId() {
            return projectId;
        }

        /**
         * Returns -2 unless Gson or setRelation stored another value, and that stored value may be
         * null.
         */
        public Integer getRelation() {
            return relation;
        }

        public List<RequireTagEntry> getRequireTag() {
            return requireTag;
        }

        public Object getShopVo() {
            return shopVo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * This Integer userId and the tag entries' Object userId hold values of different runtime
         * types, so equals between them is false even for the same number.
         */
        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setDetailAddress(Object detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFriendStatus(Boolean friendStatus) {
            this.friendStatus = friendStatus;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public void setImSig(String imSig) {
            this.imSig = imSig;
        }

        public void setImUserId(String imUserId) {
            this.imUserId = imUserId;
        }

        /**
         * Stores the caller's list reference as it is, so later changes to that list are seen
         * through getIndustryTag.
         */
        public void setIndustryTag(List<IndustryTagEntry> industryTag) {
            this.industryTag = industryTag;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPersonalTag(List<PersonalTagEntry> personalTag) {
            this.personalTag = personalTag;
        }

        public void setProjectId(Integer projectId) {
            this.projectId = projectId;
        }

        /**
         * Accepts null, which replaces the -2 default, so getRelation can return null afterwards.
         */
        public void setRelation(Integer relation) {
            this.relation = relation;
        }

        public void setRequireTag(List<RequireTagEntry> requireTag) {
            this.requireTag = requireTag;
        }

        public void setShopVo(Object shopVo) {
            this.shopVo = shopVo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Tag entry with an id, a type, a tag name, timestamps and a deleted flag; it shares this
         * shape with PersonalTagEntry and RequireTagEntry, but the three classes are not related
         * by inheritance.
         */
        public static class IndustryTagEntry {
            @SerializedName("id")
            private Integer id;
            /**
             * userId is Object here while DataEntry.userId is Integer, so a numeric value arrives
             * as a Double, and Double 5.0 is not equal to Integer 5.
             */
            @SerializedName("userId")
            private Object userId;
            @SerializedName("tagType")
            private Integer tagType;
            @SerializedName("tagTypeName")
            private Object tagTypeName;
            /**
             * tagId and tagTypeName are Object, so their runtime type depends on the JSON, while
             * tagType and tagName have fixed types.
             */
            @SerializedName("tagId")
            private Object tagId;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Boxed, so it is null when absent, and filtering tags on it needs a null check.
             */
            @SerializedName("deleted")
            private Boolean deleted;

            public String getCreateTime() {
                return createTime;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public Integer getId() {
                return id;
            }

            public Object getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            /**
             * Returns null when the tag had no tagType key.
             */
            public Integer getTagType() {
                return tagType;
            }

            public Object getTagTypeName() {
                return tagTypeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getUserId() {
                return userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setTagId(Object tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagType(Integer tagType) {
                this.tagType = tagType;
            }

            public void setTagTypeName(Object tagTypeName) {
                this.tagTypeName = tagTypeName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }

        /**
         * Same fields and accessors as IndustryTagEntry, so a change to one tag shape has to be
         * repeated in each of the three classes to keep them alike.
         */
        public static class PersonalTagEntry {
            @SerializedName("id")
            private Integer id;
            @SerializedName("userId")
            private Object userId;
            @SerializedName("tagType")
            private Integer tagType;
            @SerializedName("tagTypeName")
            private Object tagTypeName;
            @SerializedName("tagId")
            private Object tagId;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("deleted")
            private Boolean deleted;

            public String getCreateTime() {
                return createTime;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public Integer getId() {
                return id;
            }

            public Object getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            /**
             * Returns null when the tag had no tagType key, as in the other two tag classes.
             */
            public Integer getTagType() {
                return tagType;
            }

            public Object getTagTypeName() {
                return tagTypeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getUserId() {
                return userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setTagId(Object tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagType(Integer tagType) {
                this.tagType = tagType;
            }

            public void setTagTypeName(Object tagTypeName) {
                this.tagTypeName = tagTypeName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }

        /**
         * Third copy of the tag shape, read from the requireTag array.
         */
        public static class RequireTagEntry {
            @SerializedName("id")
            private Integer id;
            @SerializedName("userId")
            private Object userId;
            @SerializedName("tagType")
            private Integer tagType;
            @SerializedName("tagTypeName")
            private Object tagTypeName;
            @SerializedName("tagId")
            private Object tagId;
            @SerializedName("tagName")
            private String tagName;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("deleted")
            private Boolean deleted;

            public String getCreateTime() {
                return createTime;
            }

            public Boolean getDeleted() {
                return deleted;
            }

            public Integer getId() {
                return id;
            }

            public Object getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public Integer getTagType() {
                return tagType;
            }

            public Object getTagTypeName() {
                return tagTypeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public Object getUserId() {
                return userId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeleted(Boolean deleted) {
                this.deleted = deleted;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setTagId(Object tagId) {
                this.tagId = tagId;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public void setTagType(Integer tagType) {
                this.tagType = tagType;
            }

            public void setTagTypeName(Object tagTypeName) {
                this.tagTypeName = tagTypeName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }
        }
    }
}
