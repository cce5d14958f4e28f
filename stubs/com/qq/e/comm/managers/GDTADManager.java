// Stand-in for the Tencent GDT (YLH) ad SDK: GDTADManager. Not initialised on this machine.
package com.qq.e.comm.managers;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }
}
