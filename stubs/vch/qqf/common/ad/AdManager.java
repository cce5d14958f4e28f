// Stand-in for the maker's SDK class vch.qqf.common.ad.AdManager (not served): a set of ad codes the app ignores.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Set<String> ignored = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String code) {
        return ignored.contains(code);
    }
}
