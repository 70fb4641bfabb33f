package com.pelrinex.foundationsdk.component.proxy

import java.lang.reflect.Proxy

/**
 * Builds a runtime proxy of an interface type that sends each call to several implementations of
 * it.
 */
class PLVDynamicProxy<T> private constructor(private val clazz: Class<T>) {

    companion object {

        /**
         * 以指定类型接口创建代理工配置工具
         */
        @JvmStatic
        fun <T> forClass(clazz: Class<T>): PLVDynamicProxy<T> {
            return PLVDynamicProxy(clazz)
        }

    }

    /**
     * Targets run in order; with no targets, first() throws NoSuchElementException. clazz must be
     * an interface, or Proxy.newProxyInstance rejects it.
     */
    fun proxyAll(vararg targets: T): T {
        // every call is forwarded to all targets; the first target's result is returned
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
            (args ?: arrayOf())
                .let { a -> targets.map { method.invoke(it, *a) } }
                .first()
        } as T
    }

}
