/*
 * Base runnable whose run delegates to the abstract execute method supplied by subclasses.
 */
package app.concurrent;

/**
 * 不带消息通知, 内部执行异常不向外抛出
 */
public abstract class SafeRunnable implements Runnable {
    public static final String TAG = "SafeRunnable";

    @Override
    public void run() {
        // The catch covers Throwable, so Errors as well as exceptions from execute are discarded.
        try {
            execute();
        } catch (Throwable e) {
        }

    }

    public abstract void execute();
}
