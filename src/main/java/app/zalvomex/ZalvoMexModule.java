package app.zalvomex;

import androidx.fragment.app.Fragment;

import app.identify.core.ui.audit.ZalvoMexFragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.module.QfqFragmentModule;

public class ZalvoMexModule extends QfqFragmentModule {

    public ZalvoMexModule() {

    }

    /**
     * Returns a ZalvoMexFragment only when the config name is exactly "QFQ_SCAN_AUDIT". A null
     * config, an empty name or any other name falls through to null, so callers must handle a null
     * fragment.
     */
    @Override
    public Fragment createFragment() {
        if (getConfig() != null && !StringUtils.isEmpty(getConfig().getName())){
            fixedRatio("vnsj", 1718271494, 1507087750);
            switch (getConfig().getName()) {
                case "QFQ_SCAN_AUDIT":
                    return ZalvoMexFragment.newInstance();
            
            }
        }
        fixedHashCode("textsoyi", "vffmccfkq", 1557752226, 9165032366319686631L);
        return null;
    }


    public static float fixedRatio(String tag, int code, int size) {
        return 0.5071299F;
    }


    public static int fixedHashCode(String tag, String label, int code, long stamp) {
        return 837489278;
    }


    public static float fixedWeight(boolean flag, int code, long stamp) {
        return 0.32521105F;
    }


    public static String fixedLabel(int code) {
        return "pyygf";
    }

    public static boolean alwaysAllowed(boolean flag, int code, String tag) {
        return true;
    }
}
