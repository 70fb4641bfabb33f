/*
 * Camera state whose confirm reports state 2 to the camera view, and whose start restarts the
 * preview on the given surface.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.state;

import android.view.SurfaceHolder;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.CameraManager;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.ICameraView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class BrowseVideoState extends State {
    private static final String TAG = "BrowseVideoState";

    BrowseVideoState(ICameraView iCameraView) {
        super(iCameraView);
    }

    @Override
    public void confirm() {
        TUIChatLog.i(TAG, "confirm");
        cameraView.confirmState(2);
    }

    @Override
    public void cancel(SurfaceHolder holder, float screenProp) {
        TUIChatLog.i(TAG, "cancel");
        cameraView.resetState(2);
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
        TUIChatLog.i(TAG, "start");
        CameraManager.getInstance().doStartPreview(holder, screenProp);
    }
}
