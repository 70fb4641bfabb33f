// Stand-in for the live-streaming SDK's link-mic config (not served): the channel type of the last login.
package com.pelrinex.livescenes.linkmic.manager;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLinkMicConfig {
    private static final PLVLinkMicConfig INSTANCE = new PLVLinkMicConfig();
    /** Set by the login. */
    public PLVLiveChannelType liveChannelType;

    public static PLVLinkMicConfig getInstance() {
        return INSTANCE;
    }

    public PLVLiveChannelType getLiveChannelTypeNew() {
        return liveChannelType;
    }
}
