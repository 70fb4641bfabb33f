/*
 * Gson fills this read-only model: data is a list of profile entries, each with avatar, nickname,
 * company, job and a list of tags that carry only a name. There are no setters and no
 * SerializedName annotations, so the JSON keys must match the field names exactly.
 */
package com.app.myn.entry;

import java.util.List;

/**
 * The signed-in user's profile as /web/personal/info answers it: avatar, nickname, company, job and
 * personal tags.
 */
public class Card_BianJi {
    /**
     * Null when the response has no data key; a caller must check before indexing into it.
     */
    private List<DataEntry> data;

    public List<DataEntry> getData() {
        return data;
    }

    public static class DataEntry {
        private String avatarUrl;
        private String nickName;
        private String companyName;
        private String jobName;
        private List<TagListEntry> tagList;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getJobName() {
            return jobName;
        }

        public List<TagListEntry> getTagList() {
            return tagList;
        }

        public static class TagListEntry {
            private String tagName;

            public String getTagName() {
                return tagName;
            }
        }
    }
}
