package executor.pool.core.config;

/** Settings of a thread pool asked for through app.appinfo.ExecutorProvider (it may be null there). */
public class ThreadPoolConfig {
}
