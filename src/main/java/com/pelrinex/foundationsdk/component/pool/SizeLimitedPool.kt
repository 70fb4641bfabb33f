/*
 * Wraps another object pool and caps how many released instances it keeps; acquire and size go
 * straight to the wrapped pool.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

internal class SizeLimitedPool<T>(private val target: IPLVObjectPool<T>, private val size: Int): IPLVObjectPool<T> {

    override fun release(instance: T): Boolean {
        // A size of zero or less means no cap; e.g. with size 3 and three pooled, release returns
        // false and the instance is not kept.
        if (size > 0 && size() >= size) {
            return false
        }
        return target.release(instance)
    }

    override fun acquire(): T? {
        return target.acquire()
    }

    override fun build(): Pools.Pool<T> {
        return PoolView(this)
    }

    override fun limit(size: Int): IPLVObjectPool<T> {
        return SizeLimitedPool(this, size)
    }

    override fun size(): Int {
        return target.size()
    }

    override fun synchronize(): IPLVObjectPool<T> {
        return SynchronizedPool(this)
    }

}
