// Stand-in for TUIChat's CameraManager (the chat kit is not served here): one device camera that previews on a surface.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraManager {
    private static final CameraManager instance = new CameraManager();
    private Camera camera;

    public static CameraManager getInstance() {
        return instance;
    }

    /** Opens the camera on first use and (re)starts its preview on the holder; screenProp is the screen's height/width. */
    public void doStartPreview(SurfaceHolder holder, float screenProp) {
        if (holder == null) {
            return;
        }
        if (camera == null) {
            camera = Camera.open();
        }
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
