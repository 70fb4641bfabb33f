/*
 * Runnable that hands a stored value to the dispatcher's value callback; the value is kept as
 * Object and cast to T only at run time, unchecked.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class ValueSuccessTask<T> implements Runnable {
    public final CallbackDispatcher<T> dispatcher;
    public final Object value;


    public ValueSuccessTask(CallbackDispatcher<T> dispatcher, Object value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        if (dispatcher.valueCallback != null) {
            dispatcher.valueCallback.onSuccess((T) value);
        }
    }
}
