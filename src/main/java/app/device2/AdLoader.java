/*
 * Builds one AdInfo for a requested ad type and slot code from the ad configuration held by
 * AdSdkManager, choosing the channel through a fixed cascade in getAd. Session and channel-info
 * slot IDs are tried first, then an optional fixed platform, then per-position settings, and last
 * the type-level priority rules. Those rules either step through an ordered list or draw a channel
 * at random by weight. Rotation and priority positions are read through Counter and reward and
 * fullscreen counts are kept in MMKV, so two calls with the same arguments can return different
 * ads. Other helpers pick an alternative channel or place a NumberStripView centered over a
 * container or the current Activity window.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import codec.StringDecoder;
import app.core.data.ads.config.AdConfigs;
import ads.config.AdSlotIds;
import ads.config.AdInfo;
import ads.popup.NumberStripView;
import ads.settings.AdSettings;
import app.util4.ScreenUtils2;
import app2.AdSdkManager;

/**
 * 广告调度器。
 * <p>
 * 从配置中解析广告信息，按类型创建广告实例，并协调优先级、轮询计数及不同平台的调用。
 * </p>
 */
public class AdLoader {

    /**
     * 根据渠道和广告类型获取平台广告实例。
     *
     * @param channel 渠道标识
     * @param adType  广告类型枚举值
     * @return 匹配的广告实例，未找到返回 {@code null}
     */
      private static AdInfo createPlatformAd(String channel, int adType) {
        // The platform list comes straight from the live config, so the caller must make sure
        // getConfig() is non-null before calling.
        List<AdConfigs.PlatformBean> platformBeans = AdSdkManager.getInstance().getConfig().getPlatform();
        if (platformBeans != null && platformBeans.size() > 0) {
            AdConfigs.PlatformBean platformBean = null;
            // The first entry whose channel equals the argument wins, and later entries with the
            // same channel are ignored.
            for (AdConfigs.PlatformBean item : platformBeans) {
                if (item.getChannel().equals(channel)) {
                    platformBean = item;
                    break;
                }
            }

            if (platformBean != null) {
                AdInfo adBase = null;
                // Each type code picks its own ID and render-type fields: 0 feed, 1 splash, 2
                // banner, 3 interaction, 4 reward, 5 fullscreen, 7 interactionfull. Any other
                // code, such as 6, leaves adBase null.
                switch (adType) {
                    case 0:
                        // selectAdId returns null for an empty field, and the AdInfo is still
                        // created with that null ID.
                        adBase = new AdInfo(selectAdId(channel, platformBean.getFeed(), 0), channel, platformBean.getFeedRenderType());
                        break;
                    case 1:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getSplash(), 1), channel, platformBean.getSplashRenderType());
                        break;
                    case 2:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getBanner(), 2), channel, platformBean.getBannerRenderType());
                        break;
                    case 3:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getInteraction(), 3), channel, platformBean.getInteractionRenderType());
                        break;
                    case 4:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getReward(), 4), channel, platformBean.getRewardRenderType());
                        break;
                    case 5:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getFullscreen(), 5), channel, platformBean.getFullscreenRenderType());
                        break;
                    case 7:
                        adBase = new AdInfo(selectAdId(channel, platformBean.getInteractionfull(), 7), channel, platformBean.getInteractionfullRenderType());
                        break;
                }

                return adBase;
            }
        }
        return null;
    }

    /**
     * 根据优先级配置选择渠道并创建广告。
     *
     * @param adType 广告类型
     * @return 成功创建的广告实例或 {@code null}
     */
      private static AdInfo createAdFromPriority(int adType) {
        // Without a priority entry whose type equals adType, no ad is produced.
        AdConfigs.PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getConfig().getPriority(), adType);
        if (priorityBean != null) {
            // The ordered newPriority sequence is tried first. Its counter key is a decoded prefix
            // with the type number appended, so type 4 and type 5 advance separately.
            String platform = getNewPriorityId(priorityBean, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            // Null means the sequence is empty or used up, or its entry maps to no channel. In
            // those cases a weighted random draw over buildPriorityMap decides instead.
            if (platform == null) {
                platform = pickWeightedKey(buildPriorityMap(priorityBean));
            }

            // An empty channel name is treated the same as no result.
            if (platform != null && !platform.equals("")) {
                return createPlatformAd(platform, adType);
            }
        }
        return null;
    }

    /**
     * 累计激励视频与全屏广告的计数。
     *
     * @param type 广告类型
     */
    public static void saveAdCount(int type) {
        // Only reward (4) and fullscreen (5) counts are stored, and every other type is ignored.
        if (type == 5 || type == 4) {
            // The key is built the same way as in getAdCount, so both methods read and write the
            // same MMKV entry.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int decodeInt = getAdCount(type);
            // MMKV returns 0 for a missing key, so the first call stores 1. A negative stored
            // value is written back unchanged.
            if (decodeInt >= 0) {
                decodeInt++;
            }
            MMKV.defaultMMKV().encode(key, decodeInt);
        }
    }

    /**
     * 使用渠道平台配置中的广告位创建兜底广告。
     *
     * @param type    广告类型
     * @param channel 渠道
     * @return 兜底广告实例
     */
    public static AdInfo createFallbackAd(int type, String channel) {
        // Unlike createPlatformAd, this returns null when the config is null or has no platforms.
        AdConfigs.AdConfigModel baseConfig = AdSdkManager.getInstance().getConfig();
        AdConfigs.PlatformBean currentPlatform = null;
        if (baseConfig != null && AdSdkManager.getInstance().getConfig().getPlatform() != null && AdSdkManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfigs.PlatformBean item : AdSdkManager.getInstance().getConfig().getPlatform()) {
                if (item.getChannel().equals(channel)) {
                    currentPlatform = item;
                    break;
                }
            }
        }

        AdInfo adBase = null;
        if (currentPlatform != null) {

            // Each branch passes the configured ID string as stored, without selectAdId rotation,
            // and always with render type 0. An empty field or an unlisted type such as 6 yields
            // null.
            if (type == 4) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getReward())) {
                    adBase = new AdInfo(currentPlatform.getReward(), channel, 0);
                }
            } else if (type == 0) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getFeed())) {
                    adBase = new AdInfo(currentPlatform.getFeed(), channel, 0);
                }
            } else if (type == 3) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getInteraction())) {
                    adBase = new AdInfo(currentPlatform.getInteraction(), channel, 0);
                }
            } else if (type == 5) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getFullscreen())) {
                    adBase = new AdInfo(currentPlatform.getFullscreen(), channel, 0);
                }
            } else if (type == 1) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getSplash())) {
                    adBase = new AdInfo(currentPlatform.getSplash(), channel, 0);
                }
            } else if (type == 2) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getBanner())) {
                    adBase = new AdInfo(currentPlatform.getBanner(), channel, 0);
                }
            } else if (type == 7) {
                if (!DeviceUtils2.isNullOrEmpty(currentPlatform.getInteractionfull())) {
                    adBase = new AdInfo(currentPlatform.getInteractionfull(), channel, 0);
                }
            }
        }
        return adBase;
    }

    /**
     * 将浮窗视图水平居中显示。
     *
     * @param numberStripView 浮窗视图
     */
    private static void centerHorizontally(NumberStripView numberStripView) {
        if (numberStripView != null) {
            Context context = numberStripView.getContext();
            // Fresh WRAP_CONTENT params replace any existing ones. Without a context, the view
            // keeps zero margins.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (context != null) {

                int screenWidth = ScreenUtils2.getScreenWidth(context);

                // For example, a screen width of 1080 and a view width of 600 give a left margin
                // of (1080 - 600) / 2 = 240. A view wider than the screen gets a negative margin.
                layoutParams.leftMargin = (screenWidth - numberStripView.getCalWidth()) / 2;
            }
            numberStripView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据位置配置创建广告。
     *
     * @param positionBean 位置信息
     * @param adType       广告类型
     * @return 广告实例
     */
    private static AdInfo createAdForPosition(AdConfigs.PositionBean positionBean, int adType) {

        // A position with priority2020 draws its own channel. Without it, the type-level rules in
        // createAdFromPriority decide.
        AdConfigs.PriorityBean priorityBean = positionBean.getPriority2020();

        AdInfo adBase = null;
        if (priorityBean != null) {

            HashMap<String, String> allChannelMap = buildPriorityMap(priorityBean);

            // This is a weighted draw, so weights 2 and 3 give the second channel a 3 in 5 chance.
            // An empty map gives a null key.
            String key = pickWeightedKey(allChannelMap);
            String adModuleId = null;
            int renderType = 0;
            // Each decoded channel name selects the position's own ID field and render type. A key
            // matching none of them leaves adModuleId null and renderType 0.
            if (key != null) {
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adModuleId = selectAdId(key, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adModuleId = selectAdId(key, positionBean.getGdt(), adType);
                    renderType = positionBean.getGdtRenderType();
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    adModuleId = selectAdId(key, positionBean.getOfficial(), adType);
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    adModuleId = selectAdId(key, positionBean.getKs(), adType);
                } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    adModuleId = selectAdId(key, positionBean.getOw(), adType);
                }
            }

            // For these two channels, the AdInfo is built from the position fields even when
            // adModuleId is null.
            if (key != null && (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || key.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adBase = new AdInfo(adModuleId, key, renderType);
            } else {

                // For other channels, a missing position ID falls back to the same channel's
                // platform-level IDs. A null key also ends up here, and createPlatformAd finds no
                // channel equal to it.
                if (adModuleId == null) {
                    adBase = createPlatformAd(key, adType);
                } else {
                    adBase = new AdInfo(adModuleId, key, renderType);
                }
            }
        } else {
            adBase = createAdFromPriority(adType);
        }

        // Board token and description are copied only when a board name is set, and only onto a
        // non-null ad.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
            if (adBase != null) {
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                    adBase.setAdModuleName(positionBean.getBoardName());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                    adBase.setAdModule(positionBean.getBoardToken());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                    adBase.setDesc(positionBean.getDesc());
                }
            }
        }

        return adBase;
    }

    /**
     * 根据位置码查找配置。
     *
     * @param pos      位置配置列表
     * @param code     位置码
     * @return 匹配的位置配置
     */
    private static AdConfigs.PositionBean findPositionByCode(List<AdConfigs.PositionBean> pos, String code) {
        // The first position whose code equals the argument wins. A null or empty list yields
        // null.
        if (pos != null && pos.size() > 0) {

            for (AdConfigs.PositionBean positionBean : pos) {
                if (positionBean.getCode().equals(code)) {
                    return positionBean;
                }
            }
        }
        return null;
    }

    /**
     * 根据渠道信息中的广告位创建开屏或激励广告。
     *
     * @param adType 广告类型
     * @return 广告实例
     */
    public static AdInfo createChannelInfoAd(int adType) {
        // When channel-info slot IDs are present, they take priority over all config-based
        // selection for splash and reward in getAd.
        AdSlotIds slotIds = AdSdkManager.getInstance().getChannelInfo();
        if (slotIds == null) {
            return null;
        }
        AdInfo adBase = null;
        // Only splash (1) and reward (4) are served, and the render type passed equals the ad
        // type. Any other type returns null, so getAd moves on.
        switch (adType) {
            case 1:
                adBase = new AdInfo(slotIds.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                adBase = new AdInfo(slotIds.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return adBase;
    }

    /**
     * 获取轮询计数。
     *
     * @param code     位置码
     * @param adType   广告类型
     * @return 当前轮询计数
     */
    private static int getRotationIndex(String code, int adType) {
        // With an empty first argument, the rotation count is 0, so the first ID is used.
        if (DeviceUtils2.isNullOrEmpty(code)) {
            return 0;
        }
        // Rotation state is keyed by a decoded prefix plus the first argument (a channel in every
        // call from selectAdId) plus the type number. It is only read here.
        String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + adType;
        return Counter.getCount(indexKey);
    }

    /**
     * 根据类型在优先级列表中查找配置。
     *
     * @param priority 优先级列表
     * @param type     广告类型
     * @return 匹配的优先级配置
     */
    private static AdConfigs.PriorityBean findPriorityByType(List<AdConfigs.PriorityBean> priority, int type) {
        // The first entry with a matching type wins. A null or empty list yields null.
        if (priority != null && priority.size() > 0) {

            for (AdConfigs.PriorityBean priorityBean : priority) {
                if (priorityBean.getType() == type) {
                    return priorityBean;
                }
            }
        }
        return null;
    }

    /**
     * 处理轮询逻辑，返回当前应使用的广告位。
     *
     * @param channel   渠道
     * @param configIds 渠道配置的多个广告位
     * @param adType    广告类型
     * @return 广告位字符串
     */
    private static String selectAdId(String channel, String configIds, int adType) {
        // A null or empty configuration value gives a null ID.
        if (DeviceUtils2.isNullOrEmpty(configIds)) {
            return null;
        }

        // A value without the decoded delimiter is a single ID and is returned as is.
        if (!configIds.contains(StringDecoder.decode(new byte[]{39}, new byte[]{}))) {
            return configIds;
        }

        // With several IDs, the rotation count picks one. With three IDs, a count of 1 picks the
        // second, a count of 7 is clamped to the last, and a negative count is treated as 0.
        List<String> stringList = Arrays.asList(configIds.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (stringList.size() > 0) {
            int rotationIndex = getRotationIndex(channel, adType);
            rotationIndex = rotationIndex >= 0 ? rotationIndex : 0;
            return rotationIndex >= stringList.size() ? stringList.get(stringList.size() - 1) : stringList.get(rotationIndex);
        }
        return null;
    }

    /**
     * 在容器上附加浮动数字板。
     *
     * @param container 容器
     */
    public static void addFloatingView(ViewGroup container) {

        // Any failure while building or attaching the view is swallowed, so callers get no sign
        // that nothing was added.
        if (container != null) {
            try {
                Context context = container.getContext();

                NumberStripView numberStripView = new NumberStripView(context);
                // The margin is computed from the screen width, not the container width, so the
                // view is centered only when the container spans the screen.
                centerHorizontally(numberStripView);
                numberStripView.setTranslationZ(50.0f); // 放在最上面
                container.addView(numberStripView);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * 根据位置配置中的联盟广告位创建广告。
     *
     * @param positionBean 位置配置
     * @param channel      渠道标识
     * @return 广告实例
     */
    public static AdInfo createTopUnAd(AdConfigs.PositionBean positionBean, String channel) {
        // Only two decoded channel names map to union IDs (getTop_un and getCsj_un). Any other
        // channel yields null.
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        AdInfo adBase = null;
        String adModuleId = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adModuleId = positionBean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adModuleId = positionBean.getCsj_un();
        }

        // Unlike createAdForPosition, each metadata field is copied on its own, without needing a
        // board name.
        if (!DeviceUtils2.isNullOrEmpty(adModuleId)) {
            adBase = new AdInfo(adModuleId, channel, 0);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adBase.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adBase.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adBase.setDesc(positionBean.getDesc());
            }
        }

        return adBase;
    }

    /**
     * 获取指定code和类型的广告。
     */
    public static AdInfo getPositionAd(String code, int type) {
        // Only feed ads (type 0) are served here, and only for positions whose own type is also 0.
        if (type != 0) {
            return null;
        }

        // A null config returns null before the position lookup.
        if (AdSdkManager.getInstance().getConfig() == null) {
            return null;
        }

        AdConfigs.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getConfig().getPosition(), code);

        if (positionBean != null) {
            if (positionBean.getType() == 0) {

                return createTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        return null;
    }

    /**
     * 根据渠道获取平台配置中的 ID。
     *
     * @param channel 渠道标识
     * @return 平台 ID
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform with a matching channel. A null config, no
        // platforms, or no match gives null.
        if (AdSdkManager.getInstance().getConfig() != null) {
            if (AdSdkManager.getInstance().getConfig().getPlatform() != null && AdSdkManager.getInstance().getConfig().getPlatform().size() > 0) {
                for (AdConfigs.PlatformBean platformBean : AdSdkManager.getInstance().getConfig().getPlatform()) {
                    if (platformBean.getChannel().equals(channel)) {
                        return platformBean.getId();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 随机获取一个其他渠道。
     *
     * @param channel 当前渠道
     * @return 随机渠道，可能为空
     */
    public static String getRandomChannel(String channel) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return null;
        }
        // Candidates leave out the given channel and keep only three decoded channel names, so the
        // input channel is never returned.
        List<String> strings = getChannelList(channel);
        if (strings.size() == 0) {
            return null;
        }
        // Each candidate has an equal chance of being picked.
        return pickRandom(strings);

    }

    /**
     * 使用固定渠道的平台配置创建广告实例。
     *
     * @param adType 广告类型
     * @return 广告实例
     */
    public static AdInfo getAdByType(int adType) {
        // channelId is used both as the AdInfo channel and as the rotation key inside selectAdId.
        String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigs.AdConfigModel baseConfig = AdSdkManager.getInstance().getConfig();
        AdInfo adBase = null;
        if (baseConfig != null) {
            List<AdConfigs.PlatformBean> platforms = baseConfig.getPlatform();
            AdConfigs.PlatformBean matchedPlatform = null;
            if (platforms != null && !platforms.isEmpty()) {
                // 从platforms中找到匹配的渠道
                for (AdConfigs.PlatformBean item : platforms) {
                    // The platform is matched against a decoded fixed channel name, and the first
                    // match wins.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                        matchedPlatform = item;
                        break;
                    }
                }
                if (matchedPlatform != null) {
                    // Uses the same type-to-field mapping as createPlatformAd. Type 6 or any
                    // unlisted code leaves adBase null.
                    if (adType == 0) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getFeed(), 0), channelId, matchedPlatform.getFeedRenderType());
                    } else if (adType == 1) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getSplash(), 1), channelId, matchedPlatform.getSplashRenderType());
                    } else if (adType == 2) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getBanner(), 2), channelId, matchedPlatform.getBannerRenderType());
                    } else if (adType == 3) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getInteraction(), 3), channelId, matchedPlatform.getInteractionRenderType());
                    } else if (adType == 4) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getReward(), 4), channelId, matchedPlatform.getRewardRenderType());
                    } else if (adType == 5) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getFullscreen(), 5), channelId, matchedPlatform.getFullscreenRenderType());
                    } else if (adType == 7) {
                        adBase = new AdInfo(selectAdId(channelId, matchedPlatform.getInteractionfull(), 7), channelId, matchedPlatform.getInteractionfullRenderType());
                    }
                }
            }
        }

        if (adBase != null) {
            // The source is set only when an ad was built.
            adBase.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBase;
    }

    /**
     * 获取当前前台 Activity，并在窗口中居中挂上数字板。
     */
    public static void showFloatingAd() {
        try {
            // This needs the Activity held by AdSettings. Without it or its window nothing is
            // shown, and any exception is swallowed.
            Activity activity = AdSettings.getInstance().getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    NumberStripView numberStripView = new NumberStripView(activity);
                    numberStripView.setTranslationZ(50.0f); // 放在最上面
                    // Layout params are set before the view is added to the decor view.
                    centerWithTopOffset(numberStripView);
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(numberStripView);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 构建渠道与权重的映射，用于按比例抽取渠道。
     *
     * @param typeBean 优先级配置
     * @return 渠道-权重映射
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigs.PriorityBean typeBean) {
        HashMap<String, String> allChannelMap = new HashMap<>();

        // If any channel has a positive weight, only positive weights go into the map, stored as
        // decimal strings. For example, getCsj 3, getGdt 0 and getKs 1 give two entries with
        // values "3" and "1".
        if (typeBean.getCsj() > 0 || typeBean.getGdt() > 0 || typeBean.getDk() > 0
                || typeBean.getOfficial() > 0 || typeBean.getTo() > 0 || typeBean.getKs() > 0
                || typeBean.getOw() > 0) {
            if (typeBean.getCsj() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getCsj() + "");
            }

            if (typeBean.getGdt() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getGdt() + "");
            }

            if (typeBean.getDk() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getDk() + "");
            }

            if (typeBean.getOfficial() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getOfficial() + "");
            }
            if (typeBean.getTo() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getTo() + "");
            }
            if (typeBean.getKs() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getKs() + "");
            }

            if (typeBean.getOw() > 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeBean.getOw() + "");
            }
        } else {
            // When no weight is positive, each channel whose value is zero or more gets a decoded
            // default weight. A channel with a negative value is left out.
            if (typeBean.getCsj() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getGdt() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getDk() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getOfficial() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getTo() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getKs() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (typeBean.getOw() >= 0) {
                allChannelMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return allChannelMap;
    }

    /**
     * 根据权重随机选择渠道。
     *
     * @param allChannelMap 渠道-权重映射
     * @return 选定的渠道
     */
    public static String pickWeightedKey(Map<String, String> allChannelMap) {
        String channel = null;

        // An empty map gives null. Each key is repeated as many times as its weight, so weights 2
        // and 3 build a five-entry list and the second key wins with probability 3/5.
        if (allChannelMap.size() > 0) {
            Set<String> keySet = allChannelMap.keySet();
            List<String> keyList = new ArrayList<>();
            for (String key : keySet) {
                String value = allChannelMap.get(key);
                // A null weight throws NullPointerException and a non-numeric one throws
                // NumberFormatException. If every weight is zero or negative, the list is empty
                // and Random.nextInt throws IllegalArgumentException.
                Objects.requireNonNull(value);
                int count = Integer.parseInt(value);
                for (int i = 0; i < count; i++) {
                    keyList.add(key);
                }
            }
            Random random = new Random();
            int index = random.nextInt(keyList.size());
            channel = keyList.get(index);
        }
        return channel;
    }

    /**
     * 使用新优先级规则（priority channelType）计算渠道。
     *
     * @param typeBean 优先级配置
     * @param key      计数键
     * @return 渠道名称
     */
    private static String getNewPriorityId(AdConfigs.PriorityBean typeBean, String key) {
        // Steps once through newPriority per counter key. With [1, 3], the first call returns the
        // channel for type 1 and stores 1, the second returns the channel for type 3 and stores 2,
        // and later calls return null.
        if (typeBean.getNewPriority() != null && typeBean.getNewPriority().length > 0) {
            int size = typeBean.getNewPriority().length;
            int index = Counter.getCount(key);
            if (index < size) {
                String channel = channelNameForType(typeBean.getNewPriority()[index]);
                // The counter advances even when the type code has no channel name, so an unknown
                // entry is used up and returns null.
                index++;
                Counter.setCount(key, index);
                return channel;
            }
        }
        return null;
    }

    /**
     * 将浮窗居中并向下偏移。
     *
     * @param numberStripView 浮窗视图
     */
    private static void centerWithTopOffset(NumberStripView numberStripView) {
        if (numberStripView != null) {
            Context context = numberStripView.getContext();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (context != null) {

                int screenWidth = ScreenUtils2.getScreenWidth(context);
                int screenHeight = ScreenUtils2.getScreenHeight(context);
                // The view sits 100 below vertical center. For example, a screen height of 2340
                // and a view height of 200 give (2340 - 200) / 2 + 100 = 1170.
                layoutParams.topMargin = (screenHeight - numberStripView.getCalHeight()) / 2 + 100;
                layoutParams.leftMargin = (screenWidth - numberStripView.getCalWidth()) / 2;
            }
            numberStripView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据位置配置和渠道计算原创方式。
     *
     * @param code    位置码
     * @param channel 渠道
     * @return 原创方式枚举值
     */
    public static int getOriginalityStyle(String code, String channel) {
        // Needs a non-null config. A missing position or a null channel returns 0.
        AdConfigs.PositionBean bean = findPositionByCode(AdSdkManager.getInstance().getConfig().getPosition(), code);
        int oritype = 0;
        int oritypeRate = 0;
        if (bean != null) {
            if (channel != null) {
                // Each channel selects its style and its percentage rate from getOriginalities. An
                // unmatched channel keeps both at 0.
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getCsjStyle();
                    oritypeRate = bean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getGdtStyle();
                    oritypeRate = bean.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getDkStyle();
                    oritypeRate = bean.getOriginalities().getDk();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getOfficialStyle();
                    oritypeRate = bean.getOriginalities().getOfficial();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getToStyle();
                    oritypeRate = bean.getOriginalities().getTo();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getKsStyle();
                    oritypeRate = bean.getOriginalities().getKs();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    oritype = bean.getOriginalities().getOwStyle();
                    oritypeRate = bean.getOriginalities().getOw();
                }
                // Math.random() * 100 truncates to 0..99, so the style is returned with a chance
                // of rate percent. A rate of 30 wins for draws 0..29, a rate of 100 or more always
                // wins, and a rate of 0 or less returns 0.
                if (oritypeRate > 0) {
                    int rate = (int) (Math.random() * 100);
                    if (oritypeRate > rate) {
                        return oritype;
                    } else {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 根据广告位和类型返回最终广告。
     * <p>
     * 先尝试自身渠道，再进行兜底与联盟调度。
     * </p>
     *
     * @param code   广告位
     * @param adType 广告类型
     * @return 广告实例
     */
    public static AdInfo getAd(String code, int adType) {
        AdInfo adBase;

        // The order matters: session splash, then channel-info slots, then the fixed platform when
        // switchTo is 1, then position settings, then type-level priority. The first non-null
        // result is returned.
        adBase = getSdkSplashAd(adType);
        if (adBase != null) {
            return adBase;
        }

        adBase = createChannelInfoAd(adType);

        if (adBase != null) {
            return adBase;
        }

        AdConfigs.AdConfigModel configModel = AdSdkManager.getInstance().getConfig();
        if (configModel == null) {
            return null;
        }

        // switchTo 1 forces the fixed platform from getAdByType. If that gives no ad, the normal
        // cascade continues.
        if (configModel.getSwitchTo() == 1) {
            adBase = getAdByType(adType);
            if (adBase != null) {
                adBase.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adBase;
            }
        }

        AdConfigs.PositionBean bean = findPositionByCode(AdSdkManager.getInstance().getConfig().getPosition(), code);


        if (bean != null) {
            // Union flags on the position take precedence, with top_un checked before csj_un. A
            // position with neither flag uses createAdForPosition, and no further fallback runs
            // when any of these returns null.
            if (bean.getTop_unEnable() > 0) {

                adBase = createTopUnAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (bean.getCsj_unEnable() > 0) {

                adBase = createTopUnAd(bean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {

                adBase = createAdForPosition(bean, adType);
            }
        } else {

            // Without a matching position, a non-null config-level top_un switch decides alone,
            // even if it is off for this type. The csj_un switch is checked only when top_un is
            // null.
            if (AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getTop_unEnable() != null) {
                boolean isEnable = isEnabled(adType, AdSdkManager.getInstance().getConfig().getTop_unEnable());
                if (isEnable) {
                    adBase = createFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getCsj_unEnable() != null) {
                boolean isEnable = isEnabled(adType, AdSdkManager.getInstance().getConfig().getCsj_unEnable());
                if (isEnable) {
                    adBase = createFallbackAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Any remaining null falls back to the type-level priority rules.
            if (adBase == null) {
                adBase = createAdFromPriority(adType);
            }
        }

        return adBase;
    }

    /**
     * 获取指定渠道的非当前渠道列表。
     *
     * @param channel 当前渠道
     * @return 其他可用渠道
     */
    private static List<String> getChannelList(String channel) {

        List<String> channelList = new ArrayList<>();
        if (AdSdkManager.getInstance().getConfig() != null && AdSdkManager.getInstance().getConfig().getPlatform() != null && AdSdkManager.getInstance().getConfig().getPlatform().size() > 0) {
            for (AdConfigs.PlatformBean platformBean : AdSdkManager.getInstance().getConfig().getPlatform()) {
                if (platformBean.getChannel().equals(channel)) {
                    continue;
                }
                if (platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channelList.add(platformBean.getChannel());
                }
            }
        }

        return channelList;
    }

    /**
     * 强制指定渠道获取广告。
     *
     * @param code    广告位
     * @param channel 渠道
     * @param adType  广告类型
     * @return 渠道广告
     */
    public static AdInfo getAdForChannel(String code, String channel, int adType) {
        AdInfo adBase;

        if (TextUtils.isEmpty(channel)) {
            return null;
        }

        // Needs a non-null config. Position IDs are used when the code matches, and otherwise the
        // channel's platform-level IDs.
        AdConfigs.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getConfig().getPosition(), code);

        if (positionBean != null) {

            adBase = createAdForChannel(positionBean, channel, adType);
        } else {

            adBase = createPlatformAd(channel, adType);
        }
        return adBase;
    }

    /**
     * 将类型值转换为渠道名称。
     *
     * @param type 类型编号
     * @return 对应渠道名
     */
    private static String channelNameForType(int type) {
        String channel = null;
        // Type codes 1, 2, 3, 4, 5, 8 and 10 map to decoded channel names. Any other code gives
        // null.
        switch (type) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }

    /**
     * 根据渠道和位置创建广告实例。
     *
     * @param positionBean 位置配置
     * @param channel      渠道
     * @param adType       广告类型
     * @return 广告实例
     */
    private static AdInfo createAdForChannel(AdConfigs.PositionBean positionBean, String channel, int adType) {
        String adId = null;
        AdInfo adBase = null;
        int renderType = 0;
        // Each decoded channel selects the matching position field. The getDk branch sets no
        // render type, so it stays 0, and an unmatched channel yields null.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getCsj(), adType);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getDk(), adType);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getOfficial(), adType);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getKs(), adType);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getOw(), adType);
            renderType = positionBean.getOwRenderType();
        }

        // Each metadata field is copied on its own, and only when it is non-empty.
        if (adId != null) {
            adBase = new AdInfo(adId, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adBase.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adBase.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adBase.setDesc(positionBean.getDesc());
            }
        }
        return adBase;
    }

    /**
     * 根据会话信息创建开屏广告。
     *
     * @param type 广告类型
     * @return 开屏广告实例
     */
    public static AdInfo getSdkSplashAd(int type) {
        // Only splash (1) is served from the session slot IDs, always with render type 1. Any
        // other type returns null.
        AdSlotIds sdkSession = AdSdkManager.getInstance().getAdSessionInfo();
        if (sdkSession == null) {
            return null;
        }
        AdInfo adBase = null;
        switch (type) {
            case 1:
                adBase = new AdInfo(sdkSession.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }
        return adBase;
    }

    /**
     * 获取本地保存的广告计数。
     *
     * @param type 广告类型
     * @return 计数，类型不支持时为 -1
     */
    public static int getAdCount(int type) {
        // MMKV decodeInt returns 0 for a key never written. Unsupported types return -1, a value
        // saveAdCount never reaches because it filters types first.
        if (type == 5 || type == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * 判断某类型广告是否在开关配置中开启。
     *
     * @param type   广告类型
     * @param enable 开关配置对象
     * @return {@code true} 表示可展示
     */
    private static boolean isEnabled(int type, AdConfigs.UnitedEnable enable) {
        // Each supported type reads its own enable field and counts as on only when that value is
        // positive. Unlisted types such as 6 are off.
        boolean isEnable = true;
        switch (type) {
            case 0:
                isEnable = enable.getFeedEnable() > 0;
                break;
            case 1:
                isEnable = enable.getSplashEnable() > 0;
                break;
            case 2:
                isEnable = enable.getBannerEnable() > 0;
                break;
            case 3:
                isEnable = enable.getInteractionEnable() > 0;
                break;
            case 4:
                isEnable = enable.getRewardEnable() > 0;
                break;
            case 5:
                isEnable = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                isEnable = enable.getInteractionfullEnable() > 0;
                break;
            default:
                isEnable = false;
                break;
        }
        return isEnable;
    }

    /**
     * 随机选择一个渠道。
     *
     * @param strings 候选渠道
     * @return 选定的渠道
     */
    private static String pickRandom(List<String> strings) {
        // A single candidate is returned without a random draw. The caller makes sure the list is
        // not empty.
        if (strings.size() == 1) {
            return strings.get(0);
        }
        Random random = new Random();
        int nextInt = random.nextInt(strings.size());
        if (nextInt < strings.size()) {
            return strings.get(nextInt);
        }
        return null;
    }

}
