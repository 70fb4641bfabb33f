/*
 * Wraps an object pool so acquire and release lock on this wrapper, letting several threads share
 * it.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

internal class SynchronizedPool<T>(private val target: IPLVObjectPool<T>): IPLVObjectPool<T> {

    @Synchronized
    override fun acquire(): T? {
        return target.acquire()
    }

    @Synchronized
    override fun release(instance: T): Boolean {
        return target.release(instance)
    }

    override fun build(): Pools.Pool<T> {
        return PoolView(this)
    }

    /**
     * The cap wraps this instance, so its releases still pass through the lock.
     */
    override fun limit(size: Int): IPLVObjectPool<T> {
        return SizeLimitedPool(this, size)
    }

    override fun size(): Int {
        return target.size()
    }

    override fun synchronize(): IPLVObjectPool<T> {
        // Already locked, so no second wrapper is added.
        return this
    }

}
