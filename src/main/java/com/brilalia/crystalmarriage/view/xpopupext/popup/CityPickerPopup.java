/*
 * Loads the province tree from the asset once in onCreate, then keeps the three NumberPickers
 * cascaded. A province change rebuilds cities and districts, a city change rebuilds districts,
 * each resets to its first entry, and every change reports the current names through onCityChange.
 * Picker values are read back as list indexes, shifted by one for the leading unlimited entry of
 * type 3. setCurrentItem and setCityPickerListener must be called before the popup is created,
 * since onCreate reads the initial names only once.
 */
package com.brilalia.crystalmarriage.view.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CityPickerListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部地区滚轮选择，数据来自 assets/city.json（省 → 市 → 区）。
 * type 1 所在地区：省、市、区三列；type 2 家乡：省、市两列；
 * type 3 择偶地区：省、市两列，市可选「不限」，此时回调的市为空字符串。
 * 没有的级别回调空字符串。
 */
public class CityPickerPopup extends BottomPopupView {
    private static final String CITY_FILE = "city.json";
    private static final String UNLIMITED = "不限";

    private final int mType;
    /**
     * Stays an empty list when the JSON parses to null, so the isEmpty checks guard every index
     * into it.
     */
    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private String mInitProvince;
    private String mInitCity;
    private String mInitDistrict;
    private CityPickerListener mListener;

    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;
    /**
     * The names currently in the city picker; for type 3, index 0 is the unlimited entry, not a
     * city.
     */
    private List<String> mCityNames = new ArrayList<>();
    private List<String> mDistrictNames = new ArrayList<>();

    public CityPickerPopup(@NonNull Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_city_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        String json = CommonUtils.getJson(getContext(), CITY_FILE);
        // Gson fills ProvinceBean and CityBean by field name, so the JSON keys must be name, city
        // and area.
        List<ProvinceBean> provinces = new Gson().fromJson(json, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        if (provinces != null) {
            mProvinces = provinces;
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mType == 2 ? "选择家乡" : mType == 3 ? "选择择偶地区" : "选择所在地区");
        mProvincePicker = findViewById(R.id.picker_province);
        mCityPicker = findViewById(R.id.picker_city);
        mDistrictPicker = findViewById(R.id.picker_district);
        mDistrictPicker.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);

        List<String> provinceNames = new ArrayList<>();
        for (ProvinceBean province : mProvinces) {
            provinceNames.add(province.name);
        }
        // indexOf returns -1 for a null or unknown name, and Math.max turns that into the first
        // item.
        CommonPickerPopup.bindPicker(mProvincePicker, provinceNames, Math.max(0, provinceNames.indexOf(mInitProvince)));
        // Cities must be refreshed before districts because refreshDistricts reads the city
        // picker's new value.
        refreshCities(mInitCity);
        refreshDistricts(mInitDistrict);

        mProvincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Passing null resets the lower columns to their first entry; saved names apply only
            // to the first build.
            refreshCities(null);
            refreshDistricts(null);
            notifyChange();
        });
        mCityPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            refreshDistricts(null);
            notifyChange();
        });
        mDistrictPicker.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChange());

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // With no provinces loaded, confirming does nothing but close the popup.
            if (mListener != null && !mProvinces.isEmpty()) {
                mListener.onCityConfirm(getProvince(), getCity(), getDistrict(), v);
            }
            dismiss();
        });
    }

    /** 按名字预选；找不到的名字选第一项 */
    public void setCurrentItem(String province, String city, String district) {
        mInitProvince = province;
        mInitCity = city;
        mInitDistrict = district;
    }

    public void setCityPickerListener(CityPickerListener listener) {
        mListener = listener;
    }

    private ProvinceBean currentProvince() {
        // Guarded by isEmpty because bindPicker shows one blank row for an empty list, and value 0
        // of that row has no province.
        return mProvinces.isEmpty() ? null : mProvinces.get(mProvincePicker.getValue());
    }

    private CityBean currentCity() {
        ProvinceBean province = currentProvince();
        if (province == null || province.city == null || province.city.isEmpty()) {
            return null;
        }
        // Type 3 shifts the index by one for the unlimited entry; with names [unlimited, A, B],
        // value 2 gives city index 1 (B) and value 0 gives null.
        int index = mCityPicker.getValue() - (mType == 3 ? 1 : 0);
        return index < 0 ? null : province.city.get(index);
    }

    private void refreshCities(String select) {
        mCityNames = new ArrayList<>();
        if (mType == 3) {
            mCityNames.add(UNLIMITED);
        }
        ProvinceBean province = currentProvince();
        if (province != null && province.city != null) {
            for (CityBean city : province.city) {
                mCityNames.add(city.name);
            }
        }
        CommonPickerPopup.bindPicker(mCityPicker, mCityNames, Math.max(0, mCityNames.indexOf(select)));
    }

    private void refreshDistricts(String select) {
        mDistrictNames = new ArrayList<>();
        CityBean city = currentCity();
        if (city != null && city.area != null) {
            mDistrictNames.addAll(city.area);
        }
        CommonPickerPopup.bindPicker(mDistrictPicker, mDistrictNames, Math.max(0, mDistrictNames.indexOf(select)));
    }

    private String getProvince() {
        ProvinceBean province = currentProvince();
        return province == null ? "" : province.name;
    }

    private String getCity() {
        CityBean city = currentCity();
        return city == null ? "" : city.name;
    }

    private String getDistrict() {
        // Types 2 and 3 hide the district column, so they always report an empty district even
        // though the picker still holds values.
        if (mType != 1 || mDistrictNames.isEmpty()) {
            return "";
        }
        return mDistrictNames.get(mDistrictPicker.getValue());
    }

    private void notifyChange() {
        if (mListener != null) {
            mListener.onCityChange(getProvince(), getCity(), getDistrict());
        }
    }

    /** city.json 中的省 */
    private static class ProvinceBean {
        String name;
        List<CityBean> city;
    }

    /** city.json 中的市，area 为下属区县 */
    private static class CityBean {
        String name;
        List<String> area;
    }
}
