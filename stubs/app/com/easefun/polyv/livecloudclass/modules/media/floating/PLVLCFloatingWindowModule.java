// Stand-in for the live-streaming SDK's floating-window module (not served): a module to register.
package com.easefun.polyv.livecloudclass.modules.media.floating;

import com.pelrinex.foundationsdk.component.di.PLVDependModule;

public class PLVLCFloatingWindowModule extends PLVDependModule {
    public static final PLVLCFloatingWindowModule instance = new PLVLCFloatingWindowModule();
}
