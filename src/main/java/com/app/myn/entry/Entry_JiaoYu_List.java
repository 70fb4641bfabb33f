/*
 * A Gson model of a list of education records, each with an id, a school, a level, start and end
 * times, a major and a description; every field is a string except the int id. The envelope and
 * the rows are both Serializable, so a row can go into an Intent extra and arrive as a separate
 * copy with equal values. code and msg have no getters, and there are no setters, so values can
 * only be read after parsing.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target of the education-history list; a row is handed to the editor as a Serializable
 * extra.
 */
public class Entry_JiaoYu_List implements Serializable {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBenr> data;

    public List<DataBenr> getData() {
        return data;
    }

    public static class DataBenr implements Serializable {

        /**
         * A primitive int, so a record without an id reads as 0, and a caller cannot tell that
         * apart from a real id of 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("schoolName")
        private String schoolName;
        /** The id of the education-level tag (getTagsByType/3). */
        @SerializedName("educationLevel")
        private String educationLevel;
        /** "yyyy-MM" */
        @SerializedName("startTime")
        private String startTime;
        /**
         * Plain text as sent; nothing here checks that it follows startTime or uses the same
         * pattern.
         */
        @SerializedName("endTime")
        private String endTime;
        @SerializedName("major")
        private String major;
        @SerializedName("description")
        private String description;

        public int getId() {
            return id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        /**
         * Returns the tag id as a string, so comparisons with tag ids must be done as text.
         */
        public String getEducationLevel() {
            return educationLevel;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getMajor() {
            return major;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Prints every field, with the string fields in single quotes, so a null value shows as
         * 'null'.
         */
        @Override
        public String toString() {
            return "DataBenr{" +
                    "id=" + id +
                    ", schoolName='" + schoolName + '\'' +
                    ", educationLevel='" + educationLevel + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", major='" + major + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
