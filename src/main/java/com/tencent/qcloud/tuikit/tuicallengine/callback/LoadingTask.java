/*
 * Runnable that reports a loading event for one path to a dispatcher's play callback, doing
 * nothing when that callback is null.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class LoadingTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final String path;

    public LoadingTask(CallbackDispatcher dispatcher, String path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }

    @Override
    public void run() {
        if (dispatcher.playCallback != null) {
            dispatcher.playCallback.onLoading(path);
        }
    }
}
