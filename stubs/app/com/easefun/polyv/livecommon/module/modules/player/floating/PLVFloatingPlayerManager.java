// Stand-in for the live-streaming SDK's floating player manager (not served): the stand-in player never floats,
// so what waits for the floating window to close runs at once.
package com.easefun.polyv.livecommon.module.modules.player.floating;

public class PLVFloatingPlayerManager {
    private static final PLVFloatingPlayerManager INSTANCE = new PLVFloatingPlayerManager();
    private String tag;

    public static PLVFloatingPlayerManager getInstance() {
        return INSTANCE;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void runOnFloatingWindowClosed(Runnable runnable) {
        runnable.run();
    }

    public void clear() {
        tag = null;
    }
}
