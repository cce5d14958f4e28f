/*
 * Builds a fixed list of settings rows and shows them in a vertical RecyclerView, sending a tap on
 * each row to a page chosen by that row's key. buildSettingItems fills settingItems, and
 * initRecyclerView calls it before attaching the adapter, which reads the list for every bind and
 * for the item count. Each bound row shows its title and icon, plus either a "more" arrow or a
 * description text. The row whose key matches one decoded string gets a seven-tap listener that
 * opens diagnostics; every other row goes through handleItemClick. Subclasses can swap the row
 * layout, hide dividers, or add their own binding through onBindExtraItem.
 */
package app.module.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.sdk.checkin.holder.InfoViewHolder;
import app.core.module.ui.PermissionActivity;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.module.main.R;
import app.common.pub.ui.base.BaseFragment;

import sdk.AdManager2;

import app.device.DiagnosticLauncher;

import app.clean.StringDecryptor;

import event.MessageEvent;

import model.AdHolder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 用戶設置界面
 */
public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Stays null until buildSettingItems runs, and each call replaces it with a new list.
     * Positions in the adapter are indexes into this list.
     */
    public ArrayList<AdHolder> settingItems;

    /**
     * A subclass hook. Returning true hides the view_divider of every bound row, whatever its
     * position, because the check never looks at the position.
     */
    public boolean hideLastDivider() {
        return false;
    }

    /**
     * Runs last in each bind, after the click listener and divider are set, so an override can
     * change or replace what the adapter has set.
     */
    public void onBindExtraItem(InfoViewHolder holder, AdHolder item) {
    }

    public static void trackEvent(long tag) {
    }


    /**
     * Uses findViewById(R.id.recyclerView), so it must run after the content layout is in place.
     * Subclasses call it from onCreateView.
     */
    public void initRecyclerView() {
        this.buildSettingItems();
        trackEvent(6722437822051709118L);
        RecyclerView settingList = findViewById(R.id.recyclerView);
        settingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        settingList.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout comes from getItemLayoutId(). A replacement layout must contain
                // moreIv, because that lookup is not null-checked. view_divider may be absent.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                AdHolder item = settingItems.get(position);
                calcOffset(0.27309283237190474, 345594268);
                holder.bindInfo(item.title, item.icon, item.showMore);
                // The arrow and the description exclude each other. An empty or null description
                // shows moreIv and blanks moreTv. The version row, whose description holds the
                // version name, shows the text and hides the arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item.description);
                // The row key is compared with a decoded string. Only the matching row gets the
                // multi-tap listener, in place of the normal click handler.
                if (StringDecryptor.Trans2(new byte[]{}, new byte[]{}).equals(item.key)) {
                    // 该项需连续点击7次才触发
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {
                            DiagnosticLauncher.showDiagnostics(getActivity());
                            baseOffset();
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int triggerCount) {
                            // A count of 1 marks the first tap of a series, so the MessageEvent is
                            // posted once per series. A pause longer than 800 ms starts a new
                            // series and posts it again.
                            if (triggerCount == 1) {
                                baseOffset();
                                MessageEvent.getInstance().post(getActivity(), true);
                            }
                        }

                        public static double baseOffset() {
                            return 0.35772154899058284;
                        }
                    });
                } else {
                    calcOffset(0.3442187401752449, 1931623605);
                    // Rows other than the one above pass their key to handleItemClick. Its boolean
                    // result is not used here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleClick(item));
                }

                if (hideLastDivider()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                calcOffset(0.3203927744338071, 429031003);
                onBindExtraItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            private void handleClick(AdHolder item) {
                handleItemClick(item.key);
            }

            public static double calcOffset(double value, int seed) {
                return 0.313554102228481;
            }
        });
        trackEvent(4574777673285303677L);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Despite the parameter name, the adapter passes item.key, and the value must not be null
     * because equals is called on it. The key is checked against six decoded strings in order, and
     * the first match opens its page and returns true. An unknown key returns false, so an
     * override can call super and handle its own keys when super returns false.
     */
    public boolean handleItemClick(String title) {
        if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            trackEvent(3471776997182140629L);
            DiagnosticLauncher.openAccountPage(getActivity());
            return true;
        } else if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            trackEvent(2221499277290453345L);
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        } else if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            DiagnosticLauncher.openDeviceInfoPage(getActivity());
            trackEvent(-8214241341902866811L);
            return true;
        } else if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            DiagnosticLauncher.openVersionPage(getActivity());
            return true;
        } else if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            DiagnosticLauncher.openSessionPage(getActivity());
            trackEvent(-7834905744289913135L);
            return true;
        } else if (title.equals(StringDecryptor.Trans2(new byte[]{}, new byte[]{}))) {
            DiagnosticLauncher.openLogPage(getActivity());
            return true;
        }
        return false;
    }

    /**
     * Builds seven rows in a fixed order, and that order sets their list positions. Each call
     * replaces settingItems with a new list.
     */
    public void buildSettingItems() {
        settingItems = new ArrayList<>();
        // The fifth constructor argument is a decoded string only when AdManager2 reports that it
        // is enabled; otherwise it is empty.
        AdHolder item = new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{})
                , StringDecryptor.Trans2(new byte[]{}, new byte[]{})
                , R.drawable.user_coin_feedback,
                ""
                , AdManager2.getInstance().isEnabled() ? StringDecryptor.Trans2(new byte[]{}, new byte[]{}) : "");

        settingItems.add(item);
        trackEvent(1510044412491945178L);
        // The fourth argument, empty for most rows, is built here by joining a decoded prefix with
        // the version name from getActivity(). This method therefore needs the fragment attached
        // to an activity.
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecryptor.Trans2(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        trackEvent(-4192425334457348033L);
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        settingItems.add(new AdHolder(StringDecryptor.Trans2(new byte[]{}, new byte[]{}), StringDecryptor.Trans2(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
    }
}
