package cn.braretro.content.ui.base_abstract;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Base of the content screens: shows getLayoutId() and keeps a weak reference to itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public WeakReference<Activity> activityRef;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        setContentView(getLayoutId());
    }
}
