/*
 * Holds a reply describing one work record, parsed by Gson into code, msg and a DataBenr. The
 * DataBenr carries company, department, start and end times, job category, salary and work
 * content. The outer and nested classes are both Serializable, so the parsed object can go through
 * Java serialization as a whole. Times are kept as the raw strings from the server and are not
 * parsed here.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entry_Work_Info  implements Serializable
{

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
     * A separate class from the DataBenr in Entry_Userinfo despite the same simple name; each
     * outer class resolves its own nested type.
     */
    public static class DataBenr implements Serializable
    {

        @SerializedName("companyMobile")
        private String companyMobile;
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("deptName")
        private String deptName;
        /**
         * Raw string from the reply; nothing here checks it against startTime.
         */
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("id")
        private int id;
        @SerializedName("jobCategoryId")
        private String jobCategoryId;
        @SerializedName("jobCategoryName")
        private String jobCategoryName;
        /**
         * Primitive int, while jobCategoryId is a String. Gson fills it from a JSON number and
         * leaves 0 on a missing key or a JSON null. It fails the parse on a non-numeric string or
         * a fractional value such as 3.5.
         */
        @SerializedName("parentJobCategoryId")
        private int parentJobCategoryId;
        /**
         * Untyped: a number arrives as a Double (8000 becomes 8000.0), a string stays a String and
         * null stays null, so callers check the type before casting.
         */
        @SerializedName("salary")
        private Object salary;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("workContent")
        private String workContent;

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

        public String getJobCategoryId() {
            return jobCategoryId;
        }

        public String getJobCategoryName() {
            return jobCategoryName;
        }

        public int getParentJobCategoryId() {
            return parentJobCategoryId;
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

        public void setJobCategoryId(String jobCategoryId) {
            this.jobCategoryId = jobCategoryId;
        }

        public void setJobCategoryName(String jobCategoryName) {
            this.jobCategoryName = jobCategoryName;
        }

        public void setParentJobCategoryId(int parentJobCategoryId) {
            this.parentJobCategoryId = parentJobCategoryId;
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
    }
}
