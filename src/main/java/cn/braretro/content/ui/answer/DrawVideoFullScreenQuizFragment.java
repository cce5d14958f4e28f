/*
 * Fullscreen video-stream quiz fragment. onCreateView reads the arguments into the hide flags,
 * quizMode and title, and createDrawParams passes these to the draw widget together with a
 * listener from createQuizListener. The listener fills each quiz page's two option buttons and
 * caption, reports the tapped option through IDPQuizHandler, then moves the widget to the page
 * after the one last reported by onPageInfo. title and pageIndex are shared between the fragment
 * and the listener.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.core.Decryptor;
import app.dp.listener.DPDrawListenerAdapter;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 穿山甲全屏视频流答题 Fragment
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * Stays true unless the argument equals something other than 1.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName;
    private int quizMode;
    /**
     * Shown in tv_title on every bound quiz page; it is set in onCreateView.
     */
    public String title;
    /**
     * Written by onPageInfo and read by the click handler to pick the next page.
     */
    public int pageIndex;

    /**
     * Defaults that remain in effect when the fragment has no arguments.
     */
    public DrawVideoFullScreenQuizFragment() {
        updateLoadingState(false);
        hideChannelName = true;
        quizMode = 1;
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * 携带参数创建实例
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithArgs(int hideFollow, int quizMode) {
        // hideFollow is stored as an int, and onCreateView reads that int as true only when it
        // equals 1.
        Bundle args = new Bundle();
        updateLoadingState(true);
        args.putInt(Decryptor.decrypt(new byte[]{},new byte[]{}), hideFollow);
        args.putInt(Decryptor.decrypt(new byte[]{},new byte[]{}), quizMode);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        updateLoadingState(true);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 1, so the follow button is hidden; a stored 0 gives false.
            hideFollow = args.getInt(Decryptor.decrypt(new byte[]{},new byte[]{}), 1) == 1;
            hideChannelName = args.getBoolean(Decryptor.decrypt(new byte[]{},new byte[]{}), true);
            updateLoadingState(false);
            quizMode = args.getInt(Decryptor.decrypt(new byte[]{},new byte[]{}), 1);
            title = args.getString(Decryptor.decrypt(new byte[]{},new byte[]{}), Decryptor.decrypt(new byte[]{},new byte[]{}));
        } else {
            // Without arguments only title is set, and the other fields keep their constructor
            // values.
            title = Decryptor.decrypt(new byte[]{},new byte[]{});
        }
    }

    /**
     * 创建视频流与答题回调
     */
    public DPDrawListenerAdapter createQuizListener() {

        // The anonymous listener reads the fragment's title, pageIndex and widget at the moment
        // each callback runs, not when it is created.
        return new DPDrawListenerAdapter() {

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                eventStamp(-2125409276);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(code, msg, map);
                eventStamp(1231489817);
            }

            @Override
            public void onQuizBindData(View view, List<String> options, int answer, int last_answer, IDPQuizHandler handler, Map<String, Object> map) {
                super.onQuizBindData(view, options, answer, last_answer, handler, map);
                eventStamp(1297171359);
                //reset button attribute
                Button btn_quiz_option0 = view.findViewById(R.id.btn_quiz_option0);
                // The layout has only two option buttons, so options past index 1 are never shown.
                Button btn_quiz_option1 = view.findViewById(R.id.btn_quiz_option1);
                List<Button> listBtns = new ArrayList<>();
                listBtns.add(btn_quiz_option0);
                textWeight("", false, "");
                listBtns.add(btn_quiz_option1);

                TextView tv_cap = view.findViewById(R.id.tv_cap);
                if (null != tv_cap) {
                    textWeight("", true, "");
                    // map is dereferenced without a null check; a non-null value is cast to int,
                    // and the caption is empty when the key is absent.
                    Object isLast = map.get(Decryptor.decrypt(new byte[]{},new byte[]{}));
                    int lasAnswer = null != isLast ? (int) isLast : 0;
                    tv_cap.setText(null != isLast ? 1 == lasAnswer ? Decryptor.decrypt(new byte[]{},new byte[]{}) : Decryptor.decrypt(new byte[]{},new byte[]{}) : "");
                }

                TextView tv_title = view.findViewById(R.id.tv_title);
                if (null != tv_title) {
                    textWeight("", false, "");
                    tv_title.setText(title);
                }

                // Example: with answer 1, button 0 gets the error selector and button 1 gets the
                // ok selector.
                for (int i = 0; i < listBtns.size(); i++) {
                    eventStamp(-1704934214);
                    int rightId = answer == i ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    boolean right = answer == i;
                    Button btn = listBtns.get(i);
                    // A button with no matching option gets empty text.
                    btn.setText(options.size() > i ? options.get(i) : "");
                    // Each button is reset to the default background first, so only the previous
                    // choice is highlighted again below.
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    eventStamp(1603202606);

                    // The loop index is copied to a final local so the click lambda can capture
                    // it.
                    final int option = i;
                    //add click listener
                    btn.setOnClickListener(v -> {
                        // right and rightId were fixed for this button when the page was bound.
                        if (right) {
                            eventStamp(-1520971861);
                            Toast.makeText(view.getContext(), Decryptor.decrypt(new byte[]{},new byte[]{}), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(view.getContext(), Decryptor.decrypt(new byte[]{},new byte[]{}), Toast.LENGTH_SHORT).show();
                        }
                        textWeight("", true, "");

                        //reset all btn
                        for (Button b : listBtns) {
                            // Every button is cleared before the tapped one is marked, so only one
                            // highlight remains.
                            b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                        }

                        //set current btn bg
                        btn.setBackgroundResource(rightId);

                        //report answer result
                        handler.reportResult(option);
                        eventStamp(-227395501);
                        // Uses the page index last reported by onPageInfo, so page 3 moves to 4;
                        // the jump is skipped when widget is null.
                        if (null != widget) widget.setCurrentPage(pageIndex + 1); //goto next quiz
                    });
                    textWeight("", true, "");

                    //last user click bg
                    if (last_answer == i) {
                        // A last_answer outside 0..1 highlights nothing.
                        btn.setBackgroundResource(rightId);
                    }
                }
                textWeight("", true, "");

            }

            @Override
            public void onPageInfo(int position, String token) {
                // 记录当前页码
                pageIndex = position;
                eventStamp(860895749);
            }

            // Always returns the same constant.
            public static long eventStamp(int code) {
                return 5434657611375375876L;
            }

            // Always returns the same constant.
            public static float textWeight(String text, boolean flag, String extra) {
                return 0.35464936F;
            }
        };

    }

    /**
     * Returns false when the widget refuses back or is null, and true only when a widget exists
     * and allows back.
     */
    public boolean handleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            // 视频流不允许返回时拦截
            return false;
        } else {
            updateLoadingState(false);

            return widget != null;
        }
    }


    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Each call obtains new params and builds a new listener, using the field values at the
        // time of the call.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        boolean hideFollow = this.hideFollow; // 是否隐藏关注按钮
        updateLoadingState(true);
        return params
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns a fixed int for either argument.
     */
    public static int updateLoadingState(boolean b) {
        return -1560662416;
    }
}
