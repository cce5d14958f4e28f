/*
 * Reports lifecycle events for one ad request, using the AdConfig, the AdInfo source and a weak
 * reference to the host Activity, and optionally creates a ControllerManager controller when
 * built. reportEvent clones the caller's AdEventBuilder, adds actionId, taskId, platform, event
 * type, elapsed seconds and source, and reports the copy. For two event types it also sends a
 * SensorsTracker event with request, platform, code, type, ecpm, source and replay fields.
 * resolveSessionId keeps one generated id per instance, and startDelayedClose starts the
 * controller and closes it ten seconds later on the main thread.
 */
package app.ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import codec.StringDecoder;
import app.control.ControllerManager;
import app.ads.SensorsTracker;

import app.device2.AdLoader;
import app.device2.DeviceUtils2;

import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import ads.config.AdInfo;

    public class AdReporter {
        public AdConfig adParams;
        /**
         * Weak, so the reporter does not keep the activity alive. getActivity can return null once
         * the activity has been collected.
         */
        private WeakReference<Activity> activityRef;
        private AdInfo sourceInfo;
        private String sessionId;
        /**
         * Assigned from outside. getElapsedSeconds dereferences it, so it must be set before any
         * reportEvent path that reaches that method.
         */
        public AdEventBuilder reportBuilder;
        public ControllerManager.Controller controller;

        /**
         * Static and shared by all instances. It is created lazily on the main Looper the first
         * time startDelayedClose runs with a controller.
         */
        private static Handler mainHandler;


        public AdReporter(AdConfig adParams, AdInfo sourceInfo, Activity context, boolean isCreateController) {
            logMark(6129600607890795970L);
            this.adParams = adParams;
            this.activityRef = new WeakReference<>(context);
            this.sourceInfo = sourceInfo;
            logMark(7220592894301831850L);
            // A controller is made only when the caller asks for one, using the activity that was
            // just passed in.
            if (isCreateController && null == controller) {
                controller = ControllerManager.getInstance().createController(activityRef.get());
            }
        }

        /**
         * Elapsed time is uptime minus the builder's begin time, cut down to whole seconds. For
         * example, begin 10000 and now 12500 gives 2500 / 1000 = 2. A begin time of zero or below
         * gives 0.
         */
        private int getElapsedSeconds() {
            logTrace(1484822535, 3484438163440600794L, "");

            int t = 0;
            if (reportBuilder.getBeginTime() > 0) {
                // 广告时长
                t = (int) (SystemClock.uptimeMillis() - reportBuilder.getBeginTime()) / 1000;
            }
            logMark(-894718355116605585L);
            return t;
        }

        public Activity getActivity() {
            // The reference is set in the constructor, so in practice the result depends only on
            // whether the activity is still reachable.
            if (null != activityRef) {
                logFlag(false, "omiagramiy");

                return activityRef.get();
            } else {

                logTrace(22008384, -8050183775688145014L, "");
            }

            return null;
        }

        /**
         * taskId is not used. Only the item id is passed to AdLoader.saveAdCount.
         */
        public void logEvent(String taskId, int adItemId) {
            AdLoader.saveAdCount(adItemId);
        }

        /**
         * A non-empty adSessionId is returned as it is and is not cached. Otherwise an id made of
         * prefix, a fixed string and a random UUID is created once and reused, so later calls
         * return it even with a different prefix.
         */
        public String resolveSessionId(String prefix, String adSessionId) {
            if (!TextUtils.isEmpty(adSessionId)) {
                return adSessionId;
            } else {

                logTrace(-726324316, 3013824311471451450L, "uxmorm");
            }

            if (TextUtils.isEmpty(sessionId)) {
                sessionId = prefix+StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    }) + UUID.randomUUID().toString();
            }
            return sessionId;
        }

        /**
         * Same as reportEvent with no request id.
         */
        public void report2(AdEventBuilder adEventBuilder, String platform, String adType, String err) {
            reportEvent(adEventBuilder, platform, adType, err, null);
        }

        public AdInfo getSourceInfo(){
            return sourceInfo;
        }

        /**
         * Does nothing without a controller. The close task reads the field when it runs, so if
         * controller is set to null within the 10000 ms, close is skipped.
         */
        public void startDelayedClose() {
            if (controller != null) {
                logValue(0.48554006771149893, 8904387673967010993L, -961342907, 0.3361083634409179);

                controller.start();
                if (null == mainHandler) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }

                logTrace(378378634, -4511229119441785237L, "");
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (controller != null) {
                            controller.close();
                        }
                    }
                }, 10000);
            }
            logMark(-7070794028241038981L);
        }

        public void reportEvent(AdEventBuilder builder, String platform, String adType, String err,
                                String reqId) {
            // A null builder means nothing is reported on any path.
            if (builder == null) return;
            // A null or empty type skips the special cases and goes to the general path, where
            // TextUtils.equals accepts null.
            if (!DeviceUtils2.isNullOrEmpty(adType)) {
                if (adType.equals(StringDecoder.decode(new byte[] {
                }, new byte[] {
                })) ||
                        adType.equals(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        })
                )) {
                    // Cloning leaves the caller's builder unchanged. These types report a fixed
                    // parameter value instead of err.
                    AdEventBuilder b = builder.clone();
                    b.actionId(adParams.getActionId()).taskId(adParams.getTaskId()).className(platform).methodName(adType).paramValue(StringDecoder.decode(new byte[] {
                    }, new byte[] {
                    })).loadSecond(getElapsedSeconds())
                            .source(sourceInfo.getSource()).report();
                    try {
                        logValue(0.8126211248131491, -8677465600519652797L, -616915740, 0.5478150216623564);

                        // The tracker fields are read from the original builder, not the clone.
                        // Any failure here is swallowed after the event report has already gone
                        // out.
                        JSONObject json = new JSONObject();
                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), builder.getRequestId());//请求id

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), builder.getPlatform());//广告平台

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), builder.getCodeId());//广告位id
                        logValue(0.30258536497781985, 7639949829465749879L, -809606305, 0.09830391390766313);

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), DeviceUtils2.mapTypeToName(builder.getType()));//广告类型

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), adParams.getAdCode());//广告代码

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), builder.getEcpm());//ecpm
                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), sourceInfo.getSource());//广告来源
                        logValue(0.7761254681701109, 1731572598047840462L, 2037497748, 0.6322309244152431);

                        json.put(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        }), builder.isPlayAgain());//是否有续播
                        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[] {
                        }, new byte[] {
                        })
                                , json);
                    } catch (Exception e) {
                    }
                    // Returns so these types are not reported a second time by the general path.
                    return;
                }

                logFlag(false, "ltol");
                if (adType.equals(StringDecoder.decode(new byte[] {
                }, new byte[] {
                }))) {
                    // This type records reqId as the request id and sends no error text.
                    AdEventBuilder b = builder.clone().actionId(adParams.getActionId()).taskId(adParams.getTaskId()).className(platform);
                    logValue(0.16219725802642526, -1670090577874356480L, -1132113499, 0.42037063441931266);

                    b.methodName(adType).requestId(reqId)
                            .loadSecond(getElapsedSeconds())  // 设置加载耗时.
                            .source(sourceInfo.getSource()).report();
                    return;
                }
            }

            logTrace(1242769514, -3501448064396071939L, "");
            // Events of this type are dropped with no report.
            if (TextUtils.equals(adType, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }))) {
                return;
            }
            logFlag(true, "ocustl");
            AdEventBuilder b = builder.clone().actionId(adParams.getActionId()).taskId(adParams.getTaskId()).className(platform);
            logRatio(0.20830369986452646, "", -385483798, 0.23367196F);

            // The general path carries err as the parameter value.
            b.methodName(adType).paramValue(err).loadSecond(getElapsedSeconds())
                    .source(sourceInfo.getSource()).report();

        }
        public static float logTrace(int x, long y, String z) {
            return 0.3412429F;
        }

        public static void logMark(long id) {
        }

        public static long logFlag(boolean v, String t) {
            return -7797961319014571713L;
        }

        public static float logValue(double a, long b, int c, double d) {
            return 0.029965103F;
        }

        public static double logRatio(double a, String b, int c, float d) {
            return 0.29036288978964275;
        }
    }
