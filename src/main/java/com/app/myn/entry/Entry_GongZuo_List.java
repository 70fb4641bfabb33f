/*
 * Maps a JSON reply into an int code, a message string and a list of DataBenr records, each
 * carrying company, time-span, salary, position and department fields. Gson binds every key
 * through @SerializedName, so the Java field names can change but the annotation strings must keep
 * matching the JSON. No field has an initializer, so a key missing from the JSON leaves 0 for ints
 * and null for everything else, including the list itself.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Entry_GongZuo_List implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Gson fills this with an ArrayList, which is Serializable, so the whole reply can go through
     * Java serialization; a list passed to setData must also be Serializable for that to keep
     * working.
     */
    @SerializedName("data")
    private List<DataBenr> data;

    public int getCode() {
        return code;
    }

    public List<DataBenr> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBenr> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // DataBenr defines no toString, so each list element prints as its class name and hash
        // code.
        return "Entry_GongZuo_List{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One element of the data array; because it is static, Gson can build it without an enclosing
     * Entry_GongZuo_List instance.
     */
    public static class DataBenr implements Serializable {

        @SerializedName("id")
        private int id;
        @SerializedName("workContent")
        private String workContent;
        /**
         * Typed Object, so Gson keeps whatever JSON shape arrives: a number becomes a Double (3000
         * reads as 3000.0), a string stays a String, and an object becomes a map, so callers must
         * check the runtime type before casting.
         */
        @SerializedName("salary")
        private Object salary;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("companyMobile")
        private String companyMobile;
        /**
         * startTime, endTime and createTime stay raw strings; nothing here parses them or checks
         * that the start comes before the end.
         */
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("createTime")
        private String createTime;
        /**
         * Same Object mapping as salary; null when the key is missing or sent as null.
         */
        @SerializedName("position")
        private Object position;

        public String getCompanyMobile() {
            return companyMobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public Object getPosition() {
            return position;
        }

        public Object getSalary() {
            return salary;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setCompanyMobile(String companyMobile) {
            this.companyMobile = companyMobile;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public void setSalary(Object salary) {
            this.salary = salary;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }

        /**
         * Declared after the accessors but still bound, since Gson matches fields by annotation
         * name regardless of where they sit in the class.
         */
        @SerializedName("deptName")
        private String deptName;
    }
}
