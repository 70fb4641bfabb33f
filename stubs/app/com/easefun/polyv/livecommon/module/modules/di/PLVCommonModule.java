// Stand-in for the live-streaming SDK's common module (not served): a module to register.
package com.easefun.polyv.livecommon.module.modules.di;

import com.pelrinex.foundationsdk.component.di.PLVDependModule;

public class PLVCommonModule extends PLVDependModule {
    public static final PLVCommonModule instance = new PLVCommonModule();
}
