// Stand-in for the live-streaming SDK's live-room data manager (not served): holds the room's config; the streaming
// service that the requests would ask can't be had, so they ask nothing.
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public class PLVLiveRoomDataManager implements IPLVLiveRoomDataManager {
    private final PLVLiveChannelConfig config;

    public PLVLiveRoomDataManager(PLVLiveChannelConfig config) {
        this.config = config;
    }

    @Override
    public PLVLiveChannelConfig getConfig() {
        return config;
    }

    @Override
    public void requestPageViewer() {
    }

    @Override
    public void requestChannelDetail() {
    }

    @Override
    public void requestChannelSwitch() {
    }

    @Override
    public void destroy() {
    }
}
