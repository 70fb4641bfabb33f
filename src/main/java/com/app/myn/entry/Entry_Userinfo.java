/*
 * Holds a user-profile reply parsed by Gson: code and msg at the top, and data mapped into
 * DataBenr with avatar, birthday, city, contact, job category and work status values. Both classes
 * implement Serializable, so the whole object, nested data included, can be written with Java
 * object serialization. Keys come from @SerializedName. Dates and codes are kept as the raw
 * strings the server sends, with no parsing here. Fields typed as Object keep whatever JSON shape
 * arrives.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_Userinfo implements Serializable {

    /**
     * Reply status; it is 0 when the key is absent.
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
     * Must implement Serializable as well, because Java serialization of an Entry_Userinfo walks
     * into this object and would throw NotSerializableException for a non-null data otherwise.
     */
    public static class DataBenr implements Serializable {

        @SerializedName("avatarUrl")
        private String avatarUrl;
        /**
         * Birthday is kept as the raw JSON string; nothing here parses it, so its format is
         * whatever the server sends.
         */
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("cityCode")
        private String cityCode;
        /**
         * Typed as Object, so Gson stores whatever JSON shape arrives. A string stays a String, a
         * number becomes a Double (7 becomes 7.0), an object becomes a Map, an array becomes a
         * List, and null stays null. Callers must check the runtime type before casting.
         */
        @SerializedName("desc")
        private Object desc;
        @SerializedName("email")
        private Object email;
        @SerializedName("gender")
        private String gender;
        @SerializedName("highestEducation")
        private Object highestEducation;
        /**
         * Primitive id: a missing key or a JSON null leaves 0.
         */
        @SerializedName("id")
        private int id;
        /**
         * The category id arrives as a String, while jobCategoryParentId below is an untyped
         * Object. The two hold different Java types, so matching them needs a conversion by the
         * caller.
         */
        @SerializedName("jobCategoryId")
        private String jobCategoryId;
        @SerializedName("jobCategoryName")
        private String jobCategoryName;
        @SerializedName("jobCategoryParentId")
        private Object jobCategoryParentId;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("openId")
        private Object openId;
        @SerializedName("startWorkTime")
        private Object startWorkTime;
        @SerializedName("userName")
        private String userName;
        @SerializedName("workStatus")
        private String workStatus;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityCode() {
            return cityCode;
        }

        public Object getDesc() {
            return desc;
        }

        public Object getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public Object getHighestEducation() {
            return highestEducation;
        }

        public int getId() {
            return id;
        }

        public String getJobCategoryId() {
            return jobCategoryId;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public Object getJobCategoryParentId() {
            return jobCategoryParentId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public Object getOpenId() {
            return openId;
        }

        public Object getStartWorkTime() {
            return startWorkTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHighestEducation(Object highestEducation) {
            this.highestEducation = highestEducation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJobCategoryId(String jobCategoryId) {
            this.jobCategoryId = jobCategoryId;
        }

        public void setJobCategoryName(String jobCategoryName) {
            this.jobCategoryName = jobCategoryName;
        }

        public void setJobCategoryParentId(Object jobCategoryParentId) {
            this.jobCategoryParentId = jobCategoryParentId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setStartWorkTime(Object startWorkTime) {
            this.startWorkTime = startWorkTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }
    }
}
