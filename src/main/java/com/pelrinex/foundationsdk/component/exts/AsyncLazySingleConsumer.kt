/*
 * Turns a PLVSugarUtil consumer callback into an RxJava Single result: a non-null value succeeds,
 * while null fails the emitter.
 */
package com.pelrinex.foundationsdk.component.exts

import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import io.reactivex.SingleEmitter

internal class AsyncLazySingleConsumer<T>(private val emitter: SingleEmitter<T>): PLVSugarUtil.Consumer<T> {
    override fun accept(value: T?) {
        value?.let(emitter::onSuccess) ?: emitter.onError(Throwable("Lazy value is null"))
    }
}
