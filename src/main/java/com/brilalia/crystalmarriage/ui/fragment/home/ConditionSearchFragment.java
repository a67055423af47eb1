/*
 * Builds a search-criteria form and, on search, opens SearchResultActivity with the chosen values
 * in a Bundle. The form has an age list loaded from the age.json asset, a fixed income list, a
 * gender radio group and a region picker popup. initEventAndData wires the two list adapters and
 * the radio listener. From then on the click handlers write their picks into the shared fields
 * age_min, age_max, salary, mGender and area. onViewClicked reads those fields when the search
 * button is pressed, after letting non-empty age text boxes override the list pick.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.home.ConditionSearchContract;
import com.brilalia.crystalmarriage.core.bean.AgeBena;
import com.brilalia.crystalmarriage.presenter.fragment.home.ConditionSearchPresenter;
import com.brilalia.crystalmarriage.ui.adapter.ConditionAgeAdapter;
import com.brilalia.crystalmarriage.ui.adapter.ConditionIncomeAdapter;
import com.brilalia.crystalmarriage.ui.main.SearchResultActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.FlowLayoutManager;
import com.brilalia.crystalmarriage.view.SpaceItemDecoration;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CityPickerListener;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CityPickerPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：条件搜索
 * <p>
 */
public class ConditionSearchFragment extends BaseFragment<ConditionSearchPresenter> implements ConditionSearchContract.View {
    @BindView(R.id.ed_mini)
    EditText edMini;
    @BindView(R.id.ed_max)
    EditText edMax;
    @BindView(R.id.age_recy)
    RecyclerView ageRecy;
    @BindView(R.id.income_recy)
    RecyclerView incomeRecy;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.lin_region)
    LinearLayout linRegion;
    @BindView(R.id.rbShi)
    RadioButton rbShi;
    @BindView(R.id.rbFou)
    RadioButton rbFou;
    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;
    @BindView(R.id.but_search)
    Button butSearch;
    /**
     * Income labels shown in the income list; the search sends the tapped index into this list as
     * salary, not an amount.
     */
    private List<String> mData = null;
    private int mAgePos = 0;
    private List<AgeBena> mAgeData;
    private ConditionAgeAdapter mAge;
    private ConditionIncomeAdapter mIncome;
    /**
     * 0 is the value carried by the prepended first age entry; the age click handler treats a max
     * of 0 as that entry and clears both text boxes.
     */
    private int age_min = 0;
    private int age_max = 0;
    private int salary = 0;
    /**
     * The rbShi button maps to 1 and rbFou to 2; if neither is ever checked, 1 is sent.
     */
    private int mGender = 1;
    private String area = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_condition_search;
    }

    @Override
    protected void initEventAndData() {
        // Gson turns the asset's JSON array into a list of AgeBena; the list must be mutable
        // because an entry is inserted at index 0 below.
        String json = CommonUtils.getJson(getActivity(), "age.json");
        mAgeData = new Gson().fromJson(json, new TypeToken<List<AgeBena>>() {
        }.getType());


        // Prepends a selected entry with min and max 0, so the list opens with it chosen and every
        // JSON entry sits one position later than in the file.
        AgeBena unlimited = new AgeBena();
        unlimited.setIs(true);
        unlimited.setMin(0);
        unlimited.setMax(0);
        mAgeData.add(0, unlimited);

        mAge = new ConditionAgeAdapter(mAgeData);

        FlowLayoutManager manager = new FlowLayoutManager();
        ageRecy.addItemDecoration(new SpaceItemDecoration(10));
        ageRecy.setLayoutManager(manager);
        ageRecy.setAdapter(mAge);

        // Marks only the tapped entry selected and copies its bounds into age_min and age_max. For
        // example, an entry with min 25 and max 30 fills the boxes with "25" and "30", while the
        // prepended entry empties both boxes and leaves both fields at 0.
        mAge.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                mAgePos = position;
                List<AgeBena> data = (List<AgeBena>) baseQuickAdapter.getData();

                for (int j = 0; j < data.size(); j++) {
                    if (j == position) {
                        data.get(j).setIs(true);
                        age_min = data.get(j).getMin();
                        age_max = data.get(j).getMax();
                        if (age_max != 0) {
                            edMini.setText(age_min + "");
                            edMax.setText(age_max + "");
                        } else {
                            edMini.setText("");
                            edMax.setText("");
                        }
                    } else {
                        data.get(j).setIs(false);
                    }
                }
                // A full refresh is used because any item's selected flag may have changed, not
                // just the tapped one.
                mAge.notifyDataSetChanged();
            }
        });

        mData = new ArrayList<>();
        mData.add("不限");
        mData.add("3000以下");
        mData.add("3001-5000");
        mData.add("5001-8000");
        mData.add("8001-12000");
        mData.add("12001-15000");
        mData.add("15001-20000");
        mData.add("20001以上");

        mIncome = new ConditionIncomeAdapter(mData);
        incomeRecy.addItemDecoration(new SpaceItemDecoration(10));
        incomeRecy.setLayoutManager(new FlowLayoutManager());
        incomeRecy.setAdapter(mIncome);

        mIncome.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                mIncome.setPos(position);
                // The position is stored as is, so tapping "3001-5000" sends salary 2 and the
                // first label sends 0.
                salary = position;
            }
        });

        rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbShi:
                        mGender = 1;
                        break;
                    case R.id.rbFou:
                        mGender = 2;
                        break;
                }

            }
        });
    }

    @OnClick({R.id.but_search, R.id.lin_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_region:
                // The region popup opens only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    showAddressDialog(tvRegion, 1);
                }
                break;
            case R.id.but_search:
                // Sends whatever text the region view shows, which is "province-city-area" after a
                // pick or the layout's initial text otherwise.
                area = tvRegion.getText().toString();
                // Typed ages win over the list pick. An empty box keeps the value last set by the
                // list, and non-numeric text would make parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(edMini.getText().toString())) {
                    age_min = Integer.parseInt(edMini.getText().toString());
                }

                if (!TextUtils.isEmpty(edMax.getText().toString())) {
                    age_max = Integer.parseInt(edMax.getText().toString());
                }
                Bundle bundle = new Bundle();
                bundle.putInt("age_min", age_min);
                bundle.putInt("age_max", age_max);
                bundle.putInt("salary", salary);
                bundle.putString("area", area);
                bundle.putInt("gender", mGender);
                // Key names here must match what the result screen reads from its extras.
                startActivity(SearchResultActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 显示城市选择dialog
     */
    private void showAddressDialog(final TextView tvView, int level) {
        // level is passed through to CityPickerPopup unchanged. Only the confirm callback acts: it
        // writes the joined names into tvView, which the search button later reads as area, and
        // onCityChange is left empty.
        CityPickerPopup cityPickerPopup = new CityPickerPopup(getActivity(), level);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String provinceName, String cityName, String areaName, View view) {
                tvView.setText(provinceName + "-" + cityName + "-" + areaName);
            }

            @Override
            public void onCityChange(String province, String city, String area) {

            }
        });

        new XPopup.Builder(getActivity())
                .asCustom(cityPickerPopup)
                .show();
    }

}
