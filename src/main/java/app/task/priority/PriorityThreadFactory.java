/*
 * Creates named, non-daemon threads for one pool, giving threads of a LOW pool the minimum thread
 * priority and all others normal priority or 3.
 */
package app.task.priority;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final ThreadGroup group;
    private final Priority.Level priority;

    public PriorityThreadFactory(Priority.Level priority, String poolName) {
        super();
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if(TextUtils.isEmpty(poolName)){
            poolName="ttdefault-";
        }
        // POOL_NUMBER is shared by every factory, so with no pool name the first two factories
        // yield threads named ttdefault-1-thread-1 and ttdefault-2-thread-1.
        namePrefix = poolName + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
        // A new thread inherits daemon status from the thread that creates it; clearing it means a
        // running task keeps the JVM alive.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // LOW 使用最低线程优先级，其余保持普通优先级或设为 3
        int priorityInt = (priority != null && priority.getValue() == Priority.Level.LOW.getValue() ? Thread.MIN_PRIORITY : (t.getPriority() == Thread.NORM_PRIORITY) ? Thread.NORM_PRIORITY : 3);
        // For a NORMAL factory whose thread inherited priority 7 the result is 3, and a null level
        // is treated like any non-LOW level.
        t.setPriority(priorityInt);
        return t;
    }
}
