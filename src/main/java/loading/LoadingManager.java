package loading;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the home screen has finished loading. Observers and scheduled tasks wait for it.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        return Boolean.TRUE.equals(loading.getValue());
    }

    public void setLoading(boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(value);
        } else {
            loading.postValue(value);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loading.observe(owner, observer);
    }

    public void remove(LifecycleOwner owner) {
        loading.removeObservers(owner);
    }

    /** Runs the task once loading is done (at once if it already is). */
    public void schedule(String key, Runnable task) {
        if (isLoading()) {
            task.run();
            return;
        }
        loading.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                if (Boolean.TRUE.equals(done)) {
                    loading.removeObserver(this);
                    task.run();
                }
            }
        });
    }

    private static AdConfig.ViewFactory viewProvider;

    /** The factory of the app-wide loading/error status views. */
    public static void setViewProvider(AdConfig.ViewFactory provider) {
        viewProvider = provider;
    }

    public static AdConfig.ViewFactory getViewProvider() {
        return viewProvider;
    }
}
