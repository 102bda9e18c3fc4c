/*
 * Factories for the ThreadPoolExecutors used by the downloader. Every pool names its threads
 * through NamedThreadFactory with the given prefix. Idle threads end after 15 seconds, so a pool
 * with no work releases all of its threads. The cached pool grows without bound, while the queued
 * pools keep exactly poolSize threads at most and queue the excess work.
 */
package app.download2;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    /**
     * Idle lifetime in seconds for threads in every pool built here.
     */
    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor newCachedPool(String threadPrefix) {
        // With zero core threads and a SynchronousQueue, each submitted task is handed straight to
        // an idle thread or to a new one, so the thread count is limited only by
        // Integer.MAX_VALUE.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new NamedThreadFactory(threadPrefix));
    }


    public static ThreadPoolExecutor newFixedPool(int poolSize, String threadPrefix) {
        // The LinkedBlockingQueue is unbounded, so the pool never grows past poolSize; extra tasks
        // wait in the queue.
        return newQueuedPool(poolSize, new LinkedBlockingQueue<Runnable>(), threadPrefix);
    }

    public static ThreadPoolExecutor newQueuedPool(int poolSize, LinkedBlockingQueue<Runnable> queue, String threadPrefix) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                poolSize, poolSize, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, queue, new NamedThreadFactory(threadPrefix));

        // Core threads also time out after 15 idle seconds, so even a fixed pool holds no threads
        // while idle.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        /**
         * Counts per factory from 1, so threads are named prefix1, prefix2, and so on.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        /**
         * Captured from the thread that constructs the factory; every thread it creates joins this
         * group.
         */
        private final ThreadGroup group = Thread.currentThread().getThreadGroup();
        private final String namePrefix;

        public NamedThreadFactory(String threadPrefix) {
            namePrefix = FileDownloadUtils.getThreadPoolName(threadPrefix);
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 makes the JVM use its default stack size.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here to non-daemon and normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }
}
