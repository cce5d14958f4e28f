/*
 * Shows a portrait popup built from an AdPopupInfo2 read from the launching Intent, with a title,
 * a reward or description line, optional top and extra buttons, and an embedded banner ad.
 * onCreate runs loadAdInfo to read the config and prepare the ad slot and loader, then initViews
 * to find the views and build the background animator, then fetchPage and bindData to fill the
 * views and start the banner through showAd. The banner listener writes the inherited adShown and
 * adClicked flags through static helpers, and onClick reads them to choose the string handed to
 * handleAction. A close press can defer its action through scheduleAction and the ready and
 * sourceTag fields, which onResume replays.
 */
package app.lib.ads.core.ui.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.span.IconSpan;

import ads.core.AdSdk;
import ads.core.BannerAdLoader;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.device2.ImageLoadingUtils;
import app.device2.AdLoader;
import app.util4.ScreenUtils2;
import app.device2.AdLoader2;
import app.device2.HashUtils;

import app.ad.report.AdPopupInfo2;
import ads.config.AdConfig;
import app.ad.sdk.core.ui.reward.DelayConfig;
import ads.popup.RollingNumberView;
import app.ad.activity.BaseAdActivity;

import app.lib.ads.R;

/**
 * 广告窗口
 **/
public class PopupAdActivity extends BaseAdActivity implements View.OnClickListener {
    /**
     * Holds this activity once onCreate runs; bindData uses it to convert the 15dp description
     * margin to pixels.
     */
    private Context context;
    private RelativeLayout topLayout;
    /**
     * Multiplier label next to the top button, visible only when topButtonInfo.multipleCount is
     * greater than zero.
     */
    private TextView multipleCountTv;
    /**
     * Shows either a rolling reward amount (hasReward == 1) or the plain adConfig.desc text at
     * 30sp.
     */
    private RollingNumberView descView;
    private TextView topTextView;
    private TextView titleTextView;
    private TextView rewardTextView;
    private TextView extraTextView;
    /**
     * Hosts the banner ad; bindData puts a DelayConfig on its tag before showAd, and
     * scheduleAction reads its measured size and screen location.
     */
    private RelativeLayout adContainer3;
    /**
     * Root content layout whose top padding onAdEnd sets to 90dp once the banner is shown.
     */
    private LinearLayout mainLayout;
    /**
     * Endless animation of bgImage, created in initViews, started by onAdFinished, and cancelled
     * and set to null by onCleanup.
     */
    private ObjectAnimator iconAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in and fade-out animations apply to this
        // activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in,R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        noopFloat(6616071633689828170L, -2143672816, false, -8948270807960274527L);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_pop);
        noopInt(-598733425, 4300207486518936209L);
        // loadAdInfo calls finish() when the Intent has no config, but finish() does not stop
        // onCreate, so the null check below is what keeps initViews and bindData from touching a
        // missing adConfig.
        loadAdInfo();
        if (adConfig == null) {
            return;
        }
        initViews();
        noopFloat(-572558892799409314L, 2021957015, false, -1580033668405249697L);
        fetchPage();
        bindData();
        noopInt(1426676167, -8695623623439025623L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noopInt(1658296118, 6795353762744980586L);
    }

    @Override
    public void onResume() {
        super.onResume();
        noopInt(65048343, -6702253728990409996L);
        // ready becomes true only after a close press has deferred its action; on returning to the
        // screen, the action string saved in sourceTag is run.
        if (ready) {
            handleAction(sourceTag);
        }
    }

    // 绑定数据
    private void bindData() {
        // Fills the views in a fixed order: icon, coin balance, extra button, title and
        // description, top button, then the banner; later steps override earlier visibility, so an
        // extra button hides the coin line.
        loadIcon();
        noopFloat(-341006224035498038L, 5582048, true, -5996921576382083684L);

        // 绑定领取金币的信息
        if (AdSdk.getUserService() != null && AdSdk.getUserService().getUser() != null) {
            // The icon span covers only index 4 of the decoded prefix followed by the user's coin
            // count, so that one character is drawn as the coin image and the combined text must
            // be at least five characters long.
            IconSpan imageSpan = new IconSpan(this, R.mipmap.qfq_pop_scoin);
            noopFloat(6430891953461738162L, 826597263, false, 8490347314363281334L);
            SpannableString mess = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getUserService().getUser().getCoin());
            mess.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTextView.setText(mess);
        } else {
            rewardTextView.setVisibility(View.GONE);
        }
        noopInt(-956703526, 8112208611588665403L);

        // Extra button text takes the place of the coin line; this activity becomes its click
        // listener only here, so onClick only receives extra clicks when extraButton is non-null.
        if (adConfig.extraButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardTextView.setVisibility(View.GONE);
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setText(adConfig.extraButton.text);
            noopFloat(7083172787445108411L, 1659796718, false, 8906752510698559573L);
            extraTextView.setOnClickListener(this);
        } else {
            extraTextView.setVisibility(View.GONE);
        }
        noopFloat(191219868275560397L, -1509819558, false, -1641516451810523235L);

        titleTextView.setText(adConfig.title);
        // hasReward == 1 animates the amount over 1000 ms; any other value shows static
        // description text in a decoded colour.
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000);
            if (adConfig.rewardCount != null) {
                // Spaces are stripped so a count such as "1 000" becomes "1000" before it feeds
                // the prefix check and setNumberString.
                adConfig.rewardCount = adConfig.rewardCount.replaceAll(" ", "");
            }
            noopInt(1918048676, -8217667031713193163L);
            if (!DeviceUtils2.isNullOrEmpty(adConfig.rewardCount)) {
                // Example: rewardCount "500" and rewardUnit "coins" give "500 coins"; unitLen is
                // the length of " coins", 6, so the postfix is " coins" and the number string
                // stays "500".
                String rewardString = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if (rewardString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // When the text starts with the decoded marker, only its first character
                    // becomes the prefix and is also removed from numString below, so the rolling
                    // part holds digits alone.
                    descView.setPrefixString(rewardString.subSequence(0, 1).toString());
                }
                noopString("");
                int unitLen = (" " + adConfig.rewardUnit).length();
                descView.setPostfixString(rewardString.subSequence(rewardString.length() - unitLen, rewardString.length()).toString());
                String numString = adConfig.rewardCount;
                if (numString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    noopString("");
                    numString = numString.substring(1, numString.length());
                }
                descView.setNumberString(numString);
            }
        } else {
            noopString("");
            descView.setTextSize(30);

            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(adConfig.desc);
        }
        noopInt(495912958, -7794297222363418785L);

        // A top button forces its layout to 38dp high and adds a video icon when a multiplier is
        // shown or isVideo == 1.
        if (adConfig.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topTextView.setText(adConfig.topButtonInfo.text);
            noopFloat(7585009020962046976L, -2094948523, false, 4144266563025567114L);

            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleCountTv.setVisibility(View.VISIBLE);
                // Multiplier text is the count wrapped between two decoded strings.
                multipleCountTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                addVideoIcon(topTextView);
            } else {
                noopString("");
                multipleCountTv.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo == 1) {
                    addVideoIcon(topTextView);
                }
            }
            noopFloat(6700147893117986908L, 1542000450, false, 4957177303136937782L);
            int height = ScreenUtils2.dp2px(this, 38);
            ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
            layoutParams.height = height;
            topLayout.setLayoutParams(layoutParams);
            noopInt(197366659, -5252536944548787112L);
        } else {
            // Without a top button the description gets a 15dp top margin instead; the cast
            // expects descView to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils2.dp2px(context, 15), 0, 0);
            descView.setLayoutParams(layoutParams);
            topLayout.setVisibility(View.GONE);
        }

        // With bounce info, noCode == 0 loads the banner into adContainer3 and disables the extra
        // button until the banner listener shows or fails; any other noCode leaves the button
        // enabled at once.
        if (adConfig.bounceAdInfo != null) {
            noopString("");
            if (adConfig.bounceAdInfo.noCode == 0) {
                extraTextView.setEnabled(false);
                DelayConfig delayConfig = new DelayConfig();
                noopString("");
                delayConfig.delay = adConfig.bounceAdInfo.delay;
                // The bounce delay travels to the ad code as the container's tag, so it must be
                // set before showAd runs.
                adContainer3.setTag(delayConfig);
                showAd(adContainer3);
            } else {
                noopFloat(4088435047207738734L, 886557362, true, 8955630328650233025L);
                extraTextView.setEnabled(true);
            }
            // Starts the background animation whether or not a banner is requested.
            onAdFinished();
        }
        noopInt(-1089944097, 7312493951730114467L);
    }

    /**
     * Static accessor used by the banner listener to reach the extra button from inside the
     * anonymous class.
     */
    public static TextView getExtraTextView(PopupAdActivity activity) {
        return activity.extraTextView;
    }

    // 初始化UI控件
    private void initViews() {
        mainLayout = findViewById(R.id.mainLL);
        noopFloat(6726756038872536634L, -1285352370, false, 4353252542010131857L);
        titleTextView = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTextView = findViewById(R.id.qfq_popwindow_reward_tv);
        adContainer3 = findViewById(R.id.qfq_popwindow_ad_container);
        noopFloat(1364183995521061443L, 55509509, false, -8784531822560282844L);
        // The close area is stored in the inherited adContainer field and starts hidden.
        adContainer =  findViewById(R.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        closeIcon = findViewById(R.id.qfq_popwindow_top_close_iv);
        rewardIcon =  findViewById(R.id.qfq_popwindow_close_iv);
        noopString("");
        rewardText =  findViewById(R.id.qfq_popwindow_count_tv);
        bgImage = findViewById(R.id.qfq_popwindow_light_iv);
        adImage =  findViewById(R.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        noopFloat(4459568590566230139L, -460833910, false, -7406912546643056052L);
        topTextView = findViewById(R.id.qfq_popwindow_top_tv);
        multipleCountTv =  findViewById(R.id.qfq_popwindow_mult_tv);
        extraTextView =  findViewById(R.id.qfq_popwindow_extra_tv);
        noopFloat(7918690442976118806L, 1617439709, false, 1223586718564880667L);
        // Only the top button is wired here; the extra button is wired in bindData once its text
        // is known.
        topLayout.setOnClickListener(this);

        // Animates a float property of bgImage, named by a decoded string, from 0 to 359 over 5000
        // ms, repeating forever at constant speed; it is only created here and waits for
        // onAdFinished to start it.
        iconAnimator = ObjectAnimator.ofFloat(bgImage, StringDecoder.decode(new byte[]{}, new byte[]{}),
                new float[]{0f, 359f});
        iconAnimator.setRepeatCount(ValueAnimator.INFINITE);  // 无限循环动画
        iconAnimator.setInterpolator(new LinearInterpolator());  // 线性插值器
        noopString("");
        iconAnimator.setDuration(5000);

        // Placeholder texts that bindData later overwrites with the config values.
        titleTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        descView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopString("");
        topTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lets the banner listener set the inherited adClicked flag, which onClick checks; returns the
     * value it stored.
     */
    public static boolean setClickedFlag(PopupAdActivity activity, boolean param) {
        activity.adClicked = param;
        return param;
    }

    private void loadIcon() {
        // Remote icons are loaded when a URL is given, and a load exception is only logged,
        // leaving the image view unchanged; otherwise the bundled coin image is used.
        if (!DeviceUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                noopFloat(681316912666603560L, -1137396919, true, -6179499249347591889L);
                ImageLoadingUtils.loadImageInto(this, adImage, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adImage.setImageDrawable(getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    /**
     * Bridge from the delayed Runnable in scheduleAction to handleAction.
     */
    public static void openUrlBridge(PopupAdActivity activity, String param) {
        activity.handleAction(param);
    }

    private void addVideoIcon(TextView tv) {
        // Explicit bounds are needed because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with the drawable's current bounds: here 16dp wide and 15dp tall, shifted
        // down 1dp.
        Drawable videoIcon = getResources().getDrawable(R.drawable.qfq_pack_video_white_icon);
        noopFloat(-5120133403296530687L, 1171904060, true, -1662019077410226915L);
        videoIcon.setBounds(0, ScreenUtils2.dp2px(getBaseContext(), 1), ScreenUtils2.dp2px(getBaseContext(), 16), ScreenUtils2.dp2px(getBaseContext(), 16));
        tv.setCompoundDrawables(videoIcon, null, null, null);
        tv.setGravity( Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablePadding(ScreenUtils2.dp2px(getBaseContext(), 8));
        noopString("");
    }

    private void loadAdInfo() {
        Intent intent = getIntent();
        noopString("");
        // The config arrives as a Serializable extra under a decoded key; without it the activity
        // finishes and adConfig stays null for onCreate to check.
        adConfig = (AdPopupInfo2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            noopInt(-1641719725, 2108101815468826581L);
            return;
        }
        String fromUrl = adConfig.fromUrl;
        // pageKey is set only for a non-empty fromUrl, as the hex hash of that URL.
        if (fromUrl != null && !fromUrl.equals("")) {
            noopFloat(2874996233853140811L, 1350258335, true, 6387887564512348059L);
            pageKey = HashUtils.hashToHex(adConfig.fromUrl);
        }
        noopInt(715327112, 167105319107533764L);
        // Banner width is the screen width minus 76dp of side space, e.g. 1080px at density 3
        // gives 1080 − 228 = 852px; a height of 0 is passed as the accepted height.
        int adWidth = ScreenUtils2.getScreenWidth(this);
        adWidth = adWidth - ScreenUtils2.dp2px(this, 76);
        AdConfig.Builder builder = new AdConfig.Builder()
                .adCode(adConfig.adCode).adViewAcceptedSize(adWidth, 0);
        noopFloat(7350120184395855662L, -1094289493, true, 4942655925128173286L);
        adSlot = builder.actionId(adConfig.actionId)
                .taskId(adConfig.taskId)
                .build();

        // Looks up the loader for the ad code at index 0; with no loader or an empty ad id, a
        // decoded action is handled at once and orientation keeps its previous value.
        adLoader = AdLoader.getAd(adSlot.getAdCode(), 0);
        noopFloat(-1431368685276147049L, -1765636409, false, 6880488023004287601L);
        if (adLoader == null || DeviceUtils2.isNullOrEmpty(adLoader.getAdId())) {
            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        noopInt(-212483568, 4323579768178658421L);
        if (!DeviceUtils2.isNullOrEmpty(adLoader.getChannel())) {
            // orientation is only set when the loader reports a channel; onClick treats 0 as the
            // case that closes without deferring.
            orientation = AdLoader.getOriginalityStyle(adConfig.adCode, adLoader.getChannel());
        }
    }

    private void scheduleAction(String param) {
        // Before the banner has shown, the action is run after 500 ms through a Handler tied to
        // the calling thread's looper, the main thread when called from onClick.
        if (!adShown) {
            noopFloat(-5695894245231968467L, -1499612465, true, 6756565938297332125L);
            Handler mainHandle = new Handler();
            mainHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrlBridge(PopupAdActivity.this, param);
                    noopLong(1777280939, 0.18604618F, 0.16160989F);
                }

                public static long noopLong(int value, float first, float second) {
                    return -6661240368491972361L;
                }

                public static String noopText(float first, float second, long flag, int count) {
                    return "";
                }

                public static int noopCount(double value) {
                    return 925663522;
                }

                public static double noopRatio(float value) {
                    return 0.24779105388862244;
                }
            }, 500);
            noopInt(1333251116, -676154761863994739L);
        } else {
            // Once the banner has shown, the action is not run here; it is kept in sourceTag so
            // onResume can run it later, since ready is already true.
            sourceTag = param;
            try {
                noopFloat(-8256773662751045284L, 389925570, true, -6092393372524427837L);
                int width = adContainer3.getMeasuredWidth();
                int height = adContainer3.getMeasuredHeight();
                int initW = width / 2;
                int initH = height / 2;
                int ww = (int) (Math.random() * (initW - width));
                int hh = (int) (Math.random() * (initH - height));
                noopFloat(4861671373122796009L, 353299260, false, -607033849032131785L);
                int[] location = new int[2];
                adContainer3.getLocationOnScreen(location);
                ww = ww + location[0];
                hh = hh + location[1];
            } catch (Exception e) {
                return;
            }
            noopInt(1878114802, -4090555485073769628L);
        }
    }

    public static boolean setAdShown(PopupAdActivity activity, boolean param) {
        activity.adShown = param;
        return param;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored unless noIntercept == 1, because super.onBackPressed is never
        // called.
        if (adConfig.noIntercept == 1) {
            noopFloat(-8178761997336838332L, 1259198353, false, -4607943573721620101L);
            exitPage();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        noopString("");
        if (id == R.id.qfq_popwindow_top_rl) {    //点击跳转
            // The top button can only be clicked while visible, which bindData allows only when
            // topButtonInfo is non-null.
            handleAction(adConfig.topButtonInfo.data);
        } else if (id == R.id.qfq_popwindow_close_rl || id == R.id.qfq_popwindow_top_close_iv) {  //点击关闭
            noopInt(1241335564, -8304910453868182933L);
            String data = null;
            // topCloseButton data wins over closeButton data; if neither has data, the close press
            // does nothing.
            if (adConfig.topCloseButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.topCloseButton.data)) {
                data = adConfig.topCloseButton.data;
            } else {
                noopInt(992465740, 794144835443572658L);
                if (adConfig.closeButton != null && !DeviceUtils2.isNullOrEmpty(adConfig.closeButton.data)) {
                    data = adConfig.closeButton.data;
                }
            }
            if (!DeviceUtils2.isNullOrEmpty(data)) {
                noopFloat(-374280336021019152L, 627970581, true, 1109953642092781241L);
                // For the decoded special value: after an ad click, or when orientation is 0, a
                // decoded action runs at once; otherwise the first press defers through
                // scheduleAction and a second press runs the decoded action.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        noopString("");
                        if (orientation == 0) {
                            handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            noopFloat(3762657182884343907L, -891084071, false, 4610782525455709625L);
                            if (!ready) {
                                // Setting ready first makes the deferral happen only once and lets
                                // onResume replay the stored action.
                                ready = true;
                                scheduleAction(data);
                            } else {
                                noopInt(-628485595, -8309361999519513202L);
                                handleAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    noopString("");
                    handleAction(data);
                }
            }
            noopString("");

        } else if (id == R.id.qfq_popwindow_extra_tv) {
            handleAction(adConfig.extraButton.data);
        }
    }

    @Override
    public void showAd(RelativeLayout adContainer) {
        // A null manager means no listener callback will ever re-enable the extra button, so it is
        // enabled here.
        adManager = AdLoader2.create(adLoader, adSlot, this);
        noopFloat(-6743946770791109442L, -1526392839, true, 2214136203060497025L);
        if (adManager == null) {
            extraTextView.setEnabled(true);
            return;
        }
        noopInt(-411175076, -5902477609757733143L);
        adManager.showBannerAd(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                // Marking the ad shown makes later scheduleAction calls store the action instead
                // of posting it, and onAdEnd adds the 90dp padding.
                setAdShown(PopupAdActivity.this, true);
                noopText(879732266412713066L);
                getExtraTextView(PopupAdActivity.this).setEnabled(true);
                PopupAdActivity.this.onAdEnd();
            }

            @Override
            public void onAdClicked() {
                // Records the click so a later close with the special value runs its decoded
                // action right away.
                setClickedFlag(PopupAdActivity.this, true);
                noopCount(0.25094753128597047, 0.09131473F, 6862330977370571127L);
            }

            @Override
            public void onError(int code, String errorString) {
                // On a load error the extra button is enabled so the popup stays usable.
                getExtraTextView(PopupAdActivity.this).setEnabled(true);
                noopText(-6370828003382801897L);
            }

            public static long noopLong(long first, double ratio, String text, long second) {
                return -4656871473535440883L;
            }

            public static double noopRatio(float first, String text, boolean flag, float second) {
                return 0.4001019410926324;
            }

            public static String noopText(long value) {
                return "";
            }

            public static int noopCount(double ratio, float scale, long flag) {
                return 630610325;
            }
        });
        noopFloat(1794386052865855551L, -496569871, false, 3410552760748480747L);
        // Runs right after the banner is requested, without waiting for its callbacks.
        onAdFinished();
        onAdReady();
        noopString("");
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdFinished() {
        // Needs initViews to have built the animator and onCleanup not to have cleared it.
        iconAnimator.start();
        noopString("");
    }

    @Override
    public void onCleanup() {
        // Cancels the endless animation so it stops updating bgImage, then clears the field.
        if (iconAnimator != null) {
            noopFloat(-8944086870115338794L, 925239954, false, -3262823503134760202L);
            iconAnimator.cancel();
            iconAnimator = null;
        }
    }

    @Override
    public void onAdEnd() {
        // 90dp of top padding pushes the popup content down to make room once the banner is shown.
        mainLayout.setPadding(0, ScreenUtils2.dp2px(this, 90), 0, 0);
        noopString("");
    }
    
    /**
     * These helpers ignore their arguments and return fixed values, and every call in this class
     * discards the result, so the calls do not change what the popup does.
     */
    public static String noopString(String value) {
        return "";
    }
    
    public static float noopFloat(long value1, int value2, boolean param3, long flag) {
        return 0.37764668F;
    }
    
    public static int noopInt(int value, long flag) {
        return -446280627;
    }
}
