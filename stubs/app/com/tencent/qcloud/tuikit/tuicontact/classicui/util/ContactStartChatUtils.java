// Stand-in for TUIContact's ContactStartChatUtils (not served; the chat screens belong to the IM service):
// keeps the last chat asked for.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

public class ContactStartChatUtils {
    private static String lastChatId;
    private static int lastChatType;
    private static String lastChatName;

    public static void startChatActivity(String chatId, int chatType, String chatName, String draft) {
        // Only records the chat and drops draft; TUIContact's version opens the chat screen.
        lastChatId = chatId;
        lastChatType = chatType;
        lastChatName = chatName;
    }

    public static String getLastChatId() {
        return lastChatId;
    }

    public static int getLastChatType() {
        return lastChatType;
    }

    public static String getLastChatName() {
        return lastChatName;
    }
}
