/*
 * Gives every test a newly started Backend. It also resets two pieces of the app's static state
 * that would otherwise carry over between Robolectric tests: the FastClick timestamp and
 * ButterKnife's debounce flag, both set through reflection on private static fields. After each
 * test, settle waits for OkHttp calls still running and then runs the main looper, before the
 * backend stops and api.base is cleared. Subclasses call signIn before building a screen so that
 * the screen starts signed in.
 */
package com.app.myn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Base of the app's tests: a fresh backend stand-in per test, which api.base points the app at. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base", backend.base());
        // Robolectric's clock starts again for each test; FastClick's window must too.
        Field last = FastClick.class.getDeclaredField("last");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE lies far before any clock reading, yet a difference from it still
        // fits in a long: 1000 minus it is 1000 + 2^62.
        last.setLong(null, Long.MIN_VALUE / 2);
        // ButterKnife's click debounce is re-enabled by a main-looper post that a test ending before idling never runs.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Delivers the answers still on their way, so none reaches a closed screen or the next test. */
    protected void settle() {
        Dispatcher dispatcher;
        try {
            Field client = OkhttpUtil.class.getDeclaredField("client");
            client.setAccessible(true);
            dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Only calls on OkhttpUtil's static client are counted. Wait.until gives up after five
        // seconds without failing.
        Wait.until(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopBackend() throws Exception {
        // Settling comes first, so no answer is still in flight when the backend stops.
        settle();
        backend.stop();
        System.clearProperty("api.base");
    }

    /** Starts as a user who agreed to the policy and signed in with this mobile. */
    protected void signIn(String mobile) {
        App.editor.putString("firstrun", "firstrun").putString("accessToken", backend.signIn(mobile)).commit();
    }
}
