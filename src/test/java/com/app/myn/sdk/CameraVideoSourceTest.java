/*
 * Tests the shared camera video source singleton and its helpers on Robolectric's shadow cameras.
 * setUp registers a back camera "0" whose sensor is turned 90° and a front camera "1" that is not,
 * each offering three output sizes. tearDown clears the singleton so each test starts
 * unconfigured. fit waits for the preview transform on a square TextureView, drains the camera
 * thread and returns the x and y scales, which show the chosen size and orientation. Further tests
 * cover refusal before setup or without permission, best-size choice, and the Camera1 path on a
 * SurfaceView.
 */
package com.app.myn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.HandlerThread;
import android.util.Size;
import android.view.SurfaceView;
import android.view.TextureView;

import com.app.myn.Wait;

import net.torlevo.media.source.video.camera.PLVCameraVideoSource;
import net.torlevo.media.source.video.camera.impl.PLVCamera1;
import net.torlevo.media.source.video.camera.impl.helper.PLVCameraHelper;
import net.torlevo.media.source.video.camera.vo.CameraConfig;
import net.torlevo.media.source.video.camera.vo.CameraFacing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraVideoSourceTest {
    /**
     * A single instance is shared by all tests, so without tearDown's clear one test's
     * configuration would carry into the next.
     */
    private static final PLVCameraVideoSource source = PLVCameraVideoSource.INSTANCE;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // the back sensor is turned 90°, the front one not, so the preview's fit tells them apart
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, 90));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, 0));
    }

    @After
    public void tearDown() {
        source.clear();
    }

    private static CameraCharacteristics camera(int facing, int sensorDegrees) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(c).set(CameraCharacteristics.SENSOR_ORIENTATION, sensorDegrees);
        // Offers two 16:9 sizes and one 4:3 size, so the chosen size shows in the preview's scale.
        shadowOf(c).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720))
                .addOutputSize(new Size(640, 480)).build());
        return c;
    }

    /** A square view: the preview is stretched along the camera's long side by its aspect ratio. */
    private TextureView squareView() {
        TextureView view = new TextureView(activity);
        view.setSurfaceTexture(new SurfaceTexture(0));
        // The 720×720 layout gives the square bounds that the scales are measured against.
        view.layout(0, 0, 720, 720);
        return view;
    }

    /** The thread the camera's callbacks run on. */
    private static HandlerThread cameraThread() {
        // Scans all live threads for the source's handler thread by its name. It returns null when
        // none is running, and callers then fail with a NullPointerException.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.getName().equals("plv-camera2-source") && thread.isAlive()) {
                return (HandlerThread) thread;
            }
        }
        return null;
    }

    private static float[] fit(TextureView view) {
        // The transform stays the identity until the preview is fitted, so a non-identity matrix
        // means fitting is done.
        Wait.until(() -> !view.getTransform(null).isIdentity());
        // let the camera thread finish the preview session before the next change, as a user's pace would
        shadowOf(cameraThread().getLooper()).idle();
        float[] m = new float[9];
        view.getTransform(null).getValues(m);
        // Only the two scale terms are kept, rounded to hundredths; 1280/720 = 1.777… becomes
        // 1.78.
        return new float[] {Math.round(m[Matrix.MSCALE_X] * 100) / 100f, Math.round(m[Matrix.MSCALE_Y] * 100) / 100f};
    }

    @Test
    public void previewsOnTheViewThroughFacingSizeViewAndCloseChanges() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TextureView first = squareView();
        source.setup(new CameraConfig.Builder().context(activity).facing(CameraFacing.BACK).renderView(first).build());
        source.openCamera();
        // back camera, 1280x720 turned upright
        assertEquals("[1.0, 1.78]", java.util.Arrays.toString(fit(first)));

        // Resetting to the identity before each change makes fit wait for the new transform
        // instead of returning the old one.
        first.setTransform(null);
        source.changeFacing(CameraFacing.FRONT);
        // The unrotated front sensor stretches along x instead of y.
        assertEquals("[1.78, 1.0]", java.util.Arrays.toString(fit(first)));

        first.setTransform(null);
        source.changeSize(640, 480);
        // 640×480 gives 640/480 = 1.33 along x.
        assertEquals("[1.33, 1.0]", java.util.Arrays.toString(fit(first)));

        TextureView second = squareView();
        // Switching views fits the new view with the current size.
        source.changeRenderView(second);
        assertEquals("[1.33, 1.0]", java.util.Arrays.toString(fit(second)));

        source.closeCamera();
        TextureView third = squareView();
        // While the camera is closed, a new view is not fitted. Reopening fits it with the size
        // kept from before.
        source.changeRenderView(third);
        assertTrue(third.getTransform(null).isIdentity());
        source.openCamera();
        assertEquals("[1.33, 1.0]", java.util.Arrays.toString(fit(third)));

        source.clear();
        // After clear the source is unconfigured again, so openCamera throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, source::openCamera);
    }

    @Test
    public void aMissingLensAnEarlyCloseAndADisconnectLeaveTheCameraUsable() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // Removing camera "0" leaves only the front lens.
        shadowOf(manager).removeCamera("0");
        TextureView view = squareView();
        source.setup(new CameraConfig.Builder().context(activity).facing(CameraFacing.BACK).renderView(view).build());
        source.openCamera();
        HandlerThread thread = cameraThread();
        shadowOf(thread.getLooper()).idle();
        assertTrue("no back lens, nothing opens", view.getTransform(null).isIdentity());

        // With the camera looper paused, the facing change and the close are queued together. Once
        // unpaused they run without any preview ever being set.
        shadowOf(thread.getLooper()).pause();
        source.changeFacing(CameraFacing.FRONT);
        source.closeCamera();
        shadowOf(thread.getLooper()).unPause();
        shadowOf(thread.getLooper()).idle();
        assertTrue("closed before it opened, no preview", view.getTransform(null).isIdentity());

        source.openCamera();
        // Reopening uses the front lens at 1280×720, unrotated.
        assertEquals("[1.78, 1.0]", java.util.Arrays.toString(fit(view)));
        // triggerDisconnect drops the open device; reopening after it fits the view again.
        shadowOf(manager).triggerDisconnect();
        shadowOf(thread.getLooper()).idle();
        view.setTransform(null);
        source.openCamera();
        assertEquals("after a disconnect it opens again", "[1.78, 1.0]", java.util.Arrays.toString(fit(view)));

        source.clear();
        // Waits up to 5 s for the camera thread to end.
        thread.join(5000);
        assertFalse("the camera thread ends with clear()", thread.isAlive());
    }

    @Test
    public void openIsRefusedWithoutTheCameraPermissionOrBeforeSetup() {
        // Changing the size before setup throws IllegalArgumentException. After setup, opening
        // without the permission throws SecurityException.
        assertThrows(IllegalArgumentException.class, () -> source.changeSize(640, 480));
        source.setup(new CameraConfig.Builder().context(activity).renderView(squareView()).build());
        assertThrows(SecurityException.class, source::openCamera);
    }

    @Test
    public void bestSizeKeepsTheAspectRatioElseTheClosestHeight() {
        List<PLVCameraHelper.Size> sizes = List.of(new PLVCameraHelper.Size(1920, 1080),
                new PLVCameraHelper.Size(800, 600), new PLVCameraHelper.Size(1280, 720), new PLVCameraHelper.Size(640, 480));
        assertEquals(new PLVCameraHelper.Size(1280, 720), PLVCameraHelper.INSTANCE.findBestSize(new PLVCameraHelper.Size(1280, 720), sizes));
        // An exact match returns itself, and a larger 16:9 request gets 1920×1080. For 650×650 the
        // height differences are 430, 50, 70 and 170, so 800×600 wins.
        assertEquals(new PLVCameraHelper.Size(1920, 1080), PLVCameraHelper.INSTANCE.findBestSize(new PLVCameraHelper.Size(2560, 1440), sizes));
        // no 1:1 size: the closest height
        assertEquals(new PLVCameraHelper.Size(800, 600), PLVCameraHelper.INSTANCE.findBestSize(new PLVCameraHelper.Size(650, 650), sizes));
    }

    @Test
    public void camera1PreviewsOnASurfaceView() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Registers Camera1 camera 0 as back-facing at 90°.
        ShadowCamera.addCameraInfo(0, back);
        SurfaceView view = new SurfaceView(activity);
        PLVCamera1 camera1 = new PLVCamera1();
        // requestOpen(true) makes this config change open the camera and start its preview right
        // away.
        camera1.onCameraConfigChanged(new CameraConfig.Builder().context(activity).facing(CameraFacing.BACK)
                .renderView(view).requestOpen(true).build());
        // The opened Camera is read from the private field "camera" by reflection so its shadow
        // can be inspected.
        Field field = PLVCamera1.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(camera1);
        assertSame(view.getHolder(), shadowOf(camera).getPreviewDisplay());
        assertTrue(shadowOf(camera).isPreviewing());
        // The display orientation follows the back sensor's 90°.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        camera1.destroy();
        // destroy releases the Camera.
        assertTrue(shadowOf(camera).isReleased());
    }
}
