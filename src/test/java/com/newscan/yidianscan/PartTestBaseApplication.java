package com.newscan.yidianscan;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import galvolix.rtsxpomj5.uqof6.BaseApplication;

/** PartTestApplication for the tests that need the app's Application base (BaseApplication.instance). */
public class PartTestBaseApplication extends BaseApplication implements TestLifecycleApplication {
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
