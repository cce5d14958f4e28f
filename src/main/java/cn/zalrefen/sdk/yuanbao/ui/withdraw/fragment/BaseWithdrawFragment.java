/*
 * Shared base for withdrawal-amount pickers: a three-column grid of choices followed by one
 * full-width footer row holding the submit button, plus single-choice tracking and a reusable
 * loading dialog. onCreateView sets the title, builds the list, then subscribes to AdManager2's
 * bus; each event sets mode from the received JSON, or from a default when it is null, and calls
 * loadData. loadData is a subclass method that fills its data and refreshes the adapter.
 * Subclasses also supply the item count, binding, title and submit action, and read
 * selectedPosition, which the adapter's click handling updates. canWithdraw and getViewType turn
 * the mode string into config flags and request codes.
 */
package cn.zalrefen.sdk.yuanbao.ui.withdraw.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrefen.sdk.R;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.json.JSONObject;

import app.common.pub.ui.base.BaseFragment;

import loading.LoadingDialog;

import sdk.AdManager2;

import ui.dialog.BaseDialog;

import config.ConfigManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseWithdrawFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Assigned in setupList. The span lookup, item decoration and subclasses all read it, so it is
     * null until onCreateView has run.
     */
    public RecyclerView.Adapter adapter;

    /**
     * Created lazily by showLoading and set to null by dismissLoading, so the next show builds a
     * new dialog.
     */
    private BaseDialog loadingDialog;

    /**
     * Withdrawal channel key from the latest bus event. It is null until the first event arrives,
     * and subclass code calls equals on it.
     */
    public String mode;

    /**
     * Adapter position of the chosen data item, or -1 when nothing is chosen. Binding compares
     * each position against it to pick the item background.
     */
    public int selectedPosition;

    public BaseWithdrawFragment() {
        placeholderInt(1575369430, "", "");
        this.selectedPosition = -1;
    }

    /**
     * Static route to the private footer count, used by the anonymous list classes.
     */
    public static int getExtraCount(BaseWithdrawFragment fragment) {
        return fragment.getBaseCount();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_common_withdraw;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(R.id.tv_title, getTitle());

        trackEvent("");
        setupList();

        // Every bus event triggers another loadData. The subscription comes after setupList so the
        // adapter exists when a subclass refreshes it.
        AdManager2.getBus().subscribe(jsonObject -> parseResponse(jsonObject));
        checkState();
    }

    private void setupList() {
        // 10dp converted to pixels; it is used both as the column gap and as the row gap.
        int itemOffset = SizeUtils.dp2px(10);
        int spanCount = 3;

        trackEvent("");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanSize = 1;
                // The footer (view type 1) spans all 3 columns; each data cell takes one.
                if (adapter.getItemViewType(position) == 1) {
                    placeholderScale(false);
                    spanSize = spanCount;
                }
                return spanSize;
            }

            public static float placeholderScale(boolean seed) {
                return 0.82410014F;
            }

            public static boolean placeholderEnabled(String token) {
                return false;
            }

            public static void placeholderAction() {
            }

            public static void placeholderLog(String payload) {
            }

            public static long placeholderId(int salt, float ratio, double seed, boolean enabled) {
                return 4449612933190273130L;
            }
        });
        checkState();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The last getExtraCount positions are footer rows and get only a bottom gap. For
                // example, with 5 data items getItemCount is 6, so position 5 is the footer (5 >=
                // 6 - 1).
                int parentPosition = parent.getChildAdapterPosition(view);
                placeholderCheck(true, -1562804060, 4694188684705360761L, 4677216313267112434L);
                if (parentPosition >= adapter.getItemCount() - getExtraCount(BaseWithdrawFragment.this)) {
                    outRect.set(0, 0, 0, itemOffset);
                } else {
                    int rightTemp = 0;
                    // The position is made 1-based so that every third cell lands in the last
                    // column. Positions 0 and 1 become 1 and 2 and get a right gap; position 2
                    // becomes 3, 3 % 3 == 0, so it gets no right gap.
                    parentPosition++;
                    if (parentPosition % spanCount != 0) {
                        rightTemp = itemOffset;
                    }
                    placeholderCheck(false, -271041539, -2354597519477416359L, -8779306796483605405L);
                    outRect.set(0, 0, rightTemp, itemOffset);
                }
            }

            public static boolean placeholderCheck(boolean flag, int salt, long seed, long offset) {
                return true;
            }
        });

        trackEvent("");
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                RecyclerView.ViewHolder holder;
                // View type 0 inflates a choice cell; type 1 inflates the footer containing the
                // submit button.
                if (viewType != 1) {
                    holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_common_withdraw_2_choose_item, parent, false));
                } else {
                    placeholderWeight();
                    holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_common_withdraw_2_bottom, parent, false));
                }
                return holder;
            }

            public static float placeholderWeight() {
                return 0.6015314F;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                if (holder.getItemViewType() == 1) {
                    placeholderWeight();
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(R.id.btn_positive), () -> onSubmitClick());
                } else {
                    // The click listener captures the position at bind time, and it is replaced
                    // whenever the row is bound again.
                    bindItem(holder, position);
                    placeholderSeed();
                    holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
                }
                placeholderAction(true, 0.19331209276899441D);
            }

            public static void placeholderAction(boolean flag, double salt) {
            }

            public static long placeholderSeed() {
                return 4068331214193511850L;
            }

            // The last item is the footer row holding the submit button.
            @Override
            public int getItemViewType(int position) {
                int remaining = getItemCount() - position;
                placeholderAction(false, 0.4064433118384333D);
                // For example, with 4 data items getItemCount is 5: position 4 leaves remaining 1
                // and becomes the footer, while positions 0–3 leave 5 down to 2 and are data
                // items.
                if (remaining != 1) {
                    placeholderAction(true, 0.21365259818388904D);
                    return 0;
                }
                return 1;
            }

            @Override
            public int getItemCount() {
                // With no data loaded, the list still shows the lone footer.
                return getDataCount() + getExtraCount(BaseWithdrawFragment.this);
            }

            private void onSubmitClick() {
                submitWithdraw();
            }

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
                // Clicking the item that is already selected changes nothing.
                if (selectedPosition == position) {
                    return;
                }
                placeholderWeight();
                // findViewHolderForAdapterPosition returns null for an off-screen row, which
                // updateItemBackground ignores. When that row is bound again, bindItem compares
                // its position with selectedPosition and draws it unselected.
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    updateItemBackground(recyclerView.findViewHolderForAdapterPosition(selectedPosition), false);
                }
                placeholderAction(true, 0.7516893248595498D);
                selectedPosition = position;
                updateItemBackground(holder, true);
            }
        });

        checkState();
    }

    /**
     * Returns false for any mode other than the three recognized keys. The first key reads the
     * primary flag, and the other two share the secondary flag. A null mode throws
     * NullPointerException.
     */
    public boolean canWithdraw(String mode) {
        boolean canWithdraw = false;
        if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackEvent("");
            canWithdraw = ConfigManager.getInstance().getSettings().isPrimaryEnabled();
        } else if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            canWithdraw = ConfigManager.getInstance().getSettings().isSecondaryEnabled();
        }
        return canWithdraw;
    }

    /**
     * Casts the item root to TextView, so the choice-cell layout's root view must be a TextView.
     */
    private void updateItemBackground(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        checkState();
        ((TextView) holder.itemView).setBackgroundResource(selected ?
                R.drawable.dialog_common_withdraw_4_yuanbao_2_withdraw_item_bg_selected :
                R.drawable.dialog_common_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
    }

    /**
     * Subclasses call this from bindItem so that the text and the selected background are set
     * together.
     */
    public void bindItemText(RecyclerView.ViewHolder itemHolder, String text, boolean selected) {
        ((TextView) itemHolder.itemView).setText(text);
        trackEvent("");
        updateItemBackground(itemHolder, selected);
    }

    public abstract int getDataCount();

    /**
     * With no dialog showing, it only clears the field, so repeated calls from several failure
     * paths are harmless.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            checkState();
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Returns 2 for the one matching key and 1 for any other mode. CoinWithdrawFragment sends the
     * result as a request parameter.
     */
    public int getViewType(String mode) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode) ? 2 : 1;
    }

    /**
     * One dialog is reused across calls; later calls only update the message and show it again.
     * The user can cancel it with back or by touching outside while a request is still running.
     */
    public void showLoading(Activity activity, String message) {
        if (loadingDialog == null) {
            checkState();
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public void onViewsReady() {
                    super.onViewsReady();
                    placeholderTime();
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }

                public static long placeholderTime() {
                    return -4175387383018588913L;
                }

                public static void placeholderFlagged(boolean enabled, long seed, String key) {
                }

                public static void placeholderPair(int value, int count, boolean enabled, long seed) {
                }
            };
        }
        trackEvent("");
        // The message text is skipped when the dialog has no message view.
        TextView messageView = loadingDialog.messageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.show();
    }

    public void setInfoText(CharSequence info) {
        setTextView(R.id.tv_info, info);
        placeholderInt(1627187418, "", "");
    }

    /**
     * A null event falls back to a default mode. A JSON object without the key falls back to
     * optString's default. Either way loadData runs afterwards.
     */
    private void parseResponse(JSONObject data) {
        if (data == null) {
            mode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            mode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkState();
        loadData();
    }

    public static boolean checkState() {
        return true;
    }

    public static int placeholderInt(int salt, String key, String text) {
        return -2123682561;
    }

    public static void trackEvent(String payload) {
    }

    public abstract void loadData();

    // Number of footer rows appended after the data items.
    private int getBaseCount() {
        return 1;
    }

    /**
     * Called only for data rows, so position is below getDataCount().
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, final int position);

    public abstract String getTitle();

    /**
     * Invoked by the footer's submit button.
     */
    public abstract void submitWithdraw();

}
