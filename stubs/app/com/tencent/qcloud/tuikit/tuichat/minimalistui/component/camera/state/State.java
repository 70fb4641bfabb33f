// Stand-in for TUIChat's camera State (the chat kit is not served here): one state of the camera screen's state machine.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.state;

import android.view.SurfaceHolder;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.ICameraView;

public abstract class State {
    protected final ICameraView cameraView;

    State(ICameraView cameraView) {
        this.cameraView = cameraView;
    }

    public void start(SurfaceHolder holder, float screenProp) {
    }

    public void confirm() {
    }

    public void cancel(SurfaceHolder holder, float screenProp) {
    }
}
