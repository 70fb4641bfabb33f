/*
 * Runs onLazyInit once, on the first get(), and then returns that cached value.
 */
package com.pelrinex.foundationsdk.component.exts

abstract class Lazy<T> {

    private val value = kotlin.lazy(::onLazyInit)

    abstract fun onLazyInit(): T

    val isInitialized: Boolean get() = value.isInitialized()

    fun get(): T = value.value

}
