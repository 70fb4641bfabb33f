/*
 * Checks that the picture and video review states of the camera state machine report to their
 * ICameraView. confirm() asks the view to confirm and cancel() asks it to reset, with type 1 for
 * the picture state and 2 for the video state. A fake view records each call in order. A
 * SurfaceView on a Robolectric activity supplies the holder that start and cancel take.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.state;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.camera.view.ICameraView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

// In the states' package: their constructors are package-private, as the camera screen's state machine makes them.
@RunWith(RobolectricTestRunner.class)
public class BrowseStateTest {
    private final List<String> told = new ArrayList<>();
    private final ICameraView view = new ICameraView() {
        @Override
        public void confirmState(int type) {
            told.add("confirm " + type);
        }

        @Override
        public void resetState(int type) {
            told.add("reset " + type);
        }
    };
    private SurfaceHolder holder;

    @Before
    public void setUp() {
        holder = new SurfaceView(Robolectric.buildActivity(Activity.class).setup().get()).getHolder();
    }

    @Test
    public void reviewStatesReportAPictureOrVideoKeptOrThrownAway() {
        State picture = new BrowsePictureState(view);
        // start adds nothing to the record, since the expected list begins with the confirm call.
        picture.start(holder, 1.8f);
        picture.confirm();
        picture.cancel(holder, 1.8f);
        State video = new BrowseVideoState(view);
        video.confirm();
        video.cancel(holder, 1.8f);
        assertEquals(List.of("confirm 1", "reset 1", "confirm 2", "reset 2"), told);
    }
}
