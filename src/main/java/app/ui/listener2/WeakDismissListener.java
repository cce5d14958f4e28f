/*
 * Forwards dialog dismiss events to a target listener that is held only weakly, so the dialog does
 * not keep the target alive; once the target is collected, dismiss events are silently dropped.
 */
package app.ui.listener2;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 弱引用避免内存泄漏
 */
public class WeakDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {
    public WeakReference<T> listenerRef;

    public WeakDismissListener(T target) {
        this.listenerRef = new WeakReference<>(target);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onDismiss(dialog);
        }
    }
}
