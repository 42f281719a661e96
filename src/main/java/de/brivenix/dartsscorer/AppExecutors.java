/*
 * Lazily builds one shared set of executors. It has a single background thread for database work,
 * so queued tasks run one after another in order, a fixed pool of three threads for network calls,
 * and a main-thread executor that posts each task to the main Looper.
 */
package de.brivenix.dartsscorer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Process-wide executors: one thread for database work, so writes run in the order they were
 * queued; a small pool for network calls; and the main thread for UI updates.
 */
public class AppExecutors {

    private static AppExecutors instance;

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(3);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Each execute posts the Runnable to the main looper's queue, so tasks run in the order
        // they were posted.
        this.mainThread = mainThreadHandler::post;
    }

    /**
     * Synchronized so two threads calling this first cannot create two instances.
     */
    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
