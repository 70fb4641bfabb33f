// Stand-in for the live-streaming SDK's scene rules (not served): the cloud-class scene plays PPT and plain channels.
package com.easefun.polyv.livecommon.module.config;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveScene {
    public static boolean isCloudClassSceneSupportType(PLVLiveChannelType type) {
        return type == PLVLiveChannelType.PPT || type == PLVLiveChannelType.ALONE;
    }
}
