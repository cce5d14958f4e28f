// Stand-in for the maker's SDK class vch.qqf.common.QfqBaseInitializer (not served): an androidx.startup Initializer
// that remembers each created initializer and calls onQfqSdkInitSuccess on it once privacy is confirmed.
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> created = new ArrayList<>();
    private static QfqSdkInfo sdkInfo;
    private static boolean privacyConfirmed;
    protected Context mContext;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context;
        synchronized (created) {
            if (sdkInfo == null) {
                sdkInfo = new QfqSdkInfo(context.getApplicationContext());
            }
            created.add(this);
        }
        if (privacyConfirmed) {
            onQfqSdkInitSuccess(sdkInfo);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> list;
        synchronized (created) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
            list = new ArrayList<>(created);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
