// Stand-in for TUIChat's ICameraView (the chat kit is not served here): the camera screen a state reports to.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view;

public interface ICameraView {
    /** The user kept what was taken: 1 a picture, 2 a video. */
    void confirmState(int type);

    /** The user threw away what was taken: 1 a picture, 2 a video. */
    void resetState(int type);
}
