/*
 * Runnable that reports a playing event for one path to a dispatcher's play callback, skipped when
 * no play callback is set.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class PlayingTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final String path;
    public PlayingTask(CallbackDispatcher dispatcher, String path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }

    @Override
    public void run() {
        if (dispatcher.playCallback != null) {
            dispatcher.playCallback.onPlaying(path);
        }
    }
}
