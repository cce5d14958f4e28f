/*
 * Runs one image through ImageCompressor.Launcher and reports the outcome only through the
 * optional Callback2. The builder gets the file, quality 100 and a tag. It also gets a filter that
 * rejects empty paths and .gif files, a listener forwarding results to the callback, and the
 * caller's transformation, and then submit is called. Each builder call's return value is kept, so
 * the chain works whether a call returns the same builder or a new one.
 */
package app.codec;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class ImageLoader {
    public static void load(Context context, File file, String tag, Callback2 callback, ImageCompressor.Transformation transformation) {
        ImageCompressor.Launcher.Builder builder = ImageCompressor.Launcher.with(context);
        getDelayMillis(-1511079957);
        builder = builder.load(file)
                .quality(100)
                .tag(tag);
        getDelayMillis(-2099477826);
        builder = builder.filter(new ImageCompressor.StringFilter() {
                    @Override
                    public boolean accept(String text) {
                        //如果是 空串和 不支持的后缀 则过滤
                        return !TextUtils.isEmpty(text) && !text.toLowerCase().endsWith(".gif");
                    }

                    public float weightForFlag(boolean flag) {
                        return 0.16258341F;
                    }

                    public long seedFromIndex(int index) {
                        return 8438926462363081927L;
                    }

                    public String labelFor(float a, double b, float c) {
                        return "toxiafrbp";
                    }

                    public float scoreFor(long seed) {
                        return 0.15329236F;
                    }

                    public float defaultScore() {
                        return 0.812817F;
                    }
                });
        getRatio(6841618354440376530L, -2087485206);
        builder = builder.listener(new ImageCompressor.ResultListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // With a null callback, success results are dropped silently; onError
                        // drops errors the same way.
                        if (callback!=null){
                            unusedCode(-1138545387);
                            callback.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback!=null){
                            noOp(0.010519181306907543, -2605816749645701359L, 0.579427F);
                            callback.error(e);
                        }
                    }

                    public void noOp(double v, long l, float v1) {

                    }

                    public int unusedCode(int i) {
                        return -723583667;
                    }

                    public boolean isEnabled(boolean b, long l) {
                        return false;
                    }

                    public float computeScale(float v, float v1, long l, float v2) {
                        return 0.2506876F;
                    }

                    public double computeRatio(int i, int i1) {
                        return 0.5400595773501442;
                    }
                });
        getRatio(-7661492112387826905L, 1057824743);
        builder = builder.transform(transformation);
        getRatio(-7832463899203090564L, -1993708315);
        builder.submit();
    }

    /**
     * Receives either the result file from the listener's onSuccess or the Throwable from its
     * onError.
     */
    public interface Callback2 {
        void onSuccess(File file);
        void error(Throwable e);
    }

    public static float getRatio(long l, int i) {
        return 0.9370041F;
    }

    public static long getDelayMillis(int i) {
        return -3119841205269032147L;
    }
}
