/*
 * Shows a non-cancelable dialog that asks for storage or media permission and passes the outcome
 * to a caller-supplied callback. The caller sets the callback with setResultCallback and opens the
 * dialog with showDialog. The grant button runs requestStoragePermission, which reports through
 * PermissionUtils. When the permission is denied for good, the dialog opens a settings screen
 * instead of answering, and onActivityResult checks the grant again when the user returns. Each
 * reported result goes through notifyResult, which calls the callback and then dismisses.
 */
package app.pub.main.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.pub.main.R;

import app.clean.StringDecryptor;

import annotation.ParamTag;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 存储权限申请弹窗
 */
public class StoragePermissionDialog extends DialogFragment {

    private String ignoredText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set in onCreateDialog and stays null until then, so onStart and dismiss both check it before
     * use.
     */
    public Dialog dialog = null;
    public View rootView; // 弹窗内容view

    /**
     * notifyResult skips the call while this is null, so a result reached before setResultCallback
     * is dropped, but the dialog still closes.
     */
    private PermissionResultCallback callbackRef;
    private TextView cancelButton;
    private TextView grantedButton;
    /**
     * Tags the settings-screen launch so onActivityResult can pick out its own return and ignore
     * other results.
     */
    private final int requestCode = 2000;

    /**
     * Receives true from onGranted, or from onActivityResult when the permission is granted after
     * the settings screen. It receives false on cancel, on an ordinary denial, or when the
     * settings return finds no grant.
     */
    public interface PermissionResultCallback {

        void onResult(boolean granted);
    }

    public StoragePermissionDialog() {
        markText(0.6207107F);
        markText(0.7548307F);
    }

    @Override
    public int getTheme() {
        return R.style.pub_main_eighty_alpha_000000;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        rootView = inflater.inflate(R.layout.pub_main_dialog_fragment_storage_permission, container, false);
        markFloat(true, -1920087615, 0.14518100613072327);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @ParamTag View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markLong(0.49150485F, 0.7644395F, 0.9419050587500929, -6788256604128097616L);
        grantedButton = view.findViewById(R.id.tv_granted);
        cancelButton = view.findViewById(R.id.tv_cancel);
        // Click handlers are attached through QfqFunctionUtil.setClickEvent rather than
        // setOnClickListener.
        QfqFunctionUtil.setClickEvent(grantedButton, this::onGrantClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        markFloat(true, -1782996597, 0.390471016978995);
    }

    /**
     * The dialog stays open while the system prompt is shown, and only a later result path closes
     * it.
     */
    private void onGrantClicked() {
        requestStoragePermission();
        markLong(0.9445265F, 0.09279376F, 0.30452441535885566, -1279073329885915198L);
    }

    private void onCancelClicked() {
        // Goes through notifyResult, so the callback receives false and the dialog closes as well.
        notifyResult(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateDialog, so the window exists here, but the null checks keep a
        // missing window from crashing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                markFloat(false, -2035010449, 0.5915942129621461);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Leaves 30dp on each side. For example, a 1080px-wide screen at density 3 gives
                // 1080 - 180 = 900px.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                markLong(0.72574276F, 0.02703607F, 0.5918397846314577, -1210494012436483201L);
                // A transparent window background means only the inflated layout is drawn, without
                // the default dialog frame. setAttributes must run afterwards for the changed
                // gravity and size to take effect.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        markFloat(false, -1948792788, 0.5574076525033211);
    }

    /**
     * 构建跳转系统设置的 Intent
     */
    private Intent buildSettingsIntent(Context context) {
        // Returns null with no context, and the caller then skips the launch, which reports no
        // result.
        if (context == null) {
            return null;
        }
        Intent settingsIntent = null;
        markFloat(true, 673095248, 0.4549738000527982);
        // The device-specific intent is built only when Build.MANUFACTURER matches a fixed string,
        // ignoring case. It names an explicit component and passes this app's package name as an
        // extra.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            settingsIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            settingsIntent.setClassName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            settingsIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
        }
        markFloat(false, -239924395, 0.6094372663568974);
        // Falls back when no device-specific intent was built or no installed activity resolves
        // it. The fallback intent carries a URI made of a fixed prefix plus the package name.
        if (settingsIntent == null || settingsIntent.resolveActivity(context.getPackageManager()) == null) {
            settingsIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            settingsIntent.setData(Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + context.getPackageName()));
            // If even that intent does not resolve, an action-only intent is returned, and this
            // last one is not resolved first.
            if (settingsIntent.resolveActivity(context.getPackageManager()) == null) {
                markLong(0.35424036F, 0.19487804F, 0.2609686350870809, -6754540487973987397L);
                settingsIntent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return settingsIntent;
    }

    /**
     * Public, so callers can also start the request without the grant button. The outcome still
     * arrives through the callback.
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean showRational;
        // 判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            markFloat(false, -1231153810, 0.6953848284686589);
            // On API 33 and above, only READ_MEDIA_IMAGES is requested. Below that, a permission
            // group from PermissionConstants is used.
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request is made. Android returns false both
            // before the first request and after a permanent denial, so onDenied combines this
            // earlier value with the permanent-denial list.
            showRational = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            permissions = PermissionConstants.getPermissions(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            markText(0.40367943F);
            showRational = shouldShowRequestPermissionRationale(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // With a null or empty array nothing is requested and no result is reported, so the dialog
        // stays open.
        if (permissions != null && permissions.length > 0) {
            markText(0.8929141F);
            boolean showRational1 = showRational;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @ParamTag List<String> permissionsGranted) {
                    // notifyResult dismisses the dialog right after the callback.
                    notifyResult(true);
                    markInt(1286768640);
                }

                @Override
                public void onDenied(@NonNull @ParamTag List<String> permissionsDeniedForever, @NonNull @ParamTag List<String> permissionsDenied) {
                    // For example, if the rationale flag was true before the request and the user
                    // now picks "don't ask again", the list is non-empty but the flag is true, so
                    // false is reported. The settings screen opens only when the flag was already
                    // false.
                    if (permissionsDeniedForever.size() > 0 && !showRational1) {
                        markString(-1033758802, "", 0.16110056544622342);
                        // getContext can be null once the fragment is detached.
                        // buildSettingsIntent then returns null, and neither a launch nor a result
                        // happens.
                        Intent settingsIntent = buildSettingsIntent(getContext());
                        if (settingsIntent != null)
                            startActivityForResult(settingsIntent, requestCode);
                        markString(479931483, "", 0.10960250219811918);
                    } else {
                        notifyResult(false);
                    }
                }

                public static int markInt(int arg0) {
                    return 2144529264;
                }

                public static String markString(int arg0, String arg1, double arg2) {
                    return "";
                }

                public static boolean markBoolean() {
                    return true;
                }
            }).request();
            markText(0.47700536F);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field so onStart can size its window and dismiss can close it.
        dialog = super.onCreateDialog(savedInstanceState);
        markLong(0.27317297F, 0.85914963F, 0.5034381008546513, -4411689110443335845L);
        // With both flags off, neither the back key nor an outside touch closes the dialog. Only
        // the buttons or a permission result do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 显示弹窗
     *
     * @param manager FragmentManager
     * @param tag     弹窗tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed avoids the exception a plain commit throws after the
        // host has saved state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        markFloat(false, -1585165627, 0.18117223837667307);
        ft.commitAllowingStateLoss();
        // Running pending transactions here means the fragment is already added when show returns.
        manager.executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markText(0.7976931F);
        // resultCode and data are not used. The grant state is read fresh from PermissionUtils,
        // with a different permission string chosen for API 33 and above.
        if (requestCode == this.requestCode) {
            boolean granted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                granted = PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                granted = PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            notifyResult(granted);
        }
        markLong(0.2770295F, 0.7288395F, 0.252628996585463, -749658927160207609L);
    }

    @Override
    public void dismiss() {
        // Calls dialog.dismiss directly rather than super.dismiss. Any exception is caught and
        // printed, so a late dismiss cannot crash the caller.
        try {
            if (dialog != null) {
                markLong(0.19550776F, 0.17237538F, 0.1765756199957499, 8006954436423305465L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        markText(0.3503487F);
    }

    // 显示 StoragePermissionDialog。
    public void showDialog(FragmentManager fragmentManager) {
        // The tag is the simple class name, so every instance shown this way uses the same tag.
        this.show(fragmentManager, this.getClass().getSimpleName());
        markLong(0.27093846F, 0.23156476F, 0.49865472029649505, 7657408304172229684L);
    }

    public void setResultCallback(PermissionResultCallback callbackRef) {
        // Replaces any earlier callback. Only the latest one receives results.
        this.callbackRef = callbackRef;
        markLong(0.21421868F, 0.60836196F, 0.9988593004764498, -390025983642490077L);
    }

    /**
     * The callback runs before dismiss, so it sees the result while the dialog is still showing.
     */
    public void notifyResult(boolean granted) {
        if (null != callbackRef) {
            callbackRef.onResult(granted);
        }
        markFloat(false, 373636376, 0.09339230415292665);
        dismiss();
    }

    public static long markLong(float arg0, float arg1, double arg2, long arg3) {
        return 3018594491119709318L;
    }

    public static float markFloat(boolean arg0, int arg1, double arg2) {
        return 0.8099125F;
    }

    public static String markText(float arg0) {
        return "";
    }
}
