// Stand-in for the live-streaming SDK's landscape controller view (not served): an empty bar the media layout takes.
package com.easefun.polyv.livecloudclass.modules.media.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVLCLiveLandscapeChannelController extends FrameLayout {
    public PLVLCLiveLandscapeChannelController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
