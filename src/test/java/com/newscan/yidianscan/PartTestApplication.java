package com.newscan.yidianscan;

import android.app.Application;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The Application the part tests run on (robolectric.properties): a plain Application, as the README says, that ends
 * each test as the app's process would end (NewProcess).
 */
public class PartTestApplication extends Application implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        NewProcess.track(this);
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        NewProcess.end();
    }
}
