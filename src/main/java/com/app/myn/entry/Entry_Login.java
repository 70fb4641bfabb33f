/*
 * Models a login response read from JSON: an envelope with a numeric code, a message and a nested
 * DataEntry record about the user. Each field is bound to its JSON key through @SerializedName, so
 * Gson fills the fields by reflection. Both the envelope and DataEntry implement Serializable, so
 * a parsed response can be written with Java serialization as one object graph. Neither class
 * validates, converts or copies anything: every getter returns its field as stored.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_Login implements Serializable {

    /**
     * Boxed as Integer, so it stays null when the JSON has no "code" key, and unboxing it into an
     * int in that case throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response has no "data" object. DataEntry must itself be Serializable for this
     * non-transient field to survive Java serialization of the envelope.
     */
    @SerializedName("data")
    private DataEntry data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataEntry getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataEntry data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be created without an Entry_Login instance. Its fields are either typed
     * (String, Integer, Boolean) or declared as Object.
     */
    public static class DataEntry implements Serializable {

        @SerializedName("avatarUrl")
        private String avatarUrl;
        /**
         * An Object field takes whatever JSON type arrives. Under Gson's default handling a string
         * stays a String, a number becomes a Double (so 12 reads back as 12.0), true or false
         * becomes a Boolean, an object becomes a map and an array a list. Callers must check the
         * runtime type before casting.
         */
        @SerializedName("birthday")
        private Object birthday;
        @SerializedName("cityCode")
        private Object cityCode;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Boolean rather than boolean, so a missing key leaves null instead of false. Testing it
         * with Boolean.TRUE.equals(...) avoids an unboxing NullPointerException.
         */
        @SerializedName("deleted")
        private Boolean deleted;
        @SerializedName("detailAddress")
        private Object detailAddress;
        @SerializedName("deviceId")
        private Object deviceId; 
        @SerializedName("distance")
        private Object distance;
        @SerializedName("email")
        private Object email;
        @SerializedName("gender")
        private Object gender;
        /**
         * id, projectId and userId are separate Integer fields read from separate keys, and
         * nothing here ties them together. A non-integral JSON number such as 1.5 in any of them
         * makes Gson's Integer parsing throw, and the whole response fails to parse.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("idCard")
        private Object idCard;
        @SerializedName("imSig")
        private String imSig;
        @SerializedName("imUserId")
        private String imUserId;
        @SerializedName("lastLoginIp")
        private Object lastLoginIp;
        @SerializedName("lastLoginTime")
        private Object lastLoginTime;
        @SerializedName("latitude")
        private Object latitude;
        @SerializedName("longitude")
        private Object longitude;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("nickName")
        private Object nickName;
        @SerializedName("openId")
        private Object openId;
        /**
         * Holds whatever the server returns under "password"; it is carried along whenever this
         * record travels through Java serialization with the outer Entry_Login.
         */
        @SerializedName("password")
        private Object password;
        @SerializedName("projectId")
        private Integer projectId;
        @SerializedName("pushId")
        private Object pushId;
        @SerializedName("registerFrom")
        private Object registerFrom;
        /**
         * Stored as the String received, with no check. When the key is missing, the getter
         * returns null, so callers must test it before use.
         */
        @SerializedName("token")
        private String token;
        /**
         * createTime and updateTime are Strings, not date types, so their text is kept unparsed
         * and any date handling happens in callers.
         */
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("userName")
        private String userName;
        @SerializedName("userType")
        private String userType;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public Object getDetailAddress() {
            return detailAddress;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public Object getDistance() {
            return distance;
        }

        public Object getEmail() {
            return email;
        }

        public Object getGender() {
            return gender;
        }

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

        public Object getLastLoginIp() {
            return lastLoginIp;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public Object getLatitude() {
            return latitude;
        }

        public Object getLongitude() {
            return longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getNickName() {
            return nickName;
        }

        public Object getOpenId() {
            return openId;
        }

        public Object getPassword() {
            return password;
        }

        public Integer getProjectId() {
            return projectId;
        }

        public Object getPushId() {
            return pushId;
        }

        public Object getRegisterFrom() {
            return registerFrom;
        }

        public String getToken() {
            return token;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserType() {
            return userType;
        }

        /**
         * Setters assign the given reference with no null check or copy, so a record can be built
         * or edited by hand as well as by Gson.
         */
        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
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

        public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public void setEmail(Object email) {
            this.email = email;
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

        public void setLastLoginIp(Object lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLatitude(Object latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Object longitude) {
            this.longitude = longitude;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public void setProjectId(Integer projectId) {
            this.projectId = projectId;
        }

        public void setPushId(Object pushId) {
            this.pushId = pushId;
        }

        public void setRegisterFrom(Object registerFrom) {
            this.registerFrom = registerFrom;
        }

        public void setToken(String token) {
            this.token = token;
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

        public void setUserType(String userType) {
            this.userType = userType;
        }

    }
}
