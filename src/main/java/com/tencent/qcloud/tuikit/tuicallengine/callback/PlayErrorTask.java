/*
 * Runnable that carries a path, an error code and a message and, when run, passes all three to the
 * dispatcher's play callback if one is set.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class PlayErrorTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final String path;
    public final int code;
    public final String message;

    public PlayErrorTask(CallbackDispatcher dispatcher, String path, int code, String msg) {
        this.dispatcher = dispatcher;
        this.path = path;
        this.code = code;
        this.message = msg;
    }

    @Override
    public void run() {
        if (dispatcher.playCallback != null) {
            dispatcher.playCallback.onError(path, code, message);
        }
    }
}
