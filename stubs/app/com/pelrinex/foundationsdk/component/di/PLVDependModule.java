// Stand-in for the live-streaming SDK's dependency module base (not served).
package com.pelrinex.foundationsdk.component.di;

public abstract class PLVDependModule {
}
