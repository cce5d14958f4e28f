/*
 * Shows a list of permission explanations that a caller supplies through the static setItems
 * before launching the activity. Each row opens the system app-details settings page for this app.
 * onCreate shows an interstitial and sets a light status bar. It switches from the blank layout to
 * the RecyclerView only when the list is non-null and non-empty. The adapter reads the same static
 * list through getItems for its count and each bind, so every instance shares the list last passed
 * to setItems.
 */
package app.core.module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSdkFacade;
import app.core.module.R;
import app.reward.model.TextContent;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import codec.StringDecoder;

import app.ad.activity.OrientationFixActivity;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Shared by all instances and null until setItems is called. The given list reference itself
     * is stored.
     */
    private static List<TextContent> items;

    public static void setItems(List<TextContent> list) {
        items = list;
        scaleFactor();
    }

    /**
     * Called only when items has at least one entry. It shows the list, hides the blank layout,
     * and attaches an adapter with vertical divider lines.
     */
    private void initList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        scaleValue(3291202777856697627L, "", "", 0.7451221f);
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        rvList.addItemDecoration(new DividerItemDecoration(PermissionActivity.this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());

        scaleFactor();
    }

    /**
     * Returns a raw List. The adapter casts each element to TextContent, so any other element type
     * would throw at bind time.
     */
    public static List getItems() {
        return items;
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The interstitial is requested before the content view is set.
        AdSdkFacade.showInterstitial(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        
        BarUtils.setStatusBarLightMode(this, true);
        scaleValue(0.060248196f, 0.3455837257529015);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        // With a null or empty list the RecyclerView is never set up, and the layout's default
        // visibility of the list and blank views stays.
        if (items != null && !items.isEmpty()) {
            scaleValue(0.5822023f, 0.8508958341909778);
            initList();
        }
        scaleValue(-4448164880953292805L, "nuspo", "", 0.4953819f);
    }

    public static String scaleValue(float ratio, double offset) {
        return "";
    }

    public static void scaleValue(long seed, String tag, String extra, float ratio) {
    }

    public static float scaleFactor() {
        return 0.95483166f;
    }

    public static void baseOffset(String tag, boolean flag, double offset, double extra) {
    }

    public static float baseRatio(float ratio, boolean flag, boolean extra, String tag) {
        return 0.6756332f;
    }


    /**
     * Caches the title and description views once per inflated row so binding skips repeated
     * lookups.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            prepareHolder(false, -609381766, 0.8198885717282897, -98396938309785715L);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static int holderType(long seed) {
            return -586228284;
        }

        public static long holderId(long seed, String tag) {
            return -1045429980667540681L;
        }

        public static void prepareHolder(boolean a, int b, double c, long d) {
        }

        public static double holderWeight(boolean flag, String tag) {
            return 0.36706918189948523;
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * The constructor is private, so only the enclosing activity can create the adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list is reported as zero rows, so onBindViewHolder is never reached in that
            // case.
            return getItems() == null ? 0 : getItems().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The position runs from 0 to size-1 of the current static list.
            TextContent info = (TextContent) getItems().get(position);
            bindStamp(-5223033404744229485L);
            holder.titleView.setText(info.getTitle());
            holder.descView.setText(info.getDesc());
            // Opens the system app-details settings page for this app
            holder.itemView.setOnClickListener(v -> {
                // Any exception from building or starting the intent, such as
                // ActivityNotFoundException when no settings screen exists, is caught and shown as
                // a toast instead of crashing.
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    clickStamp(0.23260546f, "edntfi", 630511708);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }

        public static long itemStamp(String tag, double offset, int index, boolean flag) {
            return 6628664335717308474L;
        }

        public static void syncItems(long a, long b, double c, boolean d) {
        }

        public static long bindStamp(long seed) {
            return -3037508413748123635L;
        }

        public static long clickStamp(float ratio, String tag, int index) {
            return -2323420570852969970L;
        }

        public static long listStamp() {
            return -1334621009530205790L;
        }
    }
}
