/*
 * None of these fields carry @SerializedName, so Gson matches them to JSON keys by their Java
 * names, and renaming a field stops its key from being read. seleck starts false after parsing,
 * and a list rebuilt from a new answer drops any marks set on the old one.
 */
package com.app.myn.entry;

import java.util.List;

/**
 * Tags of one type (10 industry, 11 personal, 12 need): all of them from /web/tag/getTagByType, or
 * the user's own from /web/personal/tag. seleck is the screen's own selection mark.
 */
public class Entry_TagAlls {
    private List<DataEntry> data;

    public List<DataEntry> getData() {
        return data;
    }

    public static class DataEntry {
        private String id;
        private String tagName;
        private boolean seleck;

        public String getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isSeleck() {
            return seleck;
        }

        public void setSeleck(boolean seleck) {
            this.seleck = seleck;
        }
    }
}
