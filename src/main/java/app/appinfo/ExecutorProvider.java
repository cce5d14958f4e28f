/*
 * Defines a contract for obtaining named ExecutorServices by kind: default, fixed, serial,
 * background, new, scheduled and IO. It also hands out default or new HandlerThreads. Every method
 * takes a name string.
 */
package app.appinfo;

import executor.pool.core.config.ThreadPoolConfig;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService getDefaultExector(String name);

    ExecutorService getFixedExecutor(String name);

    ExecutorService getSerialExecutor(String name);

    ExecutorService getBackgroundExecutor(String name);

    ExecutorService getNewExecutor(String name);

    /**
     * The config may be null, per its annotation.
     */
    ExecutorService getNewExecutor(String name, @Nullable ThreadPoolConfig threadPoolConfig);

    ExecutorService getScheduledExecutor(String name);

    ExecutorService getIOExcutor(String name);

    HandlerThread getDefaultHandlerThread(String name);

    HandlerThread getNewHandlerThread(String name, String threadTag);

    HandlerThread getNewHandlerThread(String name, String threadTag, int priority);

}
