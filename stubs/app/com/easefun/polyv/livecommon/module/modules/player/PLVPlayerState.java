// Stand-in for the live-streaming SDK's player states (not served).
package com.easefun.polyv.livecommon.module.modules.player;

public enum PLVPlayerState {
    INIT, PREPARING, PREPARED, ERROR, PLAYING, PAUSE, LIVE_STOP, LIVE_END, NO_LIVE
}
