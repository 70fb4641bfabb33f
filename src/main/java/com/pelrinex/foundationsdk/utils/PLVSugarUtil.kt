/*
 * Declares a single-method callback that receives one value, which may be null.
 */
package com.pelrinex.foundationsdk.utils

object PLVSugarUtil {
    fun interface Consumer<T> {
        fun accept(value: T?)
    }
}
