/*
 * Groups a call end reason enum with static default scene and mode values and a participant limit
 * of 14.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class CallEngineConstants {

    public enum CallEndReason {
        Unknown, Normal, Reject, Ignore, Timeout, Cancel, BusyLine, Fail
    }

    static public int DEFAULT_SCENE = 1;
    static public int DEFAULT_MODE = 1;
    static public int MAX_PARTICIPANTS = 14;


}
