// Stand-in for the com.mg.ad universal SDK entry (obfuscated name ActivityFallbackExtractor): attaches to a service.
package com.mg.ad;

import android.app.Service;

public class ActivityFallbackExtractor {
    private static final ActivityFallbackExtractor INSTANCE = new ActivityFallbackExtractor();
    private Service service;

    public static ActivityFallbackExtractor getInstance() {
        return INSTANCE;
    }

    public void attach(Service service, Object options, String tag) {
        this.service = service;
    }

    public boolean isAttached() {
        return service != null;
    }

    public void release() {
        service = null;
    }
}
