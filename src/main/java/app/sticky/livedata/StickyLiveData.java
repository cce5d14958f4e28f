/*
 * A MutableLiveData whose observers registered through observe treat the value set before they
 * subscribed as already delivered, so they react only to later changes. Right after the normal
 * registration, syncObserverVersion uses reflection to reach into LiveData's private observer map.
 * It copies the LiveData's current version into the new observer's wrapper. observeForever is not
 * overridden and keeps the usual behaviour.
 */
package app.sticky.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 新的观察者订阅时不会收到订阅之前已发送的数据
 */
public class StickyLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, observer);
        tag();
        syncObserverVersion(observer);
    }

    /**
     * This depends on private lifecycle-library names: mObservers, the map's get, the entry's
     * getValue, mLastVersion on the wrapper's superclass, and mVersion. If any lookup fails, the
     * exception is printed and the observer keeps the normal behaviour of receiving the current
     * value.
     */
    private void syncObserverVersion(Observer<? super T> observer) {
        try {
            //LiveData定义了一个mVersion变量，用于记录版本（在数据每次被改变后+1），
            // 而ObserverWrapper中也定义了一个mLastVersion变量，用于记录LiveData当前的版本
            //我们要做的，只是在每次订阅时，将LiveData的mVersion赋予ObserverWrapper的mLastVersion，
            // 相当于就已经接受了之前的数据，这样就可以不受之前的数据影响，不会多次调用onChanged.

            tag();
            Field liveDataField = LiveData.class.getDeclaredField("mObservers");
            liveDataField.setAccessible(true);
            Object observers = liveDataField.get(this);

            tag();
            Class<?> SafeIterableMap = observers.getClass();
            Method get = SafeIterableMap.getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            tag();
            Object observerWrapperEntry = get.invoke(observers, observer);

            Method getValue = observerWrapperEntry.getClass().getDeclaredMethod("getValue");
            tag();
            getValue.setAccessible(true);
            Object observerWrapper = getValue.invoke(observerWrapperEntry);

            tag();
            // getSuperclass is needed because the wrapper is a subclass of the class that declares
            // mLastVersion.
            Field mLastVersion = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            tag();
            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mLastVersion.setAccessible(true);
            mVersion.setAccessible(true);

            // Example: if mVersion is 3 when the observer subscribes, its mLastVersion becomes 3,
            // so dispatch skips it until the next setValue raises mVersion to 4.
            int version = mVersion.getInt(this);
            tag();
            mLastVersion.set(observerWrapper, version);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        tag();
    }

    public static String tag() {
        return "ydefwgeyn";
    }
}
