/*
 * Checks how call-engine callbacks carry IM results to the app's own callback interfaces. Every
 * callback writes a line into the shared heard list, and each test compares that list with the
 * exact expected lines and their order. JUnit builds a fresh instance for each test, so the list
 * starts empty every time. The tests cover three things: results posted from a worker thread
 * arrive on the main looper; a dispatcher delivers only the notifications its callback type can
 * take; and the boolean and list adapters turn raw IM answers into values or errors.
 */
package com.app.myn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.callback.CallbackDispatcher;
import com.tencent.qcloud.tuikit.tuicallengine.callback.PlayErrorTask;
import com.tencent.qcloud.tuikit.tuicallengine.callback.V2TimBooleanCallbackAdapter;
import com.tencent.qcloud.tuikit.tuicallengine.callback.V2TimCallbackAdapter;
import com.tencent.qcloud.tuikit.tuicallengine.callback.V2TimListCallbackAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallEngineCallbackTest {
    private final List<String> heard = new ArrayList<>();

    private final TUICommonDefine.Callback callback = new TUICommonDefine.Callback() {
        @Override
        public void onSuccess() {
            // The line records which looper the success ran on, so a test can prove that delivery
            // was posted to the main thread rather than made on the caller's thread.
            heard.add("success on " + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "other"));
        }

        @Override
        public void onError(int errCode, String errMsg) {
            heard.add("error " + errCode + " " + errMsg);
        }
    };

    /**
     * The ValueCallback writes lines with a different prefix from the plain callback's, so one
     * list can show which interface was called.
     */
    private final TUICommonDefine.ValueCallback<Object> valueCallback = new TUICommonDefine.ValueCallback<Object>() {
        @Override
        public void onSuccess(Object data) {
            heard.add("value " + data);
        }

        @Override
        public void onError(int errCode, String errMsg) {
            heard.add("value error " + errCode + " " + errMsg);
        }
    };

    @Test
    public void imLoginResultReachesTheCallbackOnTheMainLooper() throws Exception {
        // The dispatcher wraps the plain callback; the toMain bridge below hands each IM outcome
        // to it instead of calling the callback directly.
        CallbackDispatcher<Object> dispatcher = new CallbackDispatcher<>(callback);
        TUICommonDefine.Callback toMain = new TUICommonDefine.Callback() {
            @Override
            public void onSuccess() {
                dispatcher.notifySuccess();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dispatcher.notifyError(errCode, errMsg);
            }
        };
        // The logins run on their own thread so that results have to cross to the main looper. The
        // second login has an empty userSig and is expected to fail.
        Thread imThread = new Thread(() -> {
            V2TIMManager.getInstance().login("u1", "sig", new V2TimCallbackAdapter(toMain));
            V2TIMManager.getInstance().login("u1", "", new V2TimCallbackAdapter(toMain));
        });
        imThread.start();
        imThread.join();
        // After the join both logins have returned, yet nothing has been heard, which shows the
        // dispatcher only queued the results.
        assertTrue(heard.isEmpty());
        // Idling the main looper runs the queued tasks in posting order, so the success comes
        // before the 6017 error.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success on main", "error 6017 userID or userSig is empty"), heard);
    }

    @Test
    public void dispatcherTellsEachKindOfCallbackOnlyItsOwnNews() {
        CallbackDispatcher<Object> values = new CallbackDispatcher<>(valueCallback);
        // The assertion below shows that a plain success without a value is dropped for a
        // ValueCallback; only the value and the error reach it.
        values.notifySuccess();
        values.notifyValue("v");
        values.notifyError(7, "busy");
        List<String> played = new ArrayList<>();
        CallbackDispatcher<Object> player = new CallbackDispatcher<>(new TUICommonDefine.PlayCallback() {
            @Override
            public void onLoading(String path) {
            }

            @Override
            public void onPlaying(String path) {
            }

            @Override
            public void onError(String path, int errCode, String errMsg) {
                played.add(path + " " + errCode + " " + errMsg);
            }
        });
        // The PlayCallback's onError also needs a path, so the generic notifyError never reaches
        // it; played ends up with only the PlayErrorTask's line.
        player.notifyError(1, "no");
        // A play error is delivered by posting a PlayErrorTask, which carries the path, on the
        // dispatcher's own main handler.
        player.mainHandler.post(new PlayErrorTask(player, "ring.mp3", 2, "missing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("value v", "value error 7 busy"), heard);
        assertEquals(List.of("ring.mp3 2 missing"), played);
    }

    @Test
    public void valueAdaptersTurnImAnswersIntoResults() {
        // The boolean adapter turns 1 into true and 0 into false.
        new V2TimBooleanCallbackAdapter(valueCallback).onSuccess(1);
        new V2TimBooleanCallbackAdapter(valueCallback).onSuccess(0);
        // A non-empty list is passed on as the value. An empty list becomes error -1 with the
        // getUserStatus message instead.
        new V2TimListCallbackAdapter(valueCallback).onSuccess(List.of("online"));
        new V2TimListCallbackAdapter(valueCallback).onSuccess(new ArrayList<>());
        assertEquals(List.of("value true", "value false", "value [online]", "value error -1 getUserStatus failed"), heard);
    }
}
