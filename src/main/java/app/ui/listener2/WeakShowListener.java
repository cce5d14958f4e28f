/*
 * Forwards dialog show events to a weakly held target listener, so the dialog does not keep it
 * reachable; after the target is collected, onShow does nothing.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 弱引用避免内存泄漏
 */
public class WeakShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {
    public WeakReference<T> listenerRef;

    public WeakShowListener(T target) {
        this.listenerRef = new WeakReference<>(target);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onShow(dialog);
        }
    }
}
