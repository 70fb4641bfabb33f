/*
 * Holds released instances in an ArrayList, with no bound on its size and no lock around it.
 */
package com.pelrinex.foundationsdk.component.pool

import androidx.core.util.Pools

/**
 * Plain object pool: keeps released instances until they are acquired again (last released, first
 * acquired). [limit] and [synchronize] wrap it in [SizeLimitedPool] and [SynchronizedPool].
 */
class PLVObjectPool<T> : IPLVObjectPool<T> {

    private val instances = ArrayList<T>()

    /**
     * Returns the most recent release: after releasing a then b, acquire gives b, then a, then
     * null.
     */
    override fun acquire(): T? = instances.removeLastOrNull()

    /**
     * ArrayList.add always returns true, so an instance released twice is handed out twice.
     */
    override fun release(instance: T): Boolean = instances.add(instance)

    override fun build(): Pools.Pool<T> = PoolView(this)

    override fun limit(size: Int): IPLVObjectPool<T> = SizeLimitedPool(this, size)

    override fun size(): Int = instances.size

    override fun synchronize(): IPLVObjectPool<T> = SynchronizedPool(this)

}

/**
 * An [IPLVObjectPool] seen as androidx [Pools.Pool], so each call goes through the pool's own
 * limit or lock.
 */
internal class PoolView<T>(private val pool: IPLVObjectPool<T>) : Pools.Pool<T> {
    override fun acquire(): T? = pool.acquire()
    /**
     * T & Any is the non-null type androidx expects; each call goes to the wrapped pool unchanged.
     */
    override fun release(instance: T & Any): Boolean = pool.release(instance)
}
