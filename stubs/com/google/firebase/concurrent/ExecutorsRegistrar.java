// Stand-in for Firebase's ExecutorsRegistrar: the shared background (a), lite (b) and blocking (c)
// scheduled executors, each made on first use. Their threads are daemons.
package com.google.firebase.concurrent;

import componentsupport.LazyRef;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorsRegistrar {
    public static final LazyRef<ScheduledExecutorService> a = pool("background", Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final LazyRef<ScheduledExecutorService> b = pool("lite", Runtime.getRuntime().availableProcessors());
    public static final LazyRef<ScheduledExecutorService> c = pool("blocking", 4);

    private ExecutorsRegistrar() {
    }

    private static LazyRef<ScheduledExecutorService> pool(String name, int threads) {
        return new LazyRef<>(() -> {
            AtomicInteger count = new AtomicInteger();
            return Executors.newScheduledThreadPool(threads, runnable -> {
                Thread thread = new Thread(runnable, "Firebase " + name + " Thread #" + count.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            });
        });
    }
}
