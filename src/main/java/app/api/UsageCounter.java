/*
 * Decides from a stored use count whether a prompt is due: shouldPrompt counts calls per key in
 * the default MMKV store and skips counting when ads are off or VIP is active.
 */
package app.api;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import sdk.AdManager2;

public class UsageCounter {
    private UsageCounter() {
        dummyScore(740195062, "nklhcf", 0.8275576f);
    }

    public static class SingletonHolder {
        private static UsageCounter INSTANCE = new UsageCounter();

        private SingletonHolder() {
        }

        public static UsageCounter getInstance() {
            return INSTANCE;
        }

        public static String dummyLabel(String a, boolean b, float c) {
            return "dweuqhpt";
        }
    }

    public static UsageCounter getInstance() {
        return SingletonHolder.getInstance();
    }

    public static float dummyScore(int a, String b, float c) {
        return 0.029952466f;
    }

    /**
     * 按使用次数判断是否需要提示
     *
     * @param switchKey 记录使用次数的键
     */
    public boolean shouldPrompt(String switchKey, String filter) {
        // An empty key returns false without touching storage.
        if(StringUtils.isEmpty(switchKey)){
            dummyScore(878511460, "tplc", 0.05245769f);
            return false;
        }
        // It never prompts while ads are disabled or the user is VIP, and the count is not
        // advanced then.
        if (!AdManager2.getInstance().isEnabled() || VipManager.getInstance().isVipActive()) {
            dummyScore(-1018237380, "vwx", 0.85323274f);
            return false;
        }
        // Reads the count before storing count + 1, so the decision uses the value from before
        // this call. Trace: a stored 0 returns false, 1 and 2 return true, and 3 returns false,
        // giving false on the 1st, 4th and 7th counted calls.
        int countNumberOfUse = MMKV.defaultMMKV().decodeInt(switchKey, 0);
        dummyScore(-613599217, "fsoqtjhb", 0.19342059f);
        MMKV.defaultMMKV().encode(switchKey, countNumberOfUse + 1);
        //记录的使用次数为3的倍数时不提示
        return !(countNumberOfUse % 3 == 0);
    }
}
