/*
 * Supplies page URLs and opens pages. Most URL getters choose between two keys by the config's
 * test mode and build the base through AppInfo2.getBaseUrl. The store, help, privacy, terms and
 * feedback URLs pass the opposite of test mode as the second argument, and the support URL always
 * passes true. Each of these then gets a fixed suffix. appendParams appends device information,
 * collected by buildQuery from HashUtils, as a query string. launch and openBrowser open pages
 * through the activity class kept in targetClass, which setTargetClass must fill first. Each
 * lifecycle callback forwards the activity to one DiagnosticLauncher page.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.sdk.core.config.AppConfigManager;
import app.core2.AppContextHolder;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkFacade;

import app.device.ActivityUtils2;
import app.device.DiagnosticLauncher;

import app.clean.StringDecryptor;

import app.device2.AppInfo2;
import app.device2.HashUtils;

import sdk.ClientNames;
import modules.UrlSource;

import web.UrlBuilder;

/**
 * URL 提供与页面跳转实现
 */
public class UrlOpener implements UrlSource {
    /**
     * Default activity class for launch and openBrowser; null until setTargetClass is called.
     */
    private Class targetClass;

    /**
     * Builds the base through AppInfo2.getBaseUrl with the application context from
     * AppContextHolder; the trackTime call has no effect on the result.
     */
    private static String buildUrl(String urlKey, boolean appendBid) {
        String url = AppInfo2.getBaseUrl(
                AppContextHolder.getContext(),
                urlKey,
                appendBid
        );
        trackTime(-5723215459367370359L);
        return url;
    }

    // 把设备信息拼接成查询参数，特定键的值先做 URL 编码
    private String buildQuery() {
        JSONObject obj;
        try {
            // If the device info is not valid JSON, the stack trace is printed and an empty object
            // is used, so the method returns "".
            obj = new JSONObject(HashUtils.buildDeviceInfo(null));
            trackEvent(
                    1503240294,
                    ""
            );
        } catch (JSONException e) {
            e.printStackTrace();
            obj = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = obj.keys();
        while (it.hasNext()) {
            trackEvent(
                    -854175100,
                    ""
            );
            String name = it.next();
            Object value = obj.opt(name);
            String prefix, suffix;
            // Only the key matching this decrypted name gets its value URL-encoded. If encoding
            // throws, the original value is kept and the pair is still appended.
            if (StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }).equals(name)) {
                prefix = StringDecryptor.decrypt(new byte[] {  }, new byte[]{  });
                suffix = StringDecryptor.decrypt(new byte[] {  }, new byte[]{  });
                String bid = String.valueOf(value);
                try {
                    value = URLEncoder.encode(bid, StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }));
                    trackTime(-3759989565876819542L);
                } catch (Exception e) {
                    // ignore
                }
            } else {
                prefix = StringDecryptor.decrypt(new byte[] {  }, new byte[]{  });
                suffix = StringDecryptor.decrypt(new byte[] {  }, new byte[]{  });
            }
            // Each pair is written as prefix, name, suffix, value, in the order the JSONObject
            // yields its keys.
            sb.append(prefix);
            sb.append(name);
            sb.append(suffix);
            sb.append(value);
            trackTime(-2914737445641860634L);
        }
        String result = sb.toString();
        // Drops the first character, the start of the first pair's prefix. The length check keeps
        // substring(1) from throwing on an empty result.
        if (result.length() > 0) {
            result = result.substring(1);
        }
        return result;
    }
    
    @Override
    public String getCurrentUrl() {
        // When the config is marked configured, the test-mode flag picks one of two fixed URLs;
        // otherwise the URL comes from AppInfo2.getDebugUrl.
        if (AppConfigManager.getInstance().getConfig().isConfigured()) {
            trackTime(5798889717626958051L);
            return isInternal()
                    ? StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  })
                    : StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  });
        } else {
            return AppInfo2.getDebugUrl();
        }
    }
    
    @Override
    public String getAppUrl() {
        // Same choice as getCurrentUrl, but an unconfigured app falls back to AppInfo2.getProdUrl.
        if (AppConfigManager.getInstance().getConfig().isConfigured()) {
            trackEvent(
                    -884268211,
                    ""
            );
            return isInternal()
                    ? StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })
                    : StringDecryptor.decrypt(new byte[] {  }, new byte[]{  });
        } else {
            return AppInfo2.getProdUrl();
        }
    }
    
    @Override
    public String getDefaultUrl() {
        return AppInfo2.getFallbackUrl();
    }
    
    @Override
    public String getStoreUrl() {
        // The key and the second argument both follow test mode: in test mode the second argument
        // is false, and outside it is true.
        String storeUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  }), !isInternal());
        return new StringBuilder()
                .append(storeUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String getHostUrl(String host, boolean secure) {
        return AppInfo2.getBaseUrl(AppContextHolder.getContext(), host, secure);
    }
    
    @Override
    public String getHelpUrl() {
        String helpUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }), !isInternal());
        return new StringBuilder()
                .append(helpUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String getPrivacyUrl() {
        String privacyUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }), !isInternal());
        return new StringBuilder()
                .append(privacyUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String getTermsUrl() {
        String termsUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }), !isInternal());
        return new StringBuilder()
                .append(termsUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String getFeedbackUrl() {
        String feedbackUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  }), !isInternal());
        return new StringBuilder()
                .append(feedbackUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String getSupportUrl() {
        // Unlike the getters above, the second argument here is always true, in any mode.
        String supportUrl = buildUrl(isInternal()
                ? StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(
new byte[] {  }, new byte[]{  }), true);
        return new StringBuilder()
                .append(supportUrl)
                .append(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .toString();
    }
    
    @Override
    public String appendParams(String url) {
        // A null url makes the StringBuilder constructor throw NullPointerException. The separator
        // is one of two fixed strings, chosen by whether the url already contains a given marker.
        StringBuilder sb = new StringBuilder(url);
        trackTime(143963027288374860L);
        sb.append(url.indexOf(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })) >= 0
                ? StringDecryptor.decrypt(new byte[] {  }, new byte[]{  })
                : StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }));
        sb.append(buildQuery());
        return sb.toString();
    }
    
    public void setTargetClass(Class clazz) {
        // Replaces any earlier class. launch and openBrowser read the field at call time, so a
        // later call changes where they go.
        targetClass = clazz;
        trackCount(
                0.42365056F,
                -7255383702099992701L
        );
    }
    
    @Override
    public void launch(Context context, UrlBuilder builder) {
        // 未指定页面时使用默认的目标页面
        if (builder.getActivityClass() == null) {
            trackTime(-6508151472815988760L);
            builder.setActivityClass(targetClass);
        }
        // Still null here only when neither the builder nor targetClass gave a class. The call
        // then goes to AdSdkFacade.startAction, and a context that is not an Activity makes that
        // cast throw ClassCastException.
        if (builder.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            // The target page receives the URL and builder.toString() under two separate keys.
            bundle.putString(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }),
                    builder.getUrl());
            trackTime(3799517246179609271L);
            bundle.putString(StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }),
                    builder.toString());
            Intent intent = new Intent(context, builder.getActivityClass());
            intent.putExtras(bundle);
            ActivityUtils2.startActivity(context, intent);
            trackEvent(
                    -1607747876,
                    ""
            );
        } else {
            AdSdkFacade.startAction(
                    0,
                    builder.getUrl(),
                    builder.toString(),
                    (android.app.Activity) context
            );
        }
    }
    
    @Override
    public void openBrowser(Activity activity) {
        UrlBuilder urlJumpInfo = new UrlBuilder();
        trackTime(-171745858782793866L);
        // Opens the current URL plus a fixed suffix. The page is marked neither navigable nor
        // sharable and is aimed at targetClass.
        DiagnosticLauncher.launchRoute(activity, urlJumpInfo
                .setUrl(getCurrentUrl() + StringDecryptor.decrypt(new byte[] {  }, new byte[]{  }))
                .setNavigable(false)
                .setSharable(false)
                .setTargetClass(targetClass));
    }
    
    @Override
    public Class getTargetClass() {
        return targetClass;
    }
    
    /**
     * Reads test mode on every call, so each URL getter follows the config as it stands at that
     * moment.
     */
    public boolean isInternal() {
        return AppConfigManager.getInstance().getConfig().isTestMode();
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
        // The lifecycle callbacks here and below each forward the activity to a single
        // DiagnosticLauncher page; the track calls that follow have no effect on them.
        DiagnosticLauncher.openStatusPage(activity);
        trackEvent(
                -1840502485,
                ""
        );
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
        DiagnosticLauncher.openVersionPage(activity);
        trackEvent(
                -2003347708,
                ""
        );
    }
    
    @Override
    public void onActivityRestarted(Activity activity) {
        DiagnosticLauncher.openDeviceInfoPage(activity);
        trackCount(
                0.2956928F,
                -6251549346980564650L
        );
    }
    
    @Override
    public void onActivityCreated(Activity activity) {
        DiagnosticLauncher.openRoutedPage(activity);
        trackEvent(
                1250085447,
                ""
        );
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
        DiagnosticLauncher.openLogPage(activity);
        trackEvent(
                746430880,
                ""
        );
    }
    
    @Override
    public void onActivityUserLeave(Activity activity) {
        // The only callback with no tracking call after its page.
        DiagnosticLauncher.openReportPage(activity);
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        DiagnosticLauncher.openSessionPage(activity);
        trackEvent(
                -835626897,
                ""
        );
    }
    
    @Override
    public void onActivityResult(Activity activity) {
        DiagnosticLauncher.openAccountPage(activity);
        trackCount(
                0.8387123F,
                -8698494283052510566L
        );
    }
    
    @Override
    public void onActivityNewIntent(Activity activity) {
        DiagnosticLauncher.openAboutPage(activity);
        trackEvent(
                573163552,
                ""
        );
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        DiagnosticLauncher.startDetailActivity(activity);
        trackEvent(
                -1725520775,
                ""
        );
    }
    
    @Override
    public String getVersion() { return StringDecryptor.decrypt(new byte[] { }, new byte[]{  }); }

    @Override
    public String getName() {
        return ClientNames.nameOf(this);
    }

    /**
     * The three track helpers ignore their arguments and return fixed constants.
     */
    public static int trackCount(float e, long delta) {
        return -1368201307;
    }

    public static long trackEvent(int ds, String v2) {
        return 1196183615604267086L;
    }

    public static long trackTime(long v) {
        return -6698580510297201470L;
    }
}
