package async;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Callable;

/**
 * Runs pre on the calling thread, work on the IO pool and hands its result to post on the main
 * thread. Returns the running task.
 */
public class ActivityFallbackExtractor {

    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> ThreadUtils.Task<T> run(Runnable pre, Callable<T> work, Callback<T> post) {
        pre.run();
        ThreadUtils.SimpleTask<T> task = new ThreadUtils.SimpleTask<T>() {
            @Override
            public T doInBackground() throws Throwable {
                return work.call();
            }

            @Override
            public void onSuccess(T result) {
                post.onResult(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                post.onResult(null);
            }
        };
        ThreadUtils.executeByIo(task);
        return task;
    }
}
