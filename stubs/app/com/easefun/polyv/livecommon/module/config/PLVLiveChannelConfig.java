// Stand-in for the live-streaming SDK's channel config (not served): whether the room is live, as the filler had it.
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfig {
    private final boolean live;

    PLVLiveChannelConfig(boolean live) {
        this.live = live;
    }

    public boolean isLive() {
        return live;
    }
}
