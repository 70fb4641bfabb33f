/*
 * Process-wide static values that many screens read and write: ids for outside SDKs, three request
 * codes, flags that mark which screens must reload, and the state of the order in progress. None
 * of it is saved, so every flag returns to its default when the process restarts.
 */
package com.app.myn;

import com.app.myn.entry.order.GouWuChe;

import java.util.List;

/**
 * App-wide constants and flags.
 */
public class Contents {
    /** WeChat open platform app id. */
    public static String APP_ID = "wx0000000000000000";
    /** Tencent IM SDK app id. */
    public static int IM_Sdk_App_ID = 1400000000;

    /** Request codes. */
    public static int GangWei_Intent = 1001;
    public static int HangYe_Intent = 1002;
    public static int SaoYiSao = 1003;

    public static boolean Login_IsShow = false;
    /** Set on login and logout: screens reload their data. */
    public static boolean dateUp = false;
    public static String Fragment_Show = "";
    public static boolean my_show = false;
    public static boolean HangYe_Tag = false;
    public static boolean User_Tag = false;
    public static boolean XuQiu_Tag = false;

    /** Ordering: the order being paid, the shop, the cart as last shown. */
    public static String ORDER_ID = "";
    public static String shopId = "";
    /**
     * Null until a cart list is stored here; readers must check for null before use.
     */
    public static List<GouWuChe.DataDTO> old_BottomListview;
}
