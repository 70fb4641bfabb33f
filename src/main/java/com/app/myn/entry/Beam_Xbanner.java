/*
 * Holds one image URL, set once in the constructor and never changed; it is Serializable so a list
 * of pages can be passed between screens.
 */
package com.app.myn.entry;

import java.io.Serializable;

/**
 * One page of a My_XBanner carousel: the image URL that page shows.
 */
public class Beam_Xbanner implements Serializable {
    private String url;

    public Beam_Xbanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
