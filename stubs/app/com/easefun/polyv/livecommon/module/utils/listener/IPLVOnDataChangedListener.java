// Stand-in for the live-streaming SDK's data listener (not served).
package com.easefun.polyv.livecommon.module.utils.listener;

import androidx.annotation.Nullable;

public interface IPLVOnDataChangedListener<T> {
    void onChanged(@Nullable T t);
}
