/*
 * Creates threads named from a prefix, a pool number and a per-factory thread number. Each factory
 * takes the next value of a process-wide counter when built and numbers its own threads from 1, so
 * with prefix "io-" the second factory names its threads io-21, io-22 and so on.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_SEQUENCE = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    public NamedThreadFactory(String prefix) {
        SecurityManager sm = System.getSecurityManager();
        this.group = sm != null ? sm.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = prefix + POOL_SEQUENCE.getAndIncrement();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
        // A new thread inherits daemon status and priority from its creator; resetting them makes
        // these threads keep the JVM alive and run at normal priority.
        if (thread.isDaemon()) thread.setDaemon(false);
        if (thread.getPriority() != Thread.NORM_PRIORITY) thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
