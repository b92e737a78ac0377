package com.fennezo.wf.utils.file;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one background executor of the file scans and file operations.
 */
public class FileExecutor {

    /**
     * One thread and an unbounded queue: tasks run one at a time in the order given, and none is
     * refused for lack of room.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1,
            0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * Drops the tasks still queued; a running one goes on.
     */
    public static void removeAll() {
        EXECUTOR.getQueue().clear();
    }
}
