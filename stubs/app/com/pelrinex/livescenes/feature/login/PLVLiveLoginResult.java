// Stand-in for the live-streaming SDK's login result (not served): the type of the channel logged in to.
package com.pelrinex.livescenes.feature.login;

import com.pelrinex.livescenes.config.PLVLiveChannelType;

public class PLVLiveLoginResult {
    private final PLVLiveChannelType channelType;

    PLVLiveLoginResult(PLVLiveChannelType channelType) {
        this.channelType = channelType;
    }

    public PLVLiveChannelType getChannelTypeNew() {
        return channelType;
    }
}
