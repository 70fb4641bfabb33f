/*
 * Every pool layer keeps this contract: acquire returns null when the pool holds nothing, and
 * build exposes the pool as an androidx Pools.Pool.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

/**
 * Object pool: the decorators [SizeLimitedPool] and [SynchronizedPool] wrap one of these.
 */
interface IPLVObjectPool<T> {
    fun acquire(): T?
    fun release(instance: T): Boolean
    fun build(): Pools.Pool<T>
    fun limit(size: Int): IPLVObjectPool<T>
    fun size(): Int
    fun synchronize(): IPLVObjectPool<T>
}
