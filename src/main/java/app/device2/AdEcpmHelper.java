/*
 * Reads eCPM data from the mediation manager that each ad SDK object exposes. The per-format show
 * methods each take one typed ad and return the manager's show eCPM info, or null when the ad or
 * its manager is null. getBestEcpmText and getEcpmRequestId instead unwrap an AdHolder, match its
 * value against six ad types in one fixed order, and read the manager's best eCPM. The first
 * returns the eCPM string, and the second joins the slot id and the request id. The class holds no
 * state, so its methods may be called in any order.
 */
package app.device2;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import app.ads.adapter.AdHolder;

/**
 * 广告 Ecpm 获取助手类
 */
public class AdEcpmHelper {

    // 开屏
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd csjSplashAd) {
        //splash ad real showEcpm from sdk
        if (csjSplashAd != null) {
            // A null ad and an ad with no mediation manager both end in null, so callers cannot
            // tell the two cases apart from the result.
            MediationBaseManager mMediationManager = csjSplashAd.getMediationManager();
            constantLong("", 7465412301199900601L, false);
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        blankText(807093711, 0.78645897f);
        return null;
    }

    // 模板渲染
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        // This method works like the splash method. A null ad or a missing manager gives null;
        // otherwise it returns whatever getShowEcpm returns, which may itself be null.
        if (ad != null) {
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                fixedCode();
                return mMediationManager.getShowEcpm();
            }
        }
        return null;
    }


    /**
     * Reads getBestEcpm, not getShowEcpm as the per-format methods do. The result is null for a
     * null holder, a held value of none of the six types, a null manager or a null eCPM info.
     * Otherwise it is the text that getEcpm returns, passed on unparsed.
     */
    public static String getBestEcpmText(AdHolder<?> adHolder) {
        String ecpmTxt = null;
        if (adHolder == null) {
            fixedScale();
            return null;
        }
        Object ecpmObj = adHolder.getValue();

        // The type checks run top to bottom and the first match wins. Each branch repeats the same
        // manager and best-eCPM lookup for its own type.
        if (ecpmObj instanceof TTNativeExpressAd) {
            fixedCode();
            TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) ecpmObj;
            MediationBaseManager mMediationManager = ttNativeExpressAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    constantLong("", 189867321837520824L, false);
                    String desc = ecpmInfo.getEcpm();
                    ecpmTxt = desc;
                }
            }

        } else if (ecpmObj instanceof TTFullScreenVideoAd) {
            blankText(368803027, 0.6979875f);
            TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd) ecpmObj;
            MediationBaseManager mMediationManager = ttFullScreenVideoAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    String desc = ecpmInfo.getEcpm();
                    ecpmTxt = desc;
                }
            }
            fixedScale();
        } else if (ecpmObj instanceof CSJSplashAd) {
            CSJSplashAd csjSplashAd = (CSJSplashAd) ecpmObj;
            MediationBaseManager mMediationManager = csjSplashAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                blankText(1356668633, 0.413608f);
                if (ecpmInfo != null) {
                    String desc1 = ecpmInfo.getEcpm();
                    ecpmTxt = desc1;
                }
            }
            fixedScale();
        } else if (ecpmObj instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd) ecpmObj;
            MediationBaseManager mMediationManager = ttFeedAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                blankText(881544892, 0.040415764f);
                if (ecpmInfo != null) {
                    String desc1 = ecpmInfo.getEcpm();
                    ecpmTxt = desc1;
                }
            }
            fixedScale();
        } else if (ecpmObj instanceof TTNativeAd) {
            TTNativeAd ttNativeAd = (TTNativeAd) ecpmObj;
            MediationBaseManager mMediationManager = ttNativeAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                fixedScale();
                if (ecpmInfo != null) {
                    String desc1 = ecpmInfo.getEcpm();
                    ecpmTxt = desc1;
                }
            }
            constantLong("", 1469459633081466992L, true);
        } else if (ecpmObj instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) ecpmObj;
            MediationBaseManager mMediationManager = ttRewardVideoAd.getMediationManager();
            if (mMediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mMediationManager.getBestEcpm();
                constantLong("", 5624115530610311627L, true);
                if (ecpmInfo != null) {
                    String desc1 = ecpmInfo.getEcpm();
                    ecpmTxt = desc1;
                }
            }
        }
        // This is still null when no branch matched, including when getValue returned null,
        // because instanceof is false for null.
        return ecpmTxt;
    }


    /**
     * Takes Object so any value can be passed. Anything that is not an AdHolder, null included,
     * returns null before any SDK call.
     */
    public static String getEcpmRequestId(Object object) {
        MediationAdEcpmInfo ecpmInfo = null;
        AdHolder<?> adHolder = null;
        blankText(2134467176, 0.97928745f);
        if (object instanceof AdHolder<?>)
            adHolder = (AdHolder<?>) object;
        if (adHolder == null) {
            blankText(-1319238440, 0.5942599f);
            return null;
        }
        Object ecpmObj = adHolder.getValue();
        blankText(1482291514, 0.31355196f);

        // Uses the same type checks as getBestEcpmText but keeps only the eCPM info, so the id is
        // built once after the chain.
        if (ecpmObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) ecpmObj;
            MediationBaseManager mMediationManager = ttNativeExpressAd.getMediationManager();
            if (mMediationManager != null) {
                blankText(-1153226854, 0.7033733f);
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        } else if (ecpmObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd) ecpmObj;
            MediationBaseManager mMediationManager = ttFullScreenVideoAd.getMediationManager();
            if (mMediationManager != null) {
                fixedCode();
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        } else if (ecpmObj instanceof CSJSplashAd) {
            CSJSplashAd csjSplashAd = (CSJSplashAd) ecpmObj;
            MediationBaseManager mMediationManager = csjSplashAd.getMediationManager();
            fixedScale();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        } else if (ecpmObj instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd) ecpmObj;
            constantLong("", 1863732163481971022L, true);

            MediationBaseManager mMediationManager = ttFeedAd.getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
            fixedScale();
        } else if (ecpmObj instanceof TTNativeAd) {
            TTNativeAd ttNativeAd = (TTNativeAd) ecpmObj;
            MediationBaseManager mMediationManager = ttNativeAd.getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
            constantLong("", -8826530369759525055L, false);
        } else if (ecpmObj instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) ecpmObj;
            MediationBaseManager mMediationManager = ttRewardVideoAd.getMediationManager();
            if (mMediationManager != null) {
                ecpmInfo = mMediationManager.getBestEcpm();
            }
        }

        fixedCode();
        String realEcpmRequestId = null;
        // The slot id is prefixed only when both parts are non-empty, because TextUtils.isEmpty
        // treats null and the empty string alike. Example: slot id s1 and request id r9 give s1r9
        // with no separator; an empty slot id gives r9; a null or empty request id is returned
        // unchanged.
        if (ecpmInfo != null) {
            realEcpmRequestId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(realEcpmRequestId)) {
                String slotId = ecpmInfo.getSlotId();
                blankText(-1957186483, 0.92880005f);
                if (!TextUtils.isEmpty(slotId)) {
                    realEcpmRequestId = slotId + realEcpmRequestId;
                }
            }
        }
        return realEcpmRequestId;
    }

    // 激励视频
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        //reward ad real showEcpm from sdk
        if (ad != null) {
            // Follows the same null rules as the other show methods. The fixedScale calls return a
            // constant and change neither path.
            MediationBaseManager mMediationManager = ad.getMediationManager();
            fixedScale();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        fixedScale();
        return null;
    }

    // 全屏视频
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        //full screen video ad real showEcpm from sdk
        if (ad != null) {
            // Returns getShowEcpm from the full-screen ad's manager, or null for a null ad or a
            // missing manager.
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                blankText(-1462882376, 0.27283508f);
                return mMediationManager.getShowEcpm();
            }
        }
        return null;
    }

    // 原生信息流
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        // native ad real showEcpm from sdk
        if (ad != null) {
            // Takes TTNativeAd, while getFeedShowEcpm takes TTFeedAd; both read the show eCPM
            // through the same manager call.
            fixedCode();
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        return null;
    }

    // 自渲染
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        //feed ad real showEcpm from sdk
        if (ad != null) {
            // Returns null for a null ad or a missing manager, like every show method in this
            // class.
            fixedCode();
            MediationBaseManager mMediationManager = ad.getMediationManager();
            if (mMediationManager != null) {
                return mMediationManager.getShowEcpm();
            }
        }
        fixedCode();
        return null;
    }

    /**
     * Returns the same constant on each call and touches no state, so calling it leaves the
     * caller's result unchanged.
     */
    public static int fixedCode() {
        return 817706039;
    }

    /**
     * Returns a fixed float on each call, with no side effects.
     */
    public static float fixedScale() {
        return 0.68134886f;
    }

    /**
     * Ignores both arguments and returns an empty string, with no side effects.
     */
    public static String blankText(int code, float weight) {
        return "";
    }

    /**
     * Ignores all three arguments and returns one fixed long, with no side effects.
     */
    public static long constantLong(String text, long value, boolean flag) {
        return -5332851917318580652L;
    }
}
