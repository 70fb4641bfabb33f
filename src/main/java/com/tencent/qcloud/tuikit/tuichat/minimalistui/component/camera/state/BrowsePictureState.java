/*
 * Camera state whose confirm reports state 1 to the camera view, while cancel restarts the preview
 * on the given surface before resetting the view with state 1, and start just restarts the
 * preview.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.state;

import android.view.SurfaceHolder;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.CameraManager;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.ICameraView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class BrowsePictureState extends State {
    private static final String TAG = "BrowsePictureState";

    BrowsePictureState(ICameraView iCameraView) {
        super(iCameraView);
    }

    @Override
    public void confirm() {
        TUIChatLog.i(TAG, "confirm");
        cameraView.confirmState(1);
    }

    @Override
    public void cancel(SurfaceHolder holder, float screenProp) {
        TUIChatLog.i(TAG, "cancel");
        // The preview is restarted first, so the view's reset happens with the camera already
        // running.
        CameraManager.getInstance().doStartPreview(holder, screenProp);
        cameraView.resetState(1);
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
        TUIChatLog.i(TAG, "start");
        CameraManager.getInstance().doStartPreview(holder, screenProp);
    }
}
