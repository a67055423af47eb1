/*
 * Collects a delivery address and sends it to the presenter either as a new address or as an edit.
 * initEventAndData picks the mode from the "data" extra and, when editing, fills every field and
 * the region parts from it. The region picker writes mProvince, mCity and mDistrict along with the
 * shown text, and save validates the inputs and calls the add or edit presenter method.
 * showUserAddAddressSuccess then toasts and closes the screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.AddAddressContract;
import com.brilalia.crystalmarriage.core.bean.ListAddressBean;
import com.brilalia.crystalmarriage.presenter.my.AddAddressPresenter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CityPickerListener;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CityPickerPopup;
import com.brilalia.crystalmarriage.widget.view.Topbar;

/**
 * 新增/编辑收货地址。带 "data"（ListAddressBean）进入时为编辑
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_address)
    TextView edAddress;
    @BindView(R.id.ed_detailed)
    EditText edDetailed;
    @BindView(R.id.swh_status)
    Switch swhStatus;
    @BindView(R.id.rel_open)
    RelativeLayout relOpen;
    @BindView(R.id.but_bc)
    Button butBc;

    /** 编辑时的原地址，新增时为 null */
    private ListAddressBean mData;
    /**
     * Region parts start empty so that save rejects an address with no region picked; the picker
     * or the edited bean overwrites them.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_address;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        // Anything other than a ListAddressBean under this key fails the cast; no extra at all
        // means add mode.
        mData = (ListAddressBean) getIntent().getSerializableExtra("data");
        if (mData == null) {
            CommonUtils.setTopbar(mActivity, commonTopbar, "新增收货地址");
            // In add mode the form stays blank and the default switch keeps its state from the
            // layout.
            return;
        }
        CommonUtils.setTopbar(mActivity, commonTopbar, "编辑收货地址");
        mProvince = mData.getProvince();
        mCity = mData.getCity();
        mDistrict = mData.getDistrict();
        edName.setText(mData.getConsignee());
        edPhone.setText(mData.getPhone());
        edAddress.setText(CommonUtils.getHomeTown(mProvince, mCity, mDistrict));
        edDetailed.setText(mData.getAddress());
        // A null isDefault is treated as not default.
        swhStatus.setChecked(mData.getIsDefault() != null && mData.getIsDefault() == 1);
    }

    @OnClick({R.id.ed_address, R.id.but_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_address://选择所在地区
                showAddressDialog();
                break;
            case R.id.but_bc://保存
                if (ClickUtils.isFastClick()) {
                    save();
                }
                break;
        }
    }

    private void showAddressDialog() {
        CityPickerPopup popup = new CityPickerPopup(this, 1);
        // Preselects only when a province is known, which is after an earlier pick or in edit
        // mode.
        if (!TextUtils.isEmpty(mProvince)) {
            popup.setCurrentItem(mProvince, mCity, mDistrict);
        }
        popup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, View v) {
                // Kept apart from the shown text, because save sends these parts and never reads
                // what edAddress displays.
                mProvince = province;
                mCity = city;
                mDistrict = area;
                edAddress.setText(CommonUtils.getHomeTown(province, city, area));
            }

            @Override
            public void onCityChange(String province, String city, String area) {

            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    private void save() {
        // Inputs are trimmed, so whitespace alone counts as empty.
        String name = edName.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        String detailed = edDetailed.getText().toString().trim();
        // Checks run in form order and stop at the first failure: with the name filled and the
        // phone blank, only the phone prompt shows. The phone is checked only for being non-empty.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Only the province is checked; city and district are sent as they are.
        if (TextUtils.isEmpty(mProvince)) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailed)) {
            showToast("请输入详细地址");
            return;
        }
        int isDefault = swhStatus.isChecked() ? 1 : 0;
        // The bean's id is sent only when editing, since a new address has none.
        if (mData == null) {
            mPresenter.setUserAddAddress(name, phone, mProvince, mCity, mDistrict, detailed, isDefault);
        } else {
            mPresenter.setUserEditAddress(mData.getId(), name, phone, mProvince, mCity, mDistrict, detailed, isDefault);
        }
    }

    @Override
    public void showUserAddAddressSuccess() {
        // 返回列表页，ReceivingAddressActivity 在 onResume 里重新拉取
        showToast("保存成功");
        finish();
    }
}
