// Stand-in for the live-streaming SDK's channel config filler (not served): collects account, viewer and channel,
// and makes a config of them.
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveChannelConfigFiller {
    private static String userId;
    private static String appId;
    private static String appSecret;
    private static String viewerId;
    private static String viewerName;
    private static String viewerAvatar;
    private static String actor;
    private static String channelId;
    private static boolean live;
    private static PLVLiveChannelType channelType;

    public static void setupAccount(String userId, String appId, String appSecret) {
        PLVLiveChannelConfigFiller.userId = userId;
        PLVLiveChannelConfigFiller.appId = appId;
        PLVLiveChannelConfigFiller.appSecret = appSecret;
    }

    public static void setIsLive(boolean live) {
        PLVLiveChannelConfigFiller.live = live;
    }

    public static void setChannelType(PLVLiveChannelType channelType) {
        PLVLiveChannelConfigFiller.channelType = channelType;
    }

    public static void setupUser(String viewerId, String viewerName, String viewerAvatar, String actor) {
        PLVLiveChannelConfigFiller.viewerId = viewerId;
        PLVLiveChannelConfigFiller.viewerName = viewerName;
        PLVLiveChannelConfigFiller.viewerAvatar = viewerAvatar;
        PLVLiveChannelConfigFiller.actor = actor;
    }

    public static void setupChannelId(String channelId) {
        PLVLiveChannelConfigFiller.channelId = channelId;
    }

    /**
     * Only the live flag reaches this config. The account, viewer, channel id and type are stored
     * but never read, unlike the SDK, which puts them into the config.
     */
    public static PLVLiveChannelConfig generateNewChannelConfig() {
        return new PLVLiveChannelConfig(live);
    }
}
