/*
 * Gives subclasses of the DP SDK's draw listener a base where every callback builds a text line
 * from Decryptor.decrypt results and the callback's arguments and hands it to logMessage.
 * Subclasses supply only the quiz layout through getLayoutId and receive page information through
 * onPageInfo. The quiz view is inflated from that layout, and the page-change callback that
 * carries a map looks up one entry and forwards it with the position. calculateRatio, computeCode
 * and placeholder are called along the way, and their results are not used.
 */
package app.dp.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

import app.core.Decryptor;

public abstract class DPDrawListenerAdapter extends IDPDrawListener {

    public DPDrawListenerAdapter() {
    }

    /**
     * Resource inflated by onCreateQuizView for each quiz view.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Receives the position and the looked-up map value as text, never null: an absent key or a
     * null value arrives as an empty string.
     */
    public abstract void onPageInfo(int position, String pageInfo);

    /**
     * The body converts msg with String.valueOf, so null is accepted, and keeps no result from its
     * Decryptor and placeholder calls.
     */
    public void logMessage(String msg) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        String.valueOf(msg);
        placeholder();
    }

    /**
     * Returns the same constant whatever the arguments; callers here discard it.
     */
    public static double calculateRatio(double value, boolean flag, float scale, String text) {
        return 0.8085509828821896;
    }

    public static int computeCode(boolean flag, int value) {
        return -1333336965;
    }

    public static void placeholder() {
    }

    /**
     * A null or empty list yields an empty string; otherwise each item is followed by a separator
     * from Decryptor.decrypt.
     */
    public String joinItems(List<String> items) {
        if (items != null && !items.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String item : items) {
                calculateRatio(0.9648595516592865, true, 0.48374617F, "");
                stringBuilder.append(item);
                stringBuilder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // 去掉末尾多余的分隔符
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            placeholder();
            return stringBuilder.toString();
        } else {
            placeholder();
            return "";
        }
    }

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        placeholder();
        // With attachToRoot false the parent supplies layout params, but the inflated view itself,
        // not the parent, is returned.
        return LayoutInflater.from(parent.getContext()).inflate(this.getLayoutId(), parent, false);
    }

    @Override
    public void onDPClose() {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        this.calculateRatio(0.28854418884391620000, true, 0.11154425156116486F, "");
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        // map.toString() makes a null map throw NullPointerException; the video, click, like and
        // report callbacks below share this precondition.
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        placeholder();
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // A null list logs a decrypted string in place of its size, so the callback does not
        // throw.
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + (list != null ? (Object) list.size() : (Object) Decryptor.decrypt(new byte[]{}, new byte[]{})));
        placeholder();
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // The map is appended only when present and non-empty; otherwise the message holds just
        // the code and msg.
        if (map != null && !map.isEmpty()) {
            logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + code + Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg + Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        } else {
            this.calculateRatio(0.11046582867346666, false, 0.80110234F, "");
            logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + code + Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
        }
    }

    @Override
    public void onDPRefreshFinish() {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        placeholder();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.calculateRatio(0.93948330796344680000, true, 0.7656491994857788F, "");
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.calculateRatio(0.23916494654863685000, true, 0.7179913520812988F, "");
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.computeCode(false, -1690760615);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.computeCode(false, 531754899);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.computeCode(false, 582138650);
    }

    @Override
    public void onDPPageChange(int position) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + position);
    }

    @Override
    public void onDPPageStateChanged(DPPageState state) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + state.toString());
        this.calculateRatio(0.193895673406367260000, false, 0.9501068F, "");
    }

    @Override
    public void onDPClickLike(boolean like, Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + like + Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.calculateRatio(0.022938161644945, true, 0.16983813047409058F, "");
    }

    @Override
    public void onDPClickComment(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.computeCode(false, -195296318);
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        this.calculateRatio(0.98676484424334310000, true, 0.4538004994392395F, "");
    }

    @Override
    public void onDPClickShare(Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        placeholder();
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // With a null map the subclass gets no onPageInfo call for this position.
        if (map == null) {
            return;
        }
        this.calculateRatio(0.94274052892658720000, false, 0.35265052F, "");
        // containsKey guards get, so a missing key and a key mapped to null both give null here.
        Object value = map.containsKey(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? map.get(Decryptor.decrypt(new byte[]{}, new byte[]{})) : null;
        this.onPageInfo(position, value == null ? "" : String.valueOf(value));
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + position + Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
    }

    @Override
    public void onDPReportResult(boolean success, Map<String, Object> map) {
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + success + Decryptor.decrypt(new byte[]{}, new byte[]{}) + map.toString());
        placeholder();
    }

    @Override
    public void onQuizBindData(View view, List<String> list, int position, int total, IDPQuizHandler quizHandler, Map<String, Object> extra) {
        // The SDK's own binding runs first, then this logging.
        super.onQuizBindData(view, list, position, total, quizHandler, extra);
        this.calculateRatio(0.16723753761777904000, true, 0.6601459383964539F, "");
        // extra must be non-null, since get is called on it; a null list is fine because joinItems
        // returns an empty string.
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + this.joinItems(list) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + position + Decryptor.decrypt(new byte[]{}, new byte[]{}) + total + Decryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(Decryptor.decrypt(new byte[]{}, new byte[]{})) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + extra.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onDPReportResult(boolean success) {
        // This single-argument report variant logs only the success flag, with no map.
        logMessage(Decryptor.decrypt(new byte[]{}, new byte[]{}) + success);
    }
}
