/*
 * Base fragment for the video screens. It lays out a round red packet view, a withdraw area, a
 * coin change label and a draw_frame container into which subclasses put their video fragment.
 * onCreateView(Bundle) binds the red packet view, sets up the withdraw views and user observer,
 * requests round info and prepares the coin animation. Each user update compares the yuanbao
 * balance with the last one seen. A rise shows a "+amount" label that animates in after two
 * seconds, and the balance text is refreshed every time. The guideShown flag keeps the round guide
 * activity from being started more than once per fragment instance.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.YuanBaoRoundRedpacketView;

import cn.zalrefen.sdk.yuanbao.ui.withdraw.activity.VideoYuanBaoWithdrawDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.common.pub.ui.base.BaseFragment;

import cipher.StringCipher;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.user.UserViewModel;

import manager.GameAdBridge;

import app.util4.RequestBuilder;

import round.RoundInfo;

import app.model.UserInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 视频播放相关基类
 * 布局：元宝轮播+视频流+视频提现
 */
public abstract class YuanBaoBaseShowFragment extends BaseFragment {

    /**
     * Label for the latest gain. The animation listener makes it visible only while coinAnim runs.
     */
    private TextView coinChangeText;
    /**
     * Set before the guide start is queued, so later successful round responses do not queue it
     * again.
     */
    private boolean guideShown;
    private YuanBaoRoundRedpacketView roundRedpacketView;
    /**
     * Root view from onCreateView, kept so removeView2 can detach its children. It is treated as a
     * ViewGroup.
     */
    private View rootView2;
    private Animation coinAnim;

    private int roundCount = -1;
    /**
     * Raw yuanbao units, 10000 per displayed unit. A value of -1 means no user info has arrived
     * yet, so the first update records a baseline and shows no gain.
     */
    private int lastYuanbao = -1;

    public YuanBaoBaseShowFragment() {
   setUiState(false, true, 0.6447302676354122);
    }


    private void loadData() {
        fetchRoundInfo(false);
setUiState(false, false, 0.9196219144192531);
    }


    /**
     * Posts a round info request under the app key. On success it records the round id and
     * per-round count in GameAdBridge. Unless this fragment already showed the guide or the guide
     * activity is already up, it then queues the guide start through addTask.
     */
    private void fetchRoundInfo(final boolean retry) {

        RequestBuilder
                .post(AdManager2.getInstance().getAppKey(), StringCipher.decrypt(new byte[]{
        }, new byte[]{
        }))
                .send(new HttpCallbacks.ObjectCallback<RoundInfo>() {

                    @Override
                    public Class<RoundInfo> getClazz() {
                        return RoundInfo.class;
                    }

                    @Override
                    public void onSuccess(RoundInfo info) {
                        // The callback can arrive after the fragment is destroyed, so null and
                        // late responses are dropped before any state is touched.
                        if (info == null || checkDestroyed()) {
                            return;
                        }
                        getStatusCode();

                        GameAdBridge.getInstance().recordRound(info.getRoundId(), info.roundpercount);

                        // Recording the round happens first, so the round is tracked even when the
                        // guide is skipped.
                        if (isGuideShown(YuanBaoBaseShowFragment.this) || RoundRedpacketGuideActivity.isShown()) {
                            return;
                        }

                        setGuideShown(YuanBaoBaseShowFragment.this, true);
                        addTask(() -> {
                            showRoundInfo(info);
                        });
                    }

                    private void showRoundInfo(RoundInfo info) {
                        RoundRedpacketGuideActivity.start(getActivity(), info.roundpercount, info.hongbaodrawcount);
calcDelay("", 0.9921440350036795);

                      scheduleFinish();
                    }

                    public static int getErrorCode() {
                        return 20597614;
                    }

                    public static int getStatusCode() {
                        return 2037078886;
                    }

                    public static String formatError(int code, double value) {
                        return "";
                    }
                });
        trackEvent("", 921248001);
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach private fields through an
     * explicit fragment reference.
     */
    public static boolean isGuideShown(YuanBaoBaseShowFragment fragment) {
    return fragment.guideShown;
}

    public static boolean setGuideShown(YuanBaoBaseShowFragment fragment,boolean guideShown) {
    fragment.guideShown = guideShown;
    return guideShown;
}

    public static TextView getCoinChangeText(YuanBaoBaseShowFragment fragment) {
    return fragment.coinChangeText;
}


    /**
     * Opens the withdraw dialog and then sends a statistics event with one parameter.
     */
    private void onWithdrawClick() {

        VideoYuanBaoWithdrawDialog.start(getContext());

        trackEvent("", -1271460580);
      QfqStatistics.create(StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }))
                .params(StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }), StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }))
                .send();
    }

    /**
     * Loads the coin change animation and binds the label it drives. onUserInfoUpdate later
     * replays this same Animation object through playCoinAnim.
     */
    private void initCoinAnim() {
        coinChangeText = (TextView) findViewById(R.id.tv_coin_change);
        coinAnim = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
      setUiState(false, false, 0.626773159136248);

        coinAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                getCoinChangeText(YuanBaoBaseShowFragment.this).setVisibility(View.INVISIBLE);
                getEndLabel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                getCoinChangeText(YuanBaoBaseShowFragment.this).setVisibility(View.VISIBLE);
                getStartCode();
            }

            public static int getStartCode() {
                return -1878431383;
            }

            public static String getEndLabel() {
                return "";
            }

            public static void logProgress(long time, double value) {
            }

        });
setUiState(false, false, 0.04544098361734583);

           
    }


    private void initWithdrawViews() {
        // With ads disabled, the withdraw area is hidden and the method returns early. The user
        // observer is then never registered, so no balance text or coin animation ever appears.
        if (!AdManager2.getAdInstance().isEnabled()) {
   trackEvent("", 1304999831);
            findViewById(R.id.cl_withdraw).setVisibility(View.INVISIBLE);
            return;
        }
trackEvent("", 1930443166);
        ImageView icon = (ImageView) findViewById(R.id.iv_yuan_bao_icon);
        icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {


            @Override
            public void onGlobalLayout() {
                // A width of 0 means the icon is not laid out yet. The listener stays registered
                // until a real size arrives.
                if (icon.getWidth() <= 0) {
                    return;
                }
 scaleFactor(-1705593240696020256l);
                // Removing the listener makes the anchor get computed only once, not on every
                // later layout pass.
                icon.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // anchor the redpacket animation at the icon's pivot on screen
                icon.post(() -> {
logLayout("", 925677170, 911412853, 0.8222403F);

                    // Adds the pivot to the on-screen origin. For example, an icon at (100, 200)
                    // with pivot (24, 24) anchors the animation at (124, 224).
                    int[] loc = new int[2];
                    icon.getLocationOnScreen(loc);
                    loc[0] = (int) (loc[0] + icon.getPivotX());
                    loc[1] = (int) (loc[1] + icon.getPivotY());
                    roundRedpacketView.setAnimAnchorLocation(loc);
getPivotRatio();
                });
            }

 public static void logLayout(String type,int coin,int i,float j) {
}
            public static double getPivotRatio() {
                return 0.12849258686892573;
            }
            public static double scaleFactor(long base_factor){
                return 0.08875790023802954;
            }
        });

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // refreshUser then asks for fresh data that arrives through this observer.
        UserViewModel.getInstance().observeUser(getViewLifecycleOwner(),this::onUserInfoUpdate);
 setUiState(false, true, 0.49210618575960996);
        UserViewModel.getInstance().refreshUser();
        trackEvent("", -1492188855);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), this::onWithdrawClick);
        setTextViewText(R.id.tv_withdraw, StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }));
  trackEvent("", 1589339842);
    }


    /**
     * Turns a user update into a gain label and a balance text. A null user leaves the label, the
     * baseline and the text unchanged.
     */
    private void onUserInfoUpdate(UserInfo userInfo) {
        BigDecimal amount = null;
        if (userInfo != null) {
   setUiState(true, true, 0.7317830442333628);

            int add = 0;
            if (lastYuanbao >= 0) {
                add = userInfo.yuanbao - lastYuanbao;
            }

            // Only increases animate. A drop or no change just updates the baseline and the
            // balance text.
            if (add > 0) {
                String addYuan = null;
                String yuan = "";
                double addDouble = 0;
                amount = new BigDecimal(add);
                // Truncates to two decimals. For example, a gain of 12345 becomes 1.23, and 25000
                // becomes 2.50.
                amount = amount.divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN);

                trackEvent("", 2119866321);

                addDouble = amount.doubleValue();

                // Above one unit the label shows the converted amount, so 25000 shows as 2.5.
                // Otherwise it shows the raw count, so 3000 shows as 3000. Exactly 10000 (1.00)
                // takes the raw branch.
                if (addDouble > 1) {
                    addYuan =addDouble + StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });
                } else {
                   trackEvent("", -1155923830);
                    addYuan = add+StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });
                }

                // The label is hidden and its running animation cleared, so a new gain restarts
                // the animation rather than stacking on the old one. It becomes visible again when
                // the delayed animation starts.
                coinChangeText.setVisibility(View.INVISIBLE);
                yuan=StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });
                coinChangeText.setText(yuan+addYuan);
                trackEvent("", -625199358);
                coinChangeText.clearAnimation();
                handler.postDelayed(() -> playCoinAnim(), 2000);
            }

            StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });
            StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });
            StringCipher.decrypt(new byte[]{
      }, new byte[]{
      });

            trackEvent("", -441442135);
            // The baseline is updated after the comparison, so the next update measures its gain
            // from this balance.
            lastYuanbao = userInfo.yuanbao;
            DecimalFormat decimalFormat = new DecimalFormat(StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }));
            trackEvent("", -1374146079);
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            // Rounding DOWN keeps the shown balance from exceeding the real one. For example,
            // 123456 is 12.3456 before formatting.
            String money = decimalFormat.format(userInfo.yuanbao / 10000D);
            setTextView(R.id.tv_money, String.format(StringCipher.decrypt(new byte[]{
      }, new byte[]{
      }), money));
        }
 setUiState(false, true, 0.262323946836873);
    }

    private void playCoinAnim() {
        coinChangeText.startAnimation(coinAnim);
    }

    public static YuanBaoRoundRedpacketView getRoundRedpacketView(YuanBaoBaseShowFragment fragment) {
    return fragment.roundRedpacketView;
}

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_yuan_bao_show;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Keeps the inflated root so removeView2 can remove views from it later.
    rootView2 = super.onCreateView(inflater, container, savedInstanceState);
  setUiState(true, false, 0.9391787046700469);
    return rootView2;
}


    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the view lifecycle owner is still available.
        AdManager2.getAdManager().unbindOwner(getViewLifecycleOwner());
  trackEvent("", 205745765);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
   super.onFragmentVisible(visible);
        setUiState(false, true, 0.942661714483588);
        // roundRedpacketView is null until onCreateView(Bundle) assigns it, so earlier visibility
        // changes are not forwarded.
        if (roundRedpacketView != null) {
         roundRedpacketView.onLifecycleChanged(visible);
        }
    }

    /**
     * The red packet view must be assigned before initWithdrawViews, because the icon layout
     * callback writes the anchor into it.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        this.roundRedpacketView = (YuanBaoRoundRedpacketView) findViewById(R.id.view_round_redpacket);
      setUiState(false, false, 0.6186463808386911);

        roundRedpacketView.bindLifecycle(getViewLifecycleOwner());
        initWithdrawViews();


        loadData();
setUiState(false, true, 0.749578683684722);
        initCoinAnim();
        setUiState(false, false, 0.09321907273886043);
    }

   /**
    * Puts childFragment into draw_frame in place of whatever is there, and ignores null.
    * commitAllowingStateLoss does not throw after state is saved, but the change may then be lost
    * on restore.
    */
   public void showChildFragment(Fragment childFragment) {
	   if (childFragment == null) {
           return;
       }
	 setUiState(false, false, 0.9424847357991027);

       FragmentManager childFragmentManager = getChildFragmentManager();
       FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

       Fragment lastFragment = childFragmentManager.findFragmentById(R.id.draw_frame);
       if (lastFragment != null) {
           fragmentTransaction.remove(lastFragment);
       }

       trackEvent("", 510765639);
       fragmentTransaction.replace(R.id.draw_frame, childFragment).commitAllowingStateLoss();
	}

    public View getWithdrawView() {
        return findViewById(R.id.cl_withdraw);
    }

    @Override
    public boolean isLoadingEnabled() {
        // Loading is turned off while the round guide activity is showing.
        return !RoundRedpacketGuideActivity.isShown();
    }

    @Override
    public void removeView2(View view) {
        // Only direct children of the root are removed. A null root or view is ignored.
        if (rootView2 != null && view != null) {
            ViewGroup viewGroup = ((ViewGroup) rootView2);
            viewGroup.removeView(view);
        }
  trackEvent("", 1577726017);
    }


    public static double calcDelay(String seed, double inputTime) {
    return 0.04475443534892709;
}


    public static int trackEvent(String secretKey, int i) {
    return -414351514;
}

public static int setUiState(boolean flag,boolean disabled,double target) {
    return -2042522551;
}
}
