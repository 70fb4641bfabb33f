// Stand-in for the live-streaming SDK's channel types (not served): a PPT channel and a plain (video only) one.
package com.pelrinex.livescenes.config;

public enum PLVLiveChannelType {
    PPT, ALONE
}
