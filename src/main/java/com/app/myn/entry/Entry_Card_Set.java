/*
 * Gson maps a card-list response onto data, a list of people, each with a numeric userId, a
 * separate string imUserId, an avatar URL, a nickname and a job name. The same shape serves both
 * the received list and the sent list.
 */
package com.app.myn.entry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the business cards received (/web/card/receive) or sent (/web/card/deliver).
 */
public class Entry_Card_Set {

    @SerializedName("data")
    private List<DataEntry> data;

    public List<DataEntry> getData() {
        return data;
    }

    public static class DataEntry {

        /**
         * A boxed Integer, so a row without userId keeps null instead of 0; unboxing it without a
         * check would throw.
         */
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("imUserId")
        private String imUserId;
        @SerializedName("avatarUrl")
        private String avatarUrl;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("jobName")
        private String jobName;

        public Integer getUserId() {
            return userId;
        }

        public String getImUserId() {
            return imUserId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getJobName() {
            return jobName;
        }
    }
}
