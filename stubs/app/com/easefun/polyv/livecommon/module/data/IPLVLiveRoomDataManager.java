// Stand-in for the live-streaming SDK's live-room data manager interface (not served).
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public interface IPLVLiveRoomDataManager {
    PLVLiveChannelConfig getConfig();

    void requestPageViewer();

    void requestChannelDetail();

    void requestChannelSwitch();

    void destroy();
}
