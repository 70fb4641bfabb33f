// Stand-in for the live-streaming SDK's live media layout (not served): no stream can be had, so the player goes
// through its states (preparing, prepared, playing) on the main thread and reports each one to its listeners.
package com.easefun.polyv.livecloudclass.modules.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.utils.listener.IPLVOnDataChangedListener;

import java.util.ArrayList;
import java.util.List;

public class PLVLCLiveMediaLayout extends FrameLayout implements IPLVLCMediaLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IPLVOnDataChangedListener<PLVPlayerState>> listeners = new ArrayList<>();
    private IPLVLiveRoomDataManager liveRoomDataManager;
    private PLVPlayerState state;

    public PLVLCLiveMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void init(IPLVLiveRoomDataManager liveRoomDataManager) {
        this.liveRoomDataManager = liveRoomDataManager;
        setState(PLVPlayerState.INIT);
    }

    @Override
    public void setLandscapeControllerView(PLVLCLiveLandscapeChannelController controller) {
        controller.setVisibility(GONE);
    }

    @Override
    public void startPlay() {
        if (liveRoomDataManager == null || !liveRoomDataManager.getConfig().isLive()) {
            setState(PLVPlayerState.NO_LIVE);
            return;
        }
        for (PLVPlayerState next : new PLVPlayerState[] {PLVPlayerState.PREPARING, PLVPlayerState.PREPARED, PLVPlayerState.PLAYING}) {
            handler.post(() -> setState(next));
        }
    }

    /** Like an observer of live data: the listener hears the current state at once, then each change. */
    @Override
    public void addOnPlayerStateListener(IPLVOnDataChangedListener<PLVPlayerState> listener) {
        listeners.add(listener);
        if (state != null) {
            listener.onChanged(state);
        }
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void setState(PLVPlayerState state) {
        this.state = state;
        for (IPLVOnDataChangedListener<PLVPlayerState> l : new ArrayList<>(listeners)) {
            l.onChanged(state);
        }
    }
}
