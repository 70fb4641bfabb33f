// Stand-in for the live-streaming SDK's media layout interface (not served): the player view of a live room.
package com.easefun.polyv.livecloudclass.modules.media;

import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.utils.listener.IPLVOnDataChangedListener;

public interface IPLVLCMediaLayout {
    void init(IPLVLiveRoomDataManager liveRoomDataManager);

    void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller);

    void startPlay();

    void addOnPlayerStateListener(IPLVOnDataChangedListener<PLVPlayerState> listener);

    void destroy();
}
