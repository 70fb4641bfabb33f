/*
 * Checks small foundation utilities: a lazy holder, a consumer that ends an RxJava Single, a
 * capped object pool, and a proxy that fans calls out to many targets. Each test builds its own
 * object and looks only at values it can observe. The pool tests show that the limit holds when
 * the pool is used directly, through its synchronized wrapper, through its androidx Pools view,
 * and under several writing threads. The proxy test shows both the order of the calls and which
 * result is returned.
 */
package com.app.myn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;

import com.pelrinex.foundationsdk.component.exts.AsyncLazySingleConsumer;
import com.pelrinex.foundationsdk.component.exts.Lazy;
import com.pelrinex.foundationsdk.component.pool.IPLVObjectPool;
import com.pelrinex.foundationsdk.component.pool.PLVObjectPool;
import com.pelrinex.foundationsdk.component.proxy.PLVDynamicProxy;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;

public class FoundationTest {
    /**
     * This is a one-method interface with a return value, so the proxy has to choose which
     * target's answer to return.
     */
    public interface Listener {
        String onEvent(String event);
    }

    @Test
    public void lazyBuildsItsValueOnceOnFirstGet() {
        AtomicInteger builds = new AtomicInteger();
        // The counter in onLazyInit shows how many times the value was built; a second get that
        // still returns "value 1" proves it was built only once.
        Lazy<String> lazy = new Lazy<String>() {
            @Override
            public String onLazyInit() {
                return "value " + builds.incrementAndGet();
            }
        };
        assertFalse(lazy.isInitialized());
        assertEquals("value 1", lazy.get());
        assertEquals("value 1", lazy.get());
        assertTrue(lazy.isInitialized());
    }

    @Test
    public void asyncLazyConsumerEndsTheSingleWithTheValueOrAnError() {
        // Passing a value ends the Single with that value.
        assertEquals("v", Single.<String>create(e -> new AsyncLazySingleConsumer<>(e).accept("v")).blockingGet());
        // Passing null ends the Single with an error instead of a null success.
        Single.<String>create(e -> new AsyncLazySingleConsumer<>(e).accept(null)).test()
                .assertError(t -> "Lazy value is null".equals(t.getMessage()));
    }

    @Test
    public void poolHandsBackReleasedInstancesWithinItsLimit() {
        // With a limit of 2, a release beyond that returns false, and the instance is not kept.
        IPLVObjectPool<String> pool = new PLVObjectPool<String>().limit(2);
        assertTrue(pool.release("a"));
        assertTrue(pool.release("b"));
        assertFalse(pool.release("c"));
        // The most recently released instance comes back first, so b before a.
        assertEquals("b", pool.acquire());
        assertEquals(1, pool.size());
        // the limit holds through the lock and through the androidx view
        Pools.Pool<String> view = pool.synchronize().build();
        assertTrue(view.release("d"));
        assertFalse(view.release("e"));
        assertEquals("d", view.acquire());
        assertEquals("a", view.acquire());
        assertNull(view.acquire());
    }

    @Test
    public void synchronizedLimitedPoolKeepsExactlyItsLimitUnderThreads() throws Exception {
        // Four threads each try 2000 releases, 8000 in all, and the count must stop at exactly 500
        // with no overshoot from races.
        IPLVObjectPool<Object> pool = new PLVObjectPool<>().limit(500).synchronize();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            threads.add(new Thread(() -> {
                for (int i = 0; i < 2000; i++) {
                    pool.release(new Object());
                }
            }));
        }
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(500, pool.size());
    }

    @Test
    public void proxyFansEachCallOutToAllTargetsAndAnswersWithTheFirst() {
        List<String> heard = new ArrayList<>();
        Listener first = e -> {
            heard.add("first " + e);
            return "from first";
        };
        Listener second = e -> {
            heard.add("second " + e);
            return "from second";
        };
        // Each call on the proxy goes to first and then to second, and the proxy returns first's
        // result.
        Listener all = PLVDynamicProxy.forClass(Listener.class).proxyAll(first, second);
        assertEquals("from first", all.onEvent("x"));
        assertEquals(List.of("first x", "second x"), heard);
    }
}
