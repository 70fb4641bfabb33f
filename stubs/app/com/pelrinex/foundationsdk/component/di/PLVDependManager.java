// Stand-in for the live-streaming SDK's dependency manager (not served): the modules registered per owner (store).
package com.pelrinex.foundationsdk.component.di;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class PLVDependManager {
    private static final PLVDependManager INSTANCE = new PLVDependManager();
    private final Map<Object, List<PLVDependModule>> stores = new WeakHashMap<>();
    private List<PLVDependModule> current;

    public static PLVDependManager getInstance() {
        return INSTANCE;
    }

    /** Makes owner's store the one that addModule fills. */
    public PLVDependManager switchStore(Object owner) {
        current = stores.computeIfAbsent(owner, k -> new ArrayList<>());
        return this;
    }

    public PLVDependManager addModule(PLVDependModule module) {
        if (!current.contains(module)) {
            current.add(module);
        }
        return this;
    }
}
