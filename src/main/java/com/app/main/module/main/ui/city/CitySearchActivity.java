/*
 * Lets the user pick a city, either from a grid of hot cities fetched at startup or from keyword
 * search results, and hands the choice back to the calling screen through setResult with code
 * 5001. initAfterCreate reads intent extras, binds views, wires the listeners, then builds both
 * recyclers, and the last of these steps starts the hot-city request. A single ConstraintSet
 * cloned from the parent layout records which of the hot-city panel and the search-result panel is
 * visible. A successful search switches it to results, and cancel switches it back or finishes the
 * activity. Each network request shows the loading indicator, and its callbacks hide it again,
 * except that a failed search also hides it while keeping the current panel.
 */
package com.app.main.module.main.ui.city;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CityItem;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.CityResponse;
import com.app.main.R;
import app.identify.main.ui.main.adapter.HotCityAdapter;
import app.identify.main.ui.main.adapter.SearchCityAdapter;
import com.app.core.module.core.ui.dialog.LocationPermissionDialog;

import callback.CityClickListener;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;

import app.api.WeatherApi;

import callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.decor.GridSpacingDecoration;
import app.common.pub.ui.base.BaseToolbarActivity;

/**
 * Subclass of BaseToolbarActivity that supplies the layout id, a theme color and its setup in
 * initAfterCreate.
 */
public class CitySearchActivity extends BaseToolbarActivity {

    private LocationPermissionDialog cityRepository;
    private ConstraintLayout parentLayout;
    private ImageView searchIcon;
    private EditText searchEditText;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultText;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    private ConstraintSet constraintSet;
    private LocationListener locationListener;

    /**
     * Reused for every hot-city load: it is created once, then cleared and refilled, so the
     * hot-city adapter keeps receiving the same list instance.
     */
    private List<CityItem> cityList;
    private String currentCityName;

    private String latitude;
    private String longitude;
    /**
     * Defaults to false when the extra is absent, and only a true value requests an interstitial
     * after setup.
     */
    private boolean loadInterAd;

    @Override
    public void initAfterCreate(@Nullable @annotation.NullableMarker Bundle savedInstanceState) {
        // Without an intent the extras stay null and loadInterAd stays false, so no ad is
        // requested.
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd",false);
        }
        // Order matters: setListeners and setupRecyclers dereference the views found here, and
        // setupRecyclers ends by starting the hot-city request.
        bindViews();
        setListeners();
        setupRecyclers();

        if(loadInterAd){
            loadInterstitialAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEditText = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);

        // The clone copies the parent's current child constraints and visibilities. Panel changes
        // are made on this copy and pushed with applyTo, and onCancelClick reads visibility from
        // the copy, so panel visibility has to go through this set for that check to hold.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupRecyclers() {
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem item) {
                if (item != null) {
                    // only hot-city entries (type 2) are returned from this list
                    if (item.getType() == 2) {
                        returnResult(2, item.getLocationId(), item.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setCityClickListener(new CityClickListener() {
            @Override
            public void onCityClick(CityItem item) {
                if (item != null) {
                    // Search results are returned as type 3 without any type check, with null
                    // coordinates.
                    returnResult(3, item.getLocationId(), item.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(CitySearchActivity.this, DividerItemDecoration.VERTICAL));
        loadHotCities();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, CitySearchActivity.this::onCancelClick);
        QfqFunctionUtil.setClickEvent(searchIcon, CitySearchActivity.this::onSearchClick);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false so the
                // widget keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText == null) {
                        return true;
                    }
                    // The keyword is trimmed, so whitespace-only input counts as empty and shows
                    // the hint toast instead of searching.
                    String keyword = searchEditText.getText().toString().trim();
                    if (StringUtils.isEmpty(keyword)) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                    searchCity(keyword);
                    return true;
                }
                return false;
            }
        });
    }
    private void onCancelClick() {
        // After a successful search the set marks the result panel visible, so the first cancel
        // restores the hot-city panel, empties the result list and clears the text box. A second
        // cancel then finds the results hidden and finishes the activity without a result.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    private void loadHotCities() {
        showLoading();
        WeatherApi.getInstance().fetchHotTopicCities(new HttpCallbacks.ObjectCallback<CityResponse>() {

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }

            @Override
            public void onSuccess(CityResponse response) {
                updateHotCities(response);
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request toasts only a non-empty message. It still calls
                // updateHotCities(null), so the grid is emptied and loading is hidden.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                updateHotCities(null);
            }
        });
    }

    private void updateHotCities(CityResponse response) {

        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        // Clearing before refilling keeps a repeated load from duplicating entries.
        cityList.clear();

        if (response != null && response.getResult() != null && response.getResult().size() > 0) {
            for (CityItem bean : response.getResult()) {
                // Each entry is tagged type 2, which the grid's click listener checks before
                // returning it, and uses the hot-city item layout id as its view type.
                bean.setType(2);
                bean.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(bean);
            }
        }
        // A null or empty response still reaches here, giving the grid an empty list.
        hotCityAdapter.setItems(cityList);
        hideLoading();
    }

    private void onSearchClick() {
        String keyword = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
    }

    private void searchCity(String keyword) {
        showLoading();
        // Old results are cleared before the request, so a failed search leaves no stale entries
        // in the list.
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        WeatherApi.getInstance().searchLuckyDraw(keyword, new HttpCallbacks.ObjectCallback<CityResponse>() {

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }

            @Override
            public void onSuccess(CityResponse response) {
                // Any successful response switches to the result panel, even an empty one. For
                // example, zero results hide the list and show the no-result text.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setCityItems(response.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure the panels are left as they were, and only the message and loading
                // state change.
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                hideLoading();
            }
        });
    }

    /**
     * Builds the result intent. "type" tells the caller the source (2 for a hot city, 3 for a
     * search hit), followed by setResult with code 5001 and finish, so each pick closes the
     * screen.
     */
    private void returnResult(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    private void loadInterstitialAd() {
        // The interstitial is requested only when ads are enabled and a manager instance exists.
        // The state callback is ignored.
        if (AdManager2.getInstance().isAdEnabled()) {
            if (AdManager2.getAdManager() != null) {
                PopupConfig config = new PopupConfig(this);
                config.setContent("clickTab_interaction");
                AdManager2.getAdManager().showInterstitial(config, new AdCallbacks.AdCallback() {
                    @Override
                    public void onStateChanged(boolean isShow) {

                    }
                });
            }
        }
    }

    @Override
    public int getMainThemeColor() {
        // Fixed black theme color for this screen.
        return Color.BLACK;
    }
}
