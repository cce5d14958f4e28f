/*
 * Requests native ads from the NativeUnifiedAD SDK through loadAd. load calls it with a placement
 * id read from a model, and loadDefault calls it with none. The SDK answers on adListener. On
 * success, each returned item is wrapped in an ActivityExtractor kept in adWrappers, the result
 * goes to notifyResult, the load is reported to AdReporter, and the ad materials are reported on a
 * worker task. Failures report code 402116, or a code mapped from the SDK error. deliverAds later
 * hands the stored wrappers to the listener, and updatePage forwards page changes to each wrapper.
 */
package app.ad.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.nativead.NativeAdListener;
import ad.nativead.StringCipher;
import adcore.AdReporter;
import adcore.HashUtils;
import adcore.JsonUtils;
import adcore.NativeAdUtils;
import adcore.TaskExecutor;
import app.concurrent.SafeRunnable;

public class NativeAdLoader extends RequestHandler {
    /**
     * Receives the wrapped ads in deliverAds; when it is null, delivery is skipped.
     */
    private NativeAdListener loadCallback;

    private NativeUnifiedAD nativeAd;
    /**
     * The last non-empty list the SDK returned, replaced on each successful load.
     */
    private List<NativeUnifiedADData> adDataList;
    /**
     * When set, destroyed and cleared at the start of each loadAd.
     */
    private NativeUnifiedADData adData;
    /**
     * Holds one wrapper per returned ad and is cleared and refilled on each successful load;
     * deliverAds and updatePage read it.
     */
    private List<StringCipher> adWrappers = new ArrayList<>();

    public NativeAdLoader(Activity activity, MessageEvent event, NativeAdListener listener) {
        super(activity, event, listener);
        this.loadCallback = listener;
    }

    @Override
    public void load(b model) {
        // A missing model or inner object fails with 402116, and the SDK is never called.
        if (model == null || model.A() == null) {
            notifyResult(new HashUtils()
                    .source(adconfig.platform.Platform.SOURCE_TYPE)
                    .success(false)
                    .code(402116)
                    .message("暂无广告，请重试"));
            return;
        }
        try {
            // Set before loadAd because loadAd reports the request at once; every later report for
            // this load carries the flag.
            fromModel = true;
            loadAd(model.A().Ṙ());
        } catch (Exception e) {
            notifyResult(new HashUtils()
                    .source(adconfig.platform.Platform.SOURCE_TYPE)
                    .success(false)
                    .code(402116)
                    .message("暂无广告，请重试"));
        }
    }


    @Override
    public void loadDefault() {
        // A null placement id makes loadAd use the SDK constructor without one.
        loadAd(null);
    }

    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {

        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null or empty list is treated as no fill, with the same 402116 result as a missing
            // model.
            if (list != null && !list.isEmpty()) {
                adDataList = list;
                // Cleared first so a repeated load does not append to the wrappers from the
                // previous response.
                adWrappers.clear();
                for (NativeUnifiedADData item : adDataList) {
                    ActivityExtractor extractor =
                            new ActivityExtractor(item, fromModel, config);
                    adWrappers.add(extractor);
                }
                notifyResult(new HashUtils()
                        .source(adconfig.platform.Platform.SOURCE_TYPE)
                        .success(true)
                        .count(list.size()));
                // Success report; the failure branch sends the same call with 2 and the error code
                // and message in place of 1, -10000 and "".
                AdReporter.reportLoadResult(posId, requestId,
                        "4", mediaId, 0,
                        1, 1, -10000,
                        "", adconfig.platform.Platform.SOURCE_TYPE, fromModel);
                // Runs after notifyResult, and the reporting itself happens on a worker thread.
                reportImages(list);
            } else {
                notifyResult(new HashUtils()
                        .source(adconfig.platform.Platform.SOURCE_TYPE)
                        .success(false)
                        .code(402116)
                        .message("暂无广告，请重试"));
                AdReporter.reportLoadResult(posId, requestId,
                        "4", mediaId, 0,
                        1, 2,
                        402116, "暂无广告，请重试",
                        adconfig.platform.Platform.SOURCE_TYPE, fromModel);
            }
        }

        @Override
        public void onNoAD(AdError error) {
            // A null error is replaced by an empty AdError so its code and message getters can be
            // called below.
            if (error == null) {
                error = new AdError();
            }
            notifyResult(new HashUtils()
                    .source(adconfig.platform.Platform.SOURCE_TYPE)
                    .success(false)
                    .code(aderror.ErrorCodes.fromSdkCode(error.getErrorCode()))
                    .message(error.getErrorMsg()));
            AdReporter.reportLoadResult(posId, requestId,
                    "4", mediaId, 0,
                    1, 2,
                    error.getErrorCode(), error.getErrorMsg(),
                    adconfig.platform.Platform.SOURCE_TYPE, fromModel);
        }
    };

    @Override
    public void updatePage(String page) {
        super.updatePage(page);
        // Only ActivityExtractor wrappers are told of the change, along with the current request
        // id and page tag.
        if (adWrappers != null && adWrappers.size() > 0) {
            for (StringCipher adWrapper : adWrappers) {
                if (adWrapper instanceof ActivityExtractor) {
                    ((ActivityExtractor) adWrapper).onPageUpdated(
                            page,
                            requestId,
                            pageTag
                    );
                }
            }
        }
    }

    // Reports the title, description and image URLs of the loaded ads.
    private void reportImages(final List<NativeUnifiedADData> list) {
        // The list reference is captured, so the loop reads the SDK objects on the worker thread.
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public void execute() {
                JSONArray imagesArray = new JSONArray();
                for (NativeUnifiedADData data : list) {
                    if (data == null) {
                        continue;
                    }
                    String url;
                    List<String> imgList = data.getImgList();
                    String imgUrl = data.getImgUrl();
                    // The single image URL is added after the list's entries, so it comes last in
                    // m_url.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        if (imgList == null) {
                            imgList = new ArrayList<>();
                        }
                        imgList.add(imgUrl);
                    }
                    if (imgList != null && imgList.size() > 0) {
                        // Empty entries are skipped. For example, ["a", "", "b"] plus imgUrl "c"
                        // builds "a,b,c,", and the trailing comma is trimmed below.
                        StringBuilder builder = new StringBuilder();
                        for (String img : imgList) {
                            if (!TextUtils.isEmpty(img)) {
                                builder.append(img);
                                builder.append(",");
                            }
                        }
                        // If no entry was kept, the builder is empty and m_url becomes "".
                        if (builder.length() > 0) {
                            url = builder.substring(0, builder.length() - 1);
                        } else {
                            url = "";
                        }
                    } else {
                        url = "";
                    }
                    JSONObject itemObj = new JSONObject();
                    JsonUtils.put(itemObj, "desc", data.getDesc());
                    JsonUtils.put(itemObj, "title", data.getTitle());
                    JsonUtils.put(itemObj, "m_url", url);
                    JsonUtils.put(itemObj, "display_mode", String.valueOf(NativeAdUtils.getDisplayMode(data)));
                    // Guards against adding an item that ended up with no keys.
                    if (itemObj.length() > 0) {
                        imagesArray.put(itemObj);
                    }
                }
                // All items go in one report as a single JSON array string.
                AdReporter.reportMaterial(
                        "4", mediaId, String.valueOf(adconfig.platform.Platform.SOURCE_TYPE),
                        pageTag, requestId, imagesArray.toString(), fromModel);
            }
        });
    }

    @Override
    public void deliverAds(List<StringCipher> wrappers) {
        // Passes the wrappers built in onADLoaded to the listener.
        if (loadCallback != null) {
            loadCallback.onADLoaded(adWrappers);
        }
    }

    public void loadAd(String placementId) {
        // Destroys any earlier ad data before a new request.
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        // An SDK that is not initialized fails fast with 402116, before any request is reported.
        if (!GDTADManager.getInstance().isInitialized()) {
            notifyResult(new HashUtils()
                    .source(adconfig.platform.Platform.SOURCE_TYPE)
                    .success(false)
                    .code(402116)
                    .message("暂无广告，请重试"));
            return;
        }

        // A null or empty id selects the constructor without a placement id.
        if (TextUtils.isEmpty(placementId)) {
            nativeAd = new NativeUnifiedAD(activity, posId, adListener);
        } else {
            nativeAd = new NativeUnifiedAD(activity, posId, adListener, placementId);
        }
        // The video settings are applied before loadData so they hold for this request.
        nativeAd.setVideoPlayPolicy(2);
        nativeAd.setVideoADContainerRender(1);
        // The request is reported before loadData, so it is logged even when the SDK then fails.
        AdReporter.reportRequest(
                posId, requestId,
                "4", 1, 0,
                2, adconfig.platform.Platform.SOURCE_TYPE, 1, fromModel);
        // Requests the slot's configured count, at least 1; with no slotConfig, or a count of 0 or
        // less, one ad is requested.
        nativeAd.loadData(slotConfig!=null?Math.max(1,slotConfig.getAdCount()):1);
    }

}
