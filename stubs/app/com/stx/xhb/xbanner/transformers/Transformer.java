// Stand-in for XBanner's Transformer (not served): the page-turn effects a banner can be given.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** Plain sliding pages. */
    Default
}
