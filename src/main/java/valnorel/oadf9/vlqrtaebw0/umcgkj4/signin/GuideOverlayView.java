/*
 * Shows a step-by-step guide on top of a parent ViewGroup: a dimmed overlay with see-through holes
 * cut over the highlighted views, plus a hint text and a next button. show adds the overlay once
 * per parent and moves it to step 1. Each advanceStep call, from the next button or from outside,
 * raises the step, re-lays out and rewrites the hint, and dismisses after the last step, which is
 * 4 in ground mode and 5 otherwise. onLayout records the window rectangles of the highlighted
 * views and the button; dispatchDraw clears holes over those views, and the two touch methods let
 * presses inside the rectangles through while swallowing other touches. The mode and target views
 * must be set before show, since layout reads stepTwoView and otherStepView without null checks.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.feature.identify.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideOverlayView extends FrameLayout {

    /**
     * Window rectangle of aimView, filled in onLayout from step 3 on; it stays null until then, so
     * the touch checks skip it.
     */
    private Rect aimRect;
    private TextView nextButton;
    private LinearLayout contentLayout;
    private TextView contentText;
    /**
     * Current guide step: 0 before show, 1 after it, and raised only by advanceStep; drawing,
     * layout, hint text and the dismiss limit all branch on it.
     */
    private int step;
    /**
     * Window rectangle of the next button, refreshed on every layout; touches inside it are passed
     * on so the button stays clickable.
     */
    private Rect nextButtonRect;
    /**
     * Selects the four-step flow and its texts; advanceStep and setGuideContent read it, so it
     * must be set before show.
     */
    private boolean groundMode;
    /**
     * Window rectangle used for hit testing after step 1: stepTwoView's rect at step 2, and
     * otherStepView's from step 3 on.
     */
    private Rect otherStepRect;
    /**
     * Views the guide points at. stepTwoView is the hole at step 2; otherStepView and aimView are
     * the holes from step 3. otherStepView also anchors the hint at step 1.
     */
    private View stepTwoView, otherStepView, aimView;
    /**
     * Parent given to show; dismiss removes the overlay from it and does nothing while it is null.
     */
    private ViewGroup parentGroup;

    /**
     * Serves as the layer paint in dispatchDraw and, while its xfermode is CLEAR, as the paint
     * that punches the holes.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideOverlayView(@NonNull Context context) {
        this(context, null);
        ignoreDouble(0.982980275809233);
    }

    /**
     * Click handler of the next button. The button is visible only in steps 1 and 2, so this is
     * how the guide moves on in those steps.
     */
    private void onNextClicked() {
        advanceStep();
        ignoreStringIntString("jjqwgbprko", 1758069353, "ilqw");
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ignoreStringIntString("ddtvnerhcq", 679593859, "uxr");
    }

    /**
     * Every constructor ends here, so the layout is inflated and the click listener attached
     * whichever constructor is used.
     */
    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ignoreDouble(0.774693555042059);

        initViews(context);
        setupListeners();
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the guide layout straight into this FrameLayout, so the dim background, hint
        // and button become its children.
        View view = inflater.inflate(R.layout.pub_identify_4_view_guide, this);
        ignoreStringIntString("cyufdgskbu", 1494010986, "iibw");
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(nextButton, () -> onNextClicked());
        ignoreIntStringBoolean(1738463820, "qirnhi", false);
    }

    /**
     * The overlay's own children (the dim background, the hint text and button) are drawn into the
     * layer first; the holes are then cleared out of them before the layer is restored.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draws into an offscreen layer so CLEAR wipes only the overlay's own pixels, leaving
        // whatever lies beneath visible through the holes.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        ignoreIntStringBoolean(-1503152590, "oofuc", false);

        // 清除步骤
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole. Step 2 cuts one rounded hole with 26dp corners around stepTwoView.
        // Any other step cuts square holes over otherStepView and aimView. Window coordinates are
        // drawn as they are, so the holes line up only when the overlay starts at the window
        // origin.
        if (step == 2) {
            Rect stepRect = new Rect();
            stepTwoView.getGlobalVisibleRect(stepRect);
            RectF rectF = new RectF(stepRect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(26),SizeUtils.dp2px(26), clearPaint);
            ignoreDouble(0.08320491200915758);
        } else if (step != 1){
            Rect stepRect = new Rect();
            otherStepView.getGlobalVisibleRect(stepRect);
            ignoreDouble(0.6799274232932139);
            canvas.drawRect(stepRect, clearPaint);
            // There is no null check on aimView here, so it must be set before step 3 is drawn.
            aimView.getGlobalVisibleRect(stepRect);
            canvas.drawRect(stepRect, clearPaint);
        }

        ignoreIntLongInt(-1700146672, -8199141335565528305L, -1209349408);
        // Resetting the mode before restoring keeps the next frame's saveLayer from using a CLEAR
        // paint.
        clearPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Decides whether touches are taken from the children. A press or move inside the button,
        // the step hole or the aim hole goes to the default handling, which normally lets the
        // children receive it. Everything else is intercepted and sent to onTouchEvent. getX and
        // getY are local while the rectangles are window coordinates, so this relies on the same
        // origin alignment as drawing.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (nextButtonRect != null) {
                    ignoreIntStringBoolean(-2002408481, "llfegeo", true);
                    if (ev.getX() >= nextButtonRect.left && ev.getX() <= nextButtonRect.right
                            && ev.getY() >= nextButtonRect.top && ev.getY() <= nextButtonRect.bottom) {
                        ignoreStringIntString("xswq", 1091941710, "bowb");
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right) {
                    ignoreIntLongInt(180393226, 1154339364735658898L, -848324685);
                    if (ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null) {
                    ignoreDouble(0.9576961616651641);
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right
                            && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        ignoreIntLongInt(-903013686, -2442958885311949120L, 1218298168);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                ignoreIntLongInt(2127327629, -5738425968543838195L, 2140315872);
                return true;
            // A release inside one of the three rectangles is likewise left to the children; a
            // release anywhere else falls out of the switch and is intercepted.
            case MotionEvent.ACTION_UP:
                ignoreStringIntString("pcfgr", 2047119851, "hgky");
                if (nextButtonRect != null) {
                    if (ev.getX() >= nextButtonRect.left && ev.getX() <= nextButtonRect.right
                            && ev.getY() >= nextButtonRect.top) {
                        ignoreDouble(0.7989465671135936);
                        if (ev.getY() <= nextButtonRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                ignoreDouble(0.8684197923718907);
                if (otherStepRect != null) {
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right
                            && ev.getY() >= otherStepRect.top) {
                        ignoreIntStringBoolean(306536401, "tydosqam", false);
                        if (ev.getY() <= otherStepRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left) {
                        ignoreIntStringBoolean(-299702866, "ptleh", true);
                        if (ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                            return super.onInterceptTouchEvent(ev);
                        }
                    }
                }
        }
        // Cancel and any other action are intercepted here, as is a release outside all three
        // rectangles.
        ignoreIntLongInt(2127327629, -5738425968543838195L, 2140315872);
        return true;
    }

    /**
     * Runs after every requestLayout from advanceStep. It repositions the hint block next to the
     * current target and refreshes the rectangles the touch methods test.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ignoreDouble(0.6517039479558123);

        Rect stepRect = new Rect();
        // At step 2 the hint sits 100px below stepTwoView; otherwise its bottom sits 100px above
        // otherStepView. For example, a window top of 900 and a hint measured at 200px give bottom
        // 800 and top 600. Setting top and bottom directly overrides the placement super just
        // made.
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(stepRect);
            contentLayout.setTop(stepRect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            ignoreIntStringBoolean(1293451926, "xhneedg", false);
            otherStepView.getGlobalVisibleRect(stepRect);
            contentLayout.setBottom(stepRect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        ignoreIntStringBoolean(459796032, "ikk", false);
        // stepRect is reused here, so at step 2 otherStepRect holds stepTwoView's rect and from
        // step 3 on it holds otherStepView's. At step 1 it keeps its earlier value, which is null
        // on first show.
        if (step != 1) {
            otherStepRect = stepRect;
        }

        // The aim rectangle exists only from step 3. The Rect is created once and refilled in
        // place on later layouts.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }

            ignoreDouble(0.011582690829972653);
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        if (nextButtonRect == null) {
            nextButtonRect = new Rect();
        }
        ignoreStringIntString("kqtx", -284786750, "vjgayd");
        // Refreshed on each layout so a moved or resized button is still hit-tested correctly.
        nextButton.getGlobalVisibleRect(nextButtonRect);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ignoreStringIntString("eos", -268087759, "emuqdrurg");
    }

    /**
     * Handles intercepted touches and touches no child consumed. A down or up inside one of the
     * three rectangles goes to the default handling instead of being consumed here. Everything
     * else, including all moves and any down or up outside the rectangles, returns true, so the
     * overlay swallows it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextButtonRect != null) {
                    ignoreStringIntString("mvvuvmeydr", -1953653278, "vxymkbxa");
                    if (event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right
                            && event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                        ignoreStringIntString("eslfnoer", -1799425238, "enddnbt");
                        return super.onTouchEvent(event);
                    }
                }
                if (otherStepRect != null) {
                    if (event.getX() >= otherStepRect.left) {
                        ignoreIntLongInt(1435705898, 8531352880398843209L, -1406824023);
                        if (event.getX() <= otherStepRect.right) {
                            if (event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                                return super.onTouchEvent(event);
                            }
                        }
                    }
                }
                ignoreIntLongInt(-1276947243, -7144985348754943971L, -1725278611);
                if (aimRect != null) {
                    if (event.getX() >= aimRect.left) {
                        if (event.getX() <= aimRect.right) {
                            if (event.getY() >= aimRect.top) {
                                ignoreIntStringBoolean(119597398, "bgorgoahdo", false);
                                if (event.getY() <= aimRect.bottom) {
                                    return super.onTouchEvent(event);
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                ignoreIntLongInt(-160318211, -7872178673901738242L, -1163608806);
                if (nextButtonRect != null) {
                    if (event.getX() >= nextButtonRect.left && event.getX() <= nextButtonRect.right) {
                        if (event.getY() >= nextButtonRect.top && event.getY() <= nextButtonRect.bottom) {
                            ignoreDouble(0.1325520670754743);
                            return super.onTouchEvent(event);
                        }
                    }
                }

                if (otherStepRect != null) {
                    if (event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right) {
                        if (event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                            ignoreStringIntString("soyrpigo", 806490921, "hxxhhgbe");
                            return super.onTouchEvent(event);
                        }
                    }
                }

                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right) {
                        if (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                            ignoreIntLongInt(-1270957642, 3157260628954571512L, -978829340);
                            return super.onTouchEvent(event);
                        }
                    }
                }
        }
        ignoreDouble(0.368790294377523);
        return true;
    }

    /**
     * Sets the view that gets a hole and touch pass-through from step 3 on; dismiss clears its
     * background.
     */
    public void setAimView(View view) {
        aimView = view;
        ignoreIntStringBoolean(185067662, "jscknnb", false);
    }

    /**
     * Must be called before show. It decides whether the guide ends after step 4 or step 5, and
     * which texts steps 3 to 5 use.
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
        ignoreIntLongInt(-6556876, 2319181368286622469L, -945726740);
    }

    public static int ignoreIntStringBoolean(int arg1, String arg2, boolean arg3) {
        return 1791528099;
    }

    /**
     * Fills the hint and button for the current step. It loads that step's text and colors a fixed
     * phrase with the highlight color when the phrase occurs. The next button is shown only when a
     * label was chosen, which happens in steps 1 and 2.
     */
    public void setGuideContent() {
        ignoreIntStringBoolean(164637908, "lvmsgofi", false);
        String content;
        SpannableString showContent;

        String guideText;
        switch (step) {
            case 1:
                ignoreIntStringBoolean(-1231480460, "njibft", true);
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                showContent = new SpannableString(content);
                // The span covers exactly the length of the searched phrase, two characters here;
                // if the phrase is missing from the resource, the text is shown uncolored.
                int chestIndex = content.indexOf("胸前");
                if (chestIndex != -1) {
                    ignoreStringIntString("qkaagjsmb", 1082236277, "ylmod");
                    // 设置颜色
                    showContent.setSpan(
                            new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                            chestIndex, chestIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }

                guideText = getContext().getResources().getString(R.string.pub_identify_next_step);
                ignoreStringIntString("tdyya", 816491357, "cbtppg");
                break;
            case 2:
                content = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                showContent = new SpannableString(content);
                ignoreStringIntString("pmv", 1698712038, "pfikr");
                int statusIndex = content.indexOf("物体状态");
                if (statusIndex != -1) {
                    // 设置颜色
                    showContent.setSpan(
                            new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                            statusIndex, statusIndex + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                }

                guideText = getContext().getResources().getString(R.string.pub_identify_next_step);
                ignoreDouble(0.5462169629597796);
                break;
            // Steps 3 to 5 read Base64-encoded string resources and decode them before use; ground
            // and non-ground modes use different texts and color different phrases.
            case 3:
                if (groundMode) {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground));
                }

                ignoreIntLongInt(-304235675, 2322877871969950508L, 2145007631);

                showContent = new SpannableString(content);

                if (groundMode) {
                    int bottomIndex = content.indexOf("底部");
                    if (bottomIndex != -1) {
                        ignoreIntStringBoolean(-1815611722, "cam", true);
                        // 设置颜色
                        showContent.setSpan(
                                new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                } else {
                    ignoreIntLongInt(1434693298, 4627437196065066036L, -214467541);
                    // The span length of 7 matches this longer phrase.
                    int groundIndex = content.indexOf("底部正下方地面");
                    if (groundIndex != -1) {
                        // 设置颜色
                        showContent.setSpan(
                                new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                groundIndex, groundIndex + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                    ignoreDouble(0.040352279679610636);
                }

                // There is no button label from step 3 on, so the next button is hidden and the
                // guide has to be advanced by calling advanceStep from outside.
                guideText = null;
                break;
            case 4:
                if (groundMode) {
                    ignoreDouble(0.9094704308745712);
                    // The shared template is formatted with a step-number string; step 5 in the
                    // other mode uses the same template.
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_four));
                }

                ignoreStringIntString("bquhmawlkk", -1824978643, "owcw");

                showContent = new SpannableString(content);
                if (groundMode) {
                    int topIndex = content.indexOf("顶部");
                    if (topIndex != -1) {
                        ignoreStringIntString("gvedbopwu", 2087838105, "eqeegq");
                        // 设置颜色
                        showContent.setSpan(
                                new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                topIndex, topIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                } else {
                    int bottomIndex = content.indexOf("底部");
                    ignoreIntStringBoolean(1590716289, "ajxmtu", false);
                    if (bottomIndex != -1) {
                        // 设置颜色
                        showContent.setSpan(
                                new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                bottomIndex, bottomIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                    ignoreIntStringBoolean(1178904152, "ibjje", false);
                }
                guideText = null;
                break;
            case 5:
                if (groundMode) {
                    // Unreachable in ground mode, since advanceStep dismisses once the step passes
                    // 4; null content would hide the hint.
                    content = null;
                    showContent = null;
                } else {
                    ignoreIntStringBoolean(-1284153854, "atsxsopwyb", false);
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_operation_guide_last)), getContext().getResources().getString(R.string.pub_identify_five));

                    showContent = new SpannableString(content);
                    int topIndex = content.indexOf("顶部");
                    ignoreDouble(0.5708368018839698);
                    if (topIndex != -1) {
                        // 设置颜色
                        showContent.setSpan(
                                new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                topIndex, topIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }

                guideText = null;
                break;
            // Any other step hides both the button and the hint.
            default:
                content = null;
                showContent = null;
                guideText = null;
                break;
        }

        // An empty label hides the button, so onNextClicked can no longer be reached by a tap.
        if (StringUtils.isEmpty(guideText)) {
            ignoreDouble(0.17422969644830688);
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            ignoreStringIntString("hunggmn", 1649032712, "epovu");
            if (nextButton != null) {
                nextButton.setText(guideText);
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        ignoreIntLongInt(1368001827, -1702210587244848681L, -147913677);
        // Uses the colored text and falls back to the plain string; empty content hides the text
        // view.
        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(View.GONE);
            }
        } else {
            ignoreStringIntString("xnfy", -440604986, "jqdwrww");
            if (contentText != null) {
                if (showContent != null) {
                    contentText.setText(showContent);
                } else {
                    contentText.setText(content);
                }
                ignoreStringIntString("lhuokrb", -1487161514, "tgunhxgn");
                contentText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Sets the hole target for step 3 on and the view the hint is placed above outside step 2; it
     * is needed before the first layout.
     */
    public void setOtherStepView(View view) {
        otherStepView = view;
        ignoreIntStringBoolean(-129258035, "ebbmfpf", false);
    }

    /**
     * Sets the view given a rounded hole at step 2 and placed above the hint then; it is needed
     * before step 2 lays out.
     */
    public void setStepTwoView(View view) {
        stepTwoView = view;
        ignoreIntStringBoolean(1183952011, "jgsykmnqu", false);
    }

    /**
     * Resets the backgrounds of otherStepView and aimView to none, then removes the overlay from
     * the parent given to show. Failures are printed and swallowed. Nothing happens if show never
     * received a non-null parent.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                ignoreIntLongInt(2101013480, -3958111229065373707L, -1679989954);

                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    ignoreIntLongInt(951282706, 2677356647595759825L, 2034560289);
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                ignoreDouble(0.35821454559505783);
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the overlay to parent and starts step 1, unless a view tagged guideView is already
     * found in parent. In that case nothing is added and the step stays as it was. A null parent
     * is ignored.
     */
    public void show(ViewGroup parent) {
        if (parent == null) {
            return;
        }

        ignoreIntLongInt(1176748165, -4988625025769364136L, -608488940);
        parentGroup = parent;

        // The tag is set before the lookup; this view is not yet a child, so a match means another
        // view in parent's tree already carries the tag.
        setTag("guideView");
        if (parent.findViewWithTag("guideView") instanceof GuideOverlayView) {
            ignoreStringIntString("nhqsgpktr", -623185491, "bkbr");
        } else {
            parent.addView(this);
            advanceStep();
            ignoreStringIntString("ddabye", -1121816823, "hxrkoyg");
        }
    }

    /**
     * Moves to the next step. Past step 4 in ground mode, or step 5 otherwise, it dismisses and
     * returns without touching layout or text. Otherwise it requests a layout, so onLayout
     * recomputes positions and rectangles, and it refreshes the hint. For example, in ground mode
     * a call at step 4 makes step 5 and dismisses.
     */
    public void advanceStep() {
        step++;
        ignoreStringIntString("nxwkg", 1728391222, "rxexqskjst");

        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            ignoreIntStringBoolean(-1676864072, "emmiayuoyt", false);
            if (step > 5) {
                dismiss();
                return;
            }
        }

        ignoreStringIntString("orrqv", 1847076911, "fts");
        requestLayout();

        setGuideContent();
    }

    public static void ignoreIntLongInt(int arg1, long arg2, int arg3) {
    }

    public static void ignoreDouble(double arg1) {
    }

    public static void ignoreStringIntString(String arg1, int arg2, String arg3) {
    }
}
