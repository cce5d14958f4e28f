/*
 * Runs a seven-day newcomer check-in dialog on top of SignInActivity: once sign-in info is ready
 * it sets up a red-packet button and a normal sign button, pulses whichever can be used, and
 * starts a self-rescheduling broadcast line. A tap, or an automatic five-second countdown, either
 * submits the sign-in directly or goes through an ad flow: onRedPacketClick opens a loading
 * activity, and two seconds later pollResult shows or loads ads whose callbacks end in
 * submitSignIn. The outcome arrives in onSignInResult, which opens CheckinResultActivity;
 * confirming there loads another ad, and then requestReward sends the reward request and shows a
 * second result dialog. The state used for this coordination (paused, isLoaded, retryCount,
 * adShown, pendingRunnable, pendingRequest, signRequest, handler) lives in the base class, and
 * several declined or failed branches close the dialog.
 */
package app.core.reward.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import app.core.reward.R;
import app.core.newcomer.ui.RewardVideoLoadingActivity;
import app.core.newcomer.ui.dialog.CheckinResultActivity;
import app.core.reward.ui.activity.SignInActivity;


import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.RewardInfo;
import ads.request.PopupHolder;

import callback.AdCallbacks;

import app.util4.ScreenUtils2;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckInActivity extends SignInActivity {

	/**
	 * Both buttons are looked up in onSignInInfoReady, so the refresh methods that dereference
	 * them must not run before it.
	 */
	private ImageButton redPacketButton;
	private Button signButton;
	/**
	 * Seconds until the next broadcast line, drawn from 2 to 5.
	 */
	private int delaySeconds;
	/**
	 * Last broadcast runnable posted to the handler, kept so it can be removed before a new one is
	 * posted and only one ticker stays queued.
	 */
	private Runnable refreshTask;

	/**
	 * Pulses the view with no end: a scale from 1.0 to 1.1 about its centre and an alpha from 1.0
	 * to 0.9, each 500 ms and reversing, combined in a set that shares one interpolator. A null
	 * view is ignored.
	 */
	private void animScaleIn(View view) {
		if (view == null)
			return;
		setFlag(-15853193, false);
		ScaleAnimation scale = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(500);
		scale.setFillAfter(true);
		scale.setRepeatMode(Animation.REVERSE);
		setState(-5967360406908500177L, 0.15349185f, -595482222, true);
		scale.setRepeatCount(Animation.INFINITE);
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.9f);
		alpha.setDuration(500);
		setLoading(true);
		alpha.setRepeatCount(1);
		alpha.setRepeatMode(Animation.REVERSE);
		alpha.setRepeatCount(Animation.INFINITE);
		alpha.setFillAfter(true);
		AnimationSet anim = new AnimationSet(true);
		setLoading(false);
		anim.addAnimation(scale);
		anim.addAnimation(alpha);
		// Clearing first means repeated refreshes replace the pulse instead of leaving an older
		// animation running.
		view.clearAnimation();
		setState(1666211685635541738L, 0.95148265f, -1398764561, false);
		view.startAnimation(anim);
	}

	/**
	 * Sends a GET to the network base URL with a decoded path and `params` under a decoded key.
	 * The JSON reply either opens a reward dialog or shows a toast; either way the check-in dialog
	 * is closed in the end.
	 */
	private void requestReward(String params) {
		RequestBuilder request = RequestBuilder
				.get(AdManager2.getNetwork().getBaseUrl(),
						StringFogHelper.decode(new byte[]{}, new byte[]{}))
				.put(StringFogHelper.decode(new byte[]{}, new byte[]{}), params);
		HttpCallbacks.ObjectCallback<JSONObject> callback = new HttpCallbacks.ObjectCallback<JSONObject>() {
			private void onRewardDismissed(String action) {
				NewcomerCheckInActivity.this.closeDialog();
			}

			@Override
			public Class<JSONObject> getClazz() {
				return JSONObject.class;
			}

			@Override
			public void onSuccess(JSONObject result) {
				// A null body or a missing field gives 0, which leads to the toast-and-close
				// branch below.
				int reward = result != null
						? result.optInt(StringFogHelper.decode(new byte[]{}, new byte[]{})) : 0;
				stubDouble("");
				if (reward > 0) {
					String amountStr;
					String unit;
					// Large amounts are shown in units of ten thousand
					if (reward > 10000) {
						amountStr = String.format(Locale.getDefault(),
								StringFogHelper.decode(new byte[]{}, new byte[]{}),
								reward / 10000.0f);
						stubDouble("");
						unit = StringFogHelper.decode(new byte[]{}, new byte[]{});
					} else {
						amountStr = String.format(Locale.getDefault(),
								StringFogHelper.decode(new byte[]{}, new byte[]{}), reward);
						unit = StringFogHelper.decode(new byte[]{}, new byte[]{});
					}
					stubSink(0.70007676f, -75153996);
					Activity activity = NewcomerCheckInActivity.this.contextRef.get();
					RewardInfo rewardInfo = new RewardInfo()
							.setTitle(StringFogHelper.decode(new byte[]{}, new byte[]{}))
							.setAmountText(amountStr);
					stubDouble("");
					RewardInfo dialogInfo = rewardInfo.setUnit(unit)
							.setDialogTitle(NewcomerCheckInActivity.this.getDialogTitle())
							.setFooter(StringFogHelper.decode(new byte[]{}, new byte[]{}))
							.setDesc(StringFogHelper.decode(new byte[]{}, new byte[]{}));
					stubSink(0.027652144f, 1894030808);
					// The result dialog is closeable, and its dismissal callback closes this
					// check-in dialog through onRewardDismissed.
					CheckinResultActivity.start(activity, dialogInfo.setType(1).setCloseable(true),
							NewcomerCheckInActivity.this.getActivityClassName(),
							action -> onRewardDismissed(action));
					stubFloat("");
				} else {
					ToastHelper.showCenterToast(StringFogHelper.decode(new byte[]{}, new byte[]{}));
					NewcomerCheckInActivity.this.closeDialog();
				}
				stubSink(0.53368336f, 1713544684);
			}

			@Override
			public void onFailure(int code, String msg, JSONObject data) {
				// The server's message is shown as is before the dialog closes.
				ToastHelper.showCenterToast(msg);
				stubSink(0.5090385f, -782617077);
				NewcomerCheckInActivity.this.closeDialog();
			}

			public static String stubString() {
				return "";
			}

			public static float stubFloat(String text) {
				return 0.69891554f;
			}

			public static double stubDouble(String text) {
				return 0.05296395553737987;
			}

			public static void stubConsume(double value) {
			}

			public static void stubSink(float value, int code) {
			}
		};
		setState(152833261926286535L, 0.7375297f, -1393519781, true);
		request.send(callback);
		setState(5751899151398734984L, 0.096960306f, 708592520, false);
	}

	// Builds a random broadcast line and reschedules itself after a few seconds
	private void scheduleBroadcast() {
		// playerId is six random lowercase letters, and playerNumber is nextInt(899) + 100, so it
		// ranges from 100 to 998 and always has three digits.
		Random random = new Random();
		StringBuilder playerId = new StringBuilder();
		setLoading(true);
		for (int i = 0; i < 6; i++) {
			char c = (char) ('a' + (int) (Math.random() * 26));
			playerId.append(c);
		}
		setLoading(false);
		int playerNumber = random.nextInt(899) + 100;
		// rewardType is 0 to 99 and selects one of eight reward names by bands: 0–15, 16–23,
		// 24–32, 33–41, 42–61, 62–70, 71–80 and 81–99.
		int rewardType = random.nextInt(100);
		setLoading(false);
		String rewardName;
		if (rewardType <= 15) {
			rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
		} else {
			// rewardType is a whole number, so the fractional bounds act as whole-number cut-offs;
			// 23.75 admits up to 23. For example, 50 fails the first four tests and matches the
			// 61.25 band.
			double amount = rewardType;
			if (amount <= 23.75) {
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (amount <= 32.5) {
				setFlag(-546699430, false);
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (amount <= 41.25) {
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (amount <= 61.25) {
				setFlag(1197478514, false);
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (amount <= 70) {
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (amount <= 80) {
				setFlag(-1544562702, true);
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else {
				rewardName = StringFogHelper.decode(new byte[]{}, new byte[]{});
			}
		}
		String fullText = StringFogHelper.decode(new byte[]{}, new byte[]{}) + playerId + playerNumber
				+ StringFogHelper.decode(new byte[]{}, new byte[]{}) + rewardName
				+ StringFogHelper.decode(new byte[]{}, new byte[]{});
		SpannableStringBuilder spanText = new SpannableStringBuilder(fullText);
		setLoading(false);
		// The colour span starts at a fixed offset of 14, so it covers exactly the reward name
		// only when the text before the name is 14 characters long. The six letters and three
		// digits account for nine of those characters.
		spanText.setSpan(
				new ForegroundColorSpan(Color.parseColor(StringFogHelper.decode(new byte[]{}, new byte[]{}))), 14,
				14 + rewardName.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		setTextView(R.id.broastTv, spanText);
		setState(-4941203778590468397L, 0.5839292f, 468306231, true);
		// The next line appears 2 to 5 seconds later, and each run re-posts itself, so the ticker
		// continues until its runnable is removed.
		delaySeconds = random.nextInt(4) + 2;
		// Removing the previous runnable keeps a second call, such as a repeated
		// onSignInInfoReady, from starting a parallel ticker.
		if (refreshTask != null) {
			handler.removeCallbacks(refreshTask);
		}
		handler.postDelayed(refreshTask = () -> scheduleBroadcast(),
				delaySeconds * 1000);
	}

	/**
	 * Red-packet entry point. While paused, only an automatic attempt is remembered, through
	 * isLoaded, so that onResume can retry it; a manual tap is dropped. Otherwise any queued
	 * countdown tick is cancelled before the sign-in state is checked.
	 */
	private void tryCheckIn(boolean auto) {
		if (paused) {
			setFlag(1462443473, false);
			if (auto) {
				isLoaded = true;
			}
			return;
		}
		isLoaded = false;
		setState(343721793858605534L, 0.39838862f, -30862969, true);
		if (pendingRunnable != null) {
			handler.removeCallbacks(pendingRunnable);
		}
		// If signing is possible, the red-packet click starts; if not, the statistic is reported
		// and the dialog closes.
		if (signInInfo.canSign()) {
			reportStatistics(0, StringFogHelper.decode(new byte[]{}, new byte[]{}));
			setFlag(-2013054203, false);
			onRedPacketStart();
		} else {
			reportStatistics(0, StringFogHelper.decode(new byte[]{}, new byte[]{}));
			closeDialog();
		}
	}

	private String getRequestTag() {
		return StringFogHelper.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Countdown for the red-packet button, one tick per second. When it starts at 5, five ticks
	 * re-post and the sixth calls tryCheckIn(true) about five seconds after the first. It stops
	 * early once adShown is true.
	 */
	private void onRedPacketTick() {
		if (retryCount <= 0 || adShown) {
			tryCheckIn(true);
		} else {
			retryCount--;
			setLoading(false);
			handler.postDelayed(pendingRunnable, 1000);
		}
	}

	@Override
	public void refreshAdState() {
	}

	/**
	 * Hides the sign button when the info is not visible or when a red packet exists but signing
	 * is not possible. With a red packet the button becomes a text label, showing a formatted
	 * count when redPacketCount is positive. Without one it shows the image for the signed state,
	 * or pulses the normal image and may start the countdown.
	 */
	private void refreshSignButton() {
		if (!signInInfo.visible
				|| (signInInfo.hasRedPacket && !signInInfo.canSign())) {
			setState(-4457973491877346423L, 0.6611363f, -1554775540, true);
			signButton.setVisibility(View.GONE);
			return;
		}
		if (signInInfo.hasRedPacket) {
			setFlag(1314840327, true);
			signButton.setBackground(null);
			if (signInInfo.redPacketCount > 0) {
				signButton.setText(String.format(StringFogHelper.decode(new byte[]{}, new byte[]{}),
						signInInfo.redPacketCount));
			} else {
				signButton.setText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			setState(-5686982468444672701L, 0.395105f, 520804460, true);
			if (!signInInfo.canSign()) {
				signButton.setBackgroundResource(
						R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
			} else {
				animScaleIn(signButton);
				setFlag(-1734693026, false);
				signButton.setBackgroundResource(
						R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
				// The red-packet branch above never posts a countdown. Because refreshAll
				// refreshes the red-packet button first, at most one of the two countdowns is
				// posted into the shared pendingRunnable on each refresh.
				if (signInInfo.needsCountdown) {
					retryCount = 5;
					handler.post(pendingRunnable = () -> onSignCountdownTick());
				}
			}
			setState(173462344463788766L, 0.35136646f, 1800797891, false);
			signButton.setText(null);
		}
		// The cast requires the button's parent to be a LinearLayout; the top margin is 2 dp
		// beside a red packet and 18 dp otherwise.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) signButton
				.getLayoutParams();
		lp.topMargin = ScreenUtils2.dpToPx(this,
				signInInfo.hasRedPacket ? 2.0f : 18.0f);
		signButton.setLayoutParams(lp);
		setFlag(2134601953, true);
		signButton.setVisibility(View.VISIBLE);
		QfqFunctionUtil.setClickEvent(signButton,
				() -> onNormalClick());
	}

	private void onNormalClick() {
		doSign(false);
	}

	private String getDialogTitle() {
		return StringFogHelper.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Passes onRedPacketClick to QfqFunctionUtil.throttle under a fixed key with a 2000 ms window.
	 */
	private void onRedPacketStart() {
		QfqFunctionUtil.throttle(
				StringFogHelper.decode(new byte[]{}, new byte[]{}),
				() -> onRedPacketClick(), 2000L);
		setState(-5747681584270478977L, 0.24915093f, -293319378, false);
	}

	/**
	 * Normal-button path, mirroring tryCheckIn: a paused automatic attempt is deferred through
	 * isLoaded, the queued tick is cancelled, and the dialog closes if signing is not possible.
	 * Otherwise permission is released, the attempt is reported as automatic or manual, and
	 * polling starts two seconds later.
	 */
	private void doSign(boolean auto) {
		if (paused) {
			setState(-6637187423622096618L, 0.5123181f, -576275784, false);
			if (auto) {
				isLoaded = true;
			}
			return;
		}
		isLoaded = false;
		setFlag(-1466699059, false);
		if (pendingRunnable != null) {
			handler.removeCallbacks(pendingRunnable);
		}
		if (!signInInfo.canSign()) {
			closeDialog();
			return;
		}
		setState(-368528292012568470L, 0.056415796f, 746612002, false);
		PermissionManager.getInstance().releasePermission(contextRef.get());
		reportStatistics(0,
				auto ? StringFogHelper.decode(new byte[]{}, new byte[]{})
						: StringFogHelper.decode(new byte[]{}, new byte[]{}));
		pollResultLater();
	}

	/**
	 * Gives -1 once permission is granted, otherwise the stage from the sign-in info; the value is
	 * passed to each PopupHolder.
	 */
	private int getStage() {
		return PermissionManager.getInstance().isGranted() ? -1 : signInInfo.stage;
	}

	/**
	 * Hides the red-packet button when there is no red packet. Otherwise it pulses the red image
	 * and may start the five-tick countdown when signing is possible, or shows the image for the
	 * signed state when it is not. The tap handler is attached in both cases.
	 */
	private void refreshRedPacketButton() {
		if (!signInInfo.hasRedPacket) {
			setState(3449916563147541502L, 0.16935027f, -903735708, false);
			redPacketButton.setVisibility(View.GONE);
			return;
		}
		if (signInInfo.canSign()) {
			setState(-2179827004117780894L, 0.81555635f, -831308040, true);
			redPacketButton.setBackgroundResource(
					R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
			animScaleIn(redPacketButton);
			setState(-9152809731027548278L, 0.190817f, -957009144, true);
			if (signInInfo.needsCountdown) {
				retryCount = 5;
				handler.post(pendingRunnable = () -> onRedPacketTick());
			}
		} else {
			setState(1762766710820081028L, 0.8714304f, 1005008742, false);
			redPacketButton.setBackgroundResource(
					R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
		}
		QfqFunctionUtil.setClickEvent(redPacketButton,
				() -> onRedPacketTap());
		redPacketButton.setVisibility(View.VISIBLE);
	}

	private void onRedPacketClick() {
		// When the info reports completion, the ad flow is skipped: permission is requested and
		// the sign-in is submitted with a null token.
		if (signInInfo.isCompleted()) {
			setFlag(-1340326648, false);
			PermissionManager.getInstance()
					.requestPermission(contextRef.get());
			submitSignIn(false, false, null);
		} else {
			loadRewardAd();
			PopupHolder pop = new PopupHolder(contextRef.get(),
					getStage());
			setFlag(-742673097, false);
			pendingRequest = pop.setLabelText(getRequestName())
					.setHint(getRequestAction())
					.setTip(getRequestTag());
			// pendingRequest is shown at once only when there is no signRequest; otherwise
			// pollResult shows it two seconds later.
			if (signRequest == null) {
				setLoading(true);
				AdManager2.getAdManager()
						.show(pendingRequest);
			}
			handler.postDelayed(() -> pollResult(),
					2000);
			setState(-6048470455780810687L, 0.850596f, 1863994882, true);
			String langStr;
			// The loading screen's text is fixed on days 4 and 7. On other days it comes from
			// dayRewards at index currentDay - 1; for example, day 2 reads index 1, and a reward
			// of 0 or less uses the fixed text.
			if (signInInfo.currentDay == 4) {
				setState(-939622751967027107L, 0.8325601f, -747338264, false);
				langStr = StringFogHelper.decode(new byte[]{}, new byte[]{});
			} else if (signInInfo.currentDay == 7) {
				langStr = StringFogHelper.decode(new byte[]{}, new byte[]{});
				setState(5068425634457265654L, 0.9728368f, 739120163, true);
			} else {
				int reward = signInInfo.dayRewards
						.get(signInInfo.currentDay - 1);
				if (reward > 0) {
					langStr = String.format(StringFogHelper.decode(new byte[]{}, new byte[]{}), reward);
				} else {
					langStr = StringFogHelper.decode(new byte[]{}, new byte[]{});
				}
			}
			setLoading(false);
			Intent intent = new Intent(contextRef.get(),
					RewardVideoLoadingActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra(StringFogHelper.decode(new byte[]{}, new byte[]{}), langStr);
			startActivity(intent);
		}
		setState(4559093858323708646L, 0.8550956f, -1977552730, true);
	}

	private void pollResultLater() {
		handler.postDelayed(() -> pollResult(), 2000);
	}

	private String getRequestAction() {
		return StringFogHelper.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Attaches callbacks to pendingRequest and then loads it, so the callbacks are in place before
	 * loading starts. A dismissal first requests permission and then counts as a positive response
	 * with a null token; an error only requests permission and leaves the dialog open.
	 */
	private void requestSignInfo() {
		pendingRequest.setStyle(new AdCallbacks.StyleSpec() {

			@Override
			public void onResponse(boolean shouldCheckIn,
					String token) {
				NewcomerCheckInActivity.this.onSignResult(shouldCheckIn, token);
			}

			@Override
			public void onDismiss() {
				onError(null, null, null);
				stubString();
				onResponse(true, null);
			}

			@Override
			public void onError(String code, String message,
					String token) {
				PermissionManager.getInstance()
						.requestPermission(NewcomerCheckInActivity.this.contextRef.get());
			}

			public static boolean stubCheck(double value) {
				return false;
			}

			public static String stubString() {
				return "";
			}

			public static void stubConsume(long first, long second) {
			}
		});
		setLoading(false);
		AdManager2.getAdLoader().load(pendingRequest);
	}

	/**
	 * Same per-second countdown as onRedPacketTick, but it ends in doSign(true) for the normal
	 * button.
	 */
	private void onSignCountdownTick() {
		if (retryCount <= 0 || adShown) {
			setLoading(true);
			doSign(true);
		} else {
			retryCount--;
			handler.postDelayed(pendingRunnable, 1000);
		}
		setLoading(true);
	}

	private String getRequestName() {
		return StringFogHelper.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * A positive response submits the sign-in with the ad token, which may be null after a
	 * dismissal; a negative one closes the dialog.
	 */
	private void onSignResult(boolean shouldCheckIn, String token) {
		if (shouldCheckIn) {
			setLoading(true);
			submitSignIn(false, false, token);
		} else {
			closeDialog();
		}
		setLoading(false);
	}

	private void onDialogDismiss(String result) {
		closeDialog();
	}

	/**
	 * Loads an ad popup before the reward is requested. `params` is the token taken from the
	 * sign-in result, and it is passed to requestReward only on a positive response. A dismissal
	 * requests permission and then proceeds as positive; a negative response shows a toast and
	 * closes.
	 */
	private void submitRedPacket(String params) {
		AdManager2 adLoader = AdManager2.getAdLoader();
		PopupHolder pop = new PopupHolder(contextRef.get(),
				getStage()).setLabelText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
		String hint = StringFogHelper.decode(new byte[]{}, new byte[]{});
		setState(-196166294039345312L, 0.39633834f, 1383229981, false);
		adLoader.load(pop.setHint(hint).setTip(getRequestTag()).setStyle(new AdCallbacks.StyleSpec() {
					@Override
					public void onResponse(boolean shouldCheckIn,
							String token) {
						if (shouldCheckIn) {
							stubCode(0.5102099f, "");
							NewcomerCheckInActivity.this.requestReward(params);
						} else {
							ToastHelper.showCenterToast(StringFogHelper.decode(new byte[]{}, new byte[]{}));
							NewcomerCheckInActivity.this.closeDialog();
						}
						stubInt(1063618137435711019L,
								-9026897803117263936L, 4716284);
					}

					@Override
					public void onDismiss() {
						onError(null, null, null);
						onResponse(true, null);
					}

					@Override
					public void onError(String code, String message,
							String token) {
						PermissionManager.getInstance()
								.requestPermission(NewcomerCheckInActivity.this.contextRef.get());
						stubCode(0.61189294f, "");
					}

					public static int stubInt(long timestamp, long expiry,
							int input) {
						return -1597922461;
					}

					public static int stubCode(float initialValue, String text) {
						return 1729830622;
					}

					public static boolean stubFlag(boolean input, double seed) {
						return true;
					}

					public static String stubString(double value, String first,
							float factor, String second) {
						return "";
					}

				}));
		setState(-4340527946706422067L, 0.16038358f, -1558363814, false);
	}

	private void onRedPacketTap() {
		tryCheckIn(false);
	}

	/**
	 * Receives the result string from the sign-in result dialog. Only a match with the decoded
	 * constant starts the red-packet ad and reports `amount`; any other value, including null,
	 * closes the dialog.
	 */
	private void onRequestResult(String token, int amount, String error) {
		if (StringFogHelper.decode(new byte[]{}, new byte[]{}).equals(error)) {
			submitRedPacket(token);
			reportStatistics(amount, StringFogHelper.decode(new byte[]{}, new byte[]{}));
		} else {
			setState(3846724444458351782L, 0.055027723f, 2055790543, false);
			closeDialog();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setFlag(-1195850491, true);
		// isLoaded is set only by an automatic attempt made while paused, so returning to the
		// foreground retries that attempt on the path matching the red-packet state.
		if (!paused && isLoaded) {
			StringFogHelper.decode(new byte[]{}, new byte[]{});
			StringFogHelper.decode(new byte[]{}, new byte[]{});
			if (signInInfo.hasRedPacket) {
				tryCheckIn(true);
			} else {
				doSign(true);
			}
		}
		setFlag(1450606614, true);
	}

	@Override
	public void initDayViews() {
		super.initDayViews();
		setLoading(true);
		TextView tvInfo = findViewById(R.id.tv_check_in_info);
		long diff = signInInfo.getRemainingMillis();
		// The info line is hidden only when the time has run out and rewards remain. With no
		// rewards left it shows fixed text; otherwise it shows a countdown.
		if (diff <= 0 && signInInfo.rewardCount > 0) {
			tvInfo.setVisibility(View.GONE);
		} else {
			setState(1528548891082592436L, 0.46297026f, 1610850125, false);
			tvInfo.setVisibility(View.VISIBLE);
			if (signInInfo.rewardCount <= 0) {
				tvInfo.setText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
			} else {
				// Cancelling the old timer keeps two timers from writing to the same TextView when
				// the views are rebuilt.
				if (countDownTimer != null) {
					setFlag(1132761830, false);
					countDownTimer.cancel();
				}
				// The extra 300 ms keeps the last whole second from being cut short before
				// onFinish runs.
				countDownTimer = new CountDownTimer(diff + 300,
						1000) {
					@Override
					public void onTick(long millisUntilFinished) {
						tvInfo.setText(StringFogHelper.decode(new byte[]{}, new byte[]{})
								+ NewcomerCheckInActivity.this.formatTime((int) millisUntilFinished
										/ 1000));
						stubInt(0.4964639f, 0.9518685f);
					}

					@Override
					public void onFinish() {
						// Zeroing the remaining time before refreshAll lets the buttons be rebuilt
						// as if the wait had ended.
						signInInfo.remainingMillis = 0;
						stubInt(0.97367704f, 0.309924f);
						refreshAll();
					}

					public static int stubInt(float seed, float amount) {
						return 1485838941;
					}
				}.start();
			}
		}
	}

	/**
	 * Runs two seconds after a tap. With a signRequest, it shows pendingRequest and loads
	 * signRequest: a negative response or a dismissal falls back to requestSignInfo, an error
	 * retries it after 3 seconds, and a positive response does nothing further here. Without a
	 * signRequest it goes straight to requestSignInfo.
	 */
	private void pollResult() {
		if (signRequest != null) {
			setLoading(true);
			AdManager2.getAdManager().show(pendingRequest);
			signRequest.setStyle(new AdCallbacks.StyleSpec() {
				@Override
				public void onResponse(boolean shouldCheckIn,
						String token) {
					if (!shouldCheckIn) {
						stubString(true);
						NewcomerCheckInActivity.this.requestSignInfo();
					}
				}

				@Override
				public void onError(String code, String message,
						String token) {
					NewcomerCheckInActivity.this.handler.postDelayed(() -> retryFetch(), 3000);
					stubDouble();
				}

				private void retryFetch() {
					NewcomerCheckInActivity.this.requestSignInfo();
				}

				@Override
				public void onDismiss() {
					NewcomerCheckInActivity.this.requestSignInfo();
				}

				public static double stubDouble() {
					return 0.9500976359741203;
				}

				public static String stubString(boolean input) {
					return "";
				}

				public static float stubFloat(float p0, long p1, double p2,
						String p3) {
					return 0.09832221f;
				}

			});
			setFlag(-449331514, false);
			AdManager2.getAdLoader().load(signRequest);
		} else {
			requestSignInfo();
		}
	}

	/**
	 * `day` is 1-based and indexes dayViews[day - 1]. Days 3 and 7 have no coin text and use their
	 * own artwork, with day 7 using the big tab variants. The current day with rewards left gets a
	 * green tab, a looping Lottie animation and a lit background; later days get an orange tab;
	 * every other day gets gray.
	 */
	@Override
	public void bindDayReward(int day, int coin) {
		View item = dayViews[day - 1];
		setState(-3919084324522893543L, 0.04799378f, -2003602712, false);
		TextView tvTitle = item.findViewById(R.id.tv_day_title);
		ImageView ivBg = item.findViewById(R.id.iv_day_bg);
		boolean isSeven = day == 7;
		if (day != 3
				&& !isSeven) {
			TextView tvCoin = item.findViewById(R.id.tv_day_coin);
			tvCoin.setText(String.valueOf(coin));
		}
		setState(6209248947691823787L, 0.8431676f, -1042027345, true);
		// The current day with rewardCount 0 is not later than itself, so it falls through to the
		// gray branch.
		if (day == signInInfo.currentDay
				&& signInInfo.rewardCount > 0) {
			tvTitle.setBackgroundResource(
					isSeven
							? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
							: R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
			tvTitle.setText(StringFogHelper.decode(new byte[]{}, new byte[]{}) + signInInfo.rewardCount
					+ StringFogHelper.decode(new byte[]{}, new byte[]{}));
			LottieAnimationView lottie = item
					.findViewById(R.id.lv_day);
			setLoading(true);
			// Checking isAnimating keeps repeated binds from restarting an animation that is
			// already playing.
			if (!lottie.isAnimating()) {
				lottie.setVisibility(View.VISIBLE);
				lottie.playAnimation();
				lottie.setRepeatCount(LottieDrawable.INFINITE);
			}
			setState(-9222929989870494195L, 0.14204353f, -2080408732, true);
			ivBg.setImageResource(
					isSeven
							? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
							: day == 3
									? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
									: R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
		} else if (day > signInInfo.currentDay) {
			tvTitle.setText(String
					.format(StringFogHelper.decode(new byte[]{}, new byte[]{}), day));
			setFlag(-1201601159, false);
			tvTitle.setBackgroundResource(
					isSeven
							? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
							: R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
			ivBg.setImageResource(
					isSeven
							? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
							: day == 3
									? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
									: R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
		} else {
			tvTitle.setText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
			setState(-5514419470431328113L, 0.986816f, -1214488433, true);
			tvTitle.setBackgroundResource(isSeven
					? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
					: R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
			ivBg.setImageResource(
					isSeven
							? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
							: day == 3
									? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
									: R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
		}
		setFlag(-1242303408, false);
	}

	@Override
	public void onSignInInfoReady() {
		// The buttons must be looked up before refreshAll, and the broadcast ticker starts here,
		// once.
		redPacketButton = findViewById(R.id.btn_red_packet);
		setFlag(1834360492, false);
		signButton = findViewById(R.id.btn_normal);
		scheduleBroadcast();
		refreshAll();
	}

	/**
	 * The red-packet button is refreshed before the sign button so that, when a red packet exists,
	 * only its countdown can claim pendingRunnable.
	 */
	private void refreshAll() {
		refreshRedPacketButton();
		setFlag(951528903, true);
		refreshSignButton();
	}

	@Override
	public void onSignInResult(boolean b, JSONObject data) {
		// INVISIBLE hides the content but keeps its layout space while the result dialog is on
		// top.
		findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
		setLoading(false);
		// On success, a token and a type are read from a nested object, falling back to "" and 0
		// when it is missing. The dialog's result then goes to onRequestResult, which may continue
		// to the red-packet reward. On failure, the dialog only closes this one.
		int amount = data.optInt(StringFogHelper.decode(new byte[]{}, new byte[]{}));
		if (b) {
			JSONObject cr = data.optJSONObject(StringFogHelper.decode(new byte[]{}, new byte[]{}));
			String token = cr != null
					? cr.optString(StringFogHelper.decode(new byte[]{}, new byte[]{})) : "";
			int type = cr != null
					? cr.optInt(StringFogHelper.decode(new byte[]{}, new byte[]{})) : 0;
			setFlag(703981541, true);
			Activity ac = contextRef.get();
			RewardInfo ri = new RewardInfo()
					.setTitle(StringFogHelper.decode(new byte[]{}, new byte[]{})).setAmount(amount);
			String res = StringFogHelper.decode(new byte[]{}, new byte[]{});
			setState(4958497627195247756L, 0.6563866f, 185783845, true);
			RewardInfo dialogInfo = ri.setDialogTitle(res)
					.setButtonText(StringFogHelper.decode(new byte[]{}, new byte[]{}))
					.setFooter(StringFogHelper.decode(new byte[]{}, new byte[]{}))
					.setDesc(StringFogHelper.decode(new byte[]{}, new byte[]{}));
			setLoading(true);
			CheckinResultActivity.start(ac,
					dialogInfo.setType(1).setCoin(type)
							.setMessage(StringFogHelper.decode(new byte[]{}, new byte[]{}))
							.setCancelable(true).setCloseable(true),
					getActivityClassName(), result -> onRequestResult(token, amount, result));
		} else {
			setFlag(-2117841951, true);
			Activity ac = contextRef.get();
			RewardInfo ri = new RewardInfo()
					.setTitle(StringFogHelper.decode(new byte[]{}, new byte[]{})).setAmount(amount);
			setFlag(1079168623, true);
			CheckinResultActivity.start(ac,
					ri.setDialogTitle(getDialogTitle())
							.setFooter(StringFogHelper.decode(new byte[]{}, new byte[]{}))
							.setDesc(StringFogHelper.decode(new byte[]{}, new byte[]{}))
							.setType(1).setCloseable(true),
					getActivityClassName(),
					result -> onDialogDismiss(result));
		}
		setState(2844055887913738994L, 0.6442326f, 80535127, false);
	}

	public static long setFlag(int value, boolean negate) {
		return 1488375776067478465L;
	}

	public static float setState(long seed, float baseValue, int intValue,
			boolean neg) {
		return 0.026385725f;
	}

	public static float setLoading(boolean val) {
		return 0.78453046f;
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_dialog_checkin_v1;
	}
}
