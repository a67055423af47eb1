/*
 * Profile-completion screen: it reads the first locally stored UserProfileBean, asks the presenter
 * for upload credentials and the detail record, and fills the rows from the DetailInfoBean
 * delivered to showDetailInfoSuccess. Tapping a row opens a list picker, address picker, text
 * input, occupation popup or photo selector. Each callback writes the visible TextView and, for
 * most rows, a matching int code or list-position field. The default partner age and height ranges
 * are derived from the chosen age, height and gender, from both the radio group and the picker
 * callback. On save, HttpData checks the required rows, copies fields and texts into mData and
 * sends it as JSON; success posts a refresh event and closes the screen.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.LiveEditUserContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.OccupationBottomPopup;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.presenter.my.LiveEditUserPresenter;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.NewBottomListPopupView;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CityPickerListener;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CityPickerPopup;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCropEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Presenter results arrive through the contract's callbacks: showstsCredentialsSuccess,
 * showDetailInfoSuccess and showCompleteProfileSuccess. Most edit state lives in the int fields
 * below rather than in the views.
 */
public class LiveEditUserActivity extends BaseActivity<LiveEditUserPresenter> implements LiveEditUserContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.image_name)
    ImageView image_name;
    @BindView(R.id.rbShi)
    RadioButton rbShi;
    @BindView(R.id.rbFou)
    RadioButton rbFou;
    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;

    /**
     * Either 1 or 2: set by the radio group and overwritten from the loaded record. It selects
     * which rule derives the default partner ranges.
     */
    private int mGender = 1;//性别
    /**
     * mHeight and mAge hold plain numbers parsed from the picked item text, and 0 means not chosen
     * yet. The partner age and height rows refuse to open while the matching value is 0.
     */
    private int mHeight = 0;//身高
    private int mAge = 0;//年龄
    private int mSelectionAge = 0;//择偶年龄
    /**
     * mEmotion, mEducation, mIncome, mHouse, mVehicle and the two Selection codes store list
     * position + 1, so 0 means unset. showDetailInfoSuccess maps a code back with code - 1.
     */
    private int mEmotion = 0;//情感状态
    private int mEducation = 0;//学历
    private int mIncome = 0;//收入
    /**
     * Unlike the coded rows, weight stores the kilogram number parsed from the item text, not a
     * position-based code.
     */
    private int mWeight = 0;//体重
    private int mHouse = 0;//购房情况
    private int mVehicle = 0;//购车情况
    /**
     * The partner height bounds are kept as int cm values and saved directly. The partner age
     * bounds have no int fields and live only in their text views.
     */
    private int mMinimumHeight = 0;//最低身高
    private int mHighestHeight = 0;//最高身高
    private int mSelectionEducation = 0;//择偶学历
    private int mSelectionIncome = 0;//择偶收入
    /**
     * Written only when the loaded record has a province or when a type 1 address is confirmed.
     * showAddressDialog reads them back to preselect the picker.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;

    /**
     * Holds the selector's last result list; only its first element is used for the avatar.
     */
    private List<LocalMedia> mLocal;

    /**
     * Each assigned array is the same array object as the Constants array, not a copy, so it must
     * not be modified here.
     */
    private String[] AgeItme;
    private String[] SelectionAgeItme;
    private String[] HeightItme;
    private String[] EmotionItme;
    private String[] EducationItme;
    private String[] IncomeItme;
    private String[] WeightItme;
    private String[] HouseItme;
    private String[] VehicleItme;

    /**
     * Each index is passed to NewBottomListPopupView as the checked position, so reopening a
     * picker highlights the earlier choice. They are updated in the select callback and from the
     * loaded record.
     */
    private int AgePos = 0;//年龄
    private int HeightPos = 0;//身高
    private int EmotionPos = 0;//情感状态
    private int EducationPos = 0;//学历
    private int IncomePos = 0;//收入
    private int WeightPos = 0;//体重
    private int HousePos = 0;//购房情况
    private int VehiclePos = 0;//购车情况
    private int MinimumAgePos = 0;//最小年龄
    private int HighestAgePos = 0;//最大年龄
    private int MinimumHeightPos = 0;//最低身高
    private int HighestHeightPos = 0;//最高身高
    private int SelectionEducationPos = 0;//择偶学历
    private int SelectionIncomePos = 0;//择偶收入

    /**
     * Used only for the "Permissions4" flag, which decides whether the permission explanation
     * popup is shown.
     */
    private SPUtils sp;
    /**
     * The permission explanation popup. It stays null when the popup was never shown, which is why
     * setDismiss checks for null.
     */
    private BasePopupView xPopup;
    /**
     * Its has_profile value gates two things: 1 hides image_name, and only 0 allows editing the
     * nickname.
     */
    private UserProfileBean mUser;
    /**
     * Stays null until showstsCredentialsSuccess runs. setUploadAvatar refuses to upload while it
     * is null.
     */
    private OSS mOss;//阿里云存储

    @BindView(R.id.rel_nickname)
    RelativeLayout relNickname;//昵称
    @BindView(R.id.rel_head)
    RelativeLayout relHead;//头像
    @BindView(R.id.rel_age)
    RelativeLayout relAge;//年龄
    @BindView(R.id.rel_region)
    RelativeLayout relRegion;
    @BindView(R.id.rel_height)
    RelativeLayout relHeight;
    @BindView(R.id.rel_emotion)
    RelativeLayout relEmotion;
    @BindView(R.id.rel_education)
    RelativeLayout relEducation;
    @BindView(R.id.rel_income)
    RelativeLayout relIncome;
    @BindView(R.id.rel_occupation)
    RelativeLayout relOccupation;
    @BindView(R.id.rel_weight)
    RelativeLayout relWeight;
    @BindView(R.id.rel_hometown)
    RelativeLayout relHometown;//家乡
    @BindView(R.id.rel_house)
    RelativeLayout relHouse;//购房情况
    @BindView(R.id.rel_vehicle)
    RelativeLayout relVehicle;//购车情况
    @BindView(R.id.rel_monologue)
    RelativeLayout relMonologue;//个人独白
    @BindView(R.id.rel_selection_age)
    RelativeLayout relSelectionAge;//择偶年龄
    @BindView(R.id.rel_selection_height)
    RelativeLayout relSelectionHeight;//择偶身高
    @BindView(R.id.rel_selection_education)
    RelativeLayout relSelectionEducation;//择偶学历
    @BindView(R.id.rel_selection_income)
    RelativeLayout relSelectionIncome;//择偶收入
    @BindView(R.id.rel_selection_region)
    RelativeLayout relSelectionRegion;//择偶地区

    @BindView(R.id.rel_album)
    RelativeLayout relAlbum;//相册

    @BindView(R.id.tv_nickname)
    TextView tvNickname;//昵称
    @BindView(R.id.tv_gender)
    TextView tvGender;//性别
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_emotion)
    TextView tvEmotion;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.tv_monologue)
    TextView tvMonologue;
    @BindView(R.id.tv_minimum_age)
    TextView tvMinimumAge;//最低年龄
    @BindView(R.id.tv_highest_age)
    TextView tvHighestAge;//最高年龄
    @BindView(R.id.tv_minimum_height)
    TextView tvMinimumHeight;//最低身高
    @BindView(R.id.tv_highest_height)
    TextView tvHighestHeight;//最高身高
    @BindView(R.id.tv_selection_education)
    TextView tvSelectionEducation;//择偶学历
    @BindView(R.id.tv_selection_income)
    TextView tvSelectionIncome;//择偶收入
    @BindView(R.id.tv_selection_region)
    TextView tvSelectionRegion;//择偶地区
    @BindView(R.id.imgs_head)
    ImageView imgsHead;//头像
    
    /**
     * The record being edited. It stays null until showDetailInfoSuccess, and the album row,
     * avatar upload and save all stop early while it is null.
     */
    private DetailInfoBean mData;

    @Override
    protected View initToolbar() {
        // Returning null means no toolbar view comes from here; the title bar is set up through
        // CommonUtils.setTopbar in initEventAndData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_user;
    }

    @Override
    protected void initEventAndData() {
        // LitePal returns the first stored UserProfileBean row. Its has_profile flag is read below
        // and again in onClick.
        mUser = LitePal.findFirst(UserProfileBean.class);
        sp = new SPUtils(this);

        //选项数据
        AgeItme = Constants.AgeItme;
        // Age, height and weight picks are passed to Integer.parseInt, so AgeItme, HeightItme and
        // WeightItme must hold plain digit strings with no units.
        HeightItme = Constants.HeightItme;
        EmotionItme = Constants.EmotionItme;
        EducationItme = Constants.EducationItme;
        IncomeItme = Constants.IncomeItme;
        WeightItme = Constants.WeightItme;
        HouseItme = Constants.HouseItme;
        VehicleItme = Constants.VehicleItme;

        CommonUtils.setTopbar(mActivity,topbar,"完善资料");

        // Credentials are requested at start so mOss can be built before the user picks an avatar.
        // An upload attempted before the reply arrives is rejected with a toast.
        mPresenter.stsCredentials(1);//获取阿里云存储密钥

        if (mUser.getHas_profile() == 1)
            image_name.setVisibility(View.GONE);

        // When the gender changes, the default partner ranges are rebuilt from the current age and
        // height. Ranges whose base value is still 0 are left alone.
        rgLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // Gender 1 example: age 30 gives min 25 and max 30, while age 20 gives 15,
                    // which is raised to 18. Height 170 gives 155 to 165 cm; height 140 gives 125,
                    // which is clamped to 130, and 135. Only the height bounds go into fields; the
                    // age bounds are written to text only.
                    case R.id.rbShi:
                        mGender = 1;
                        if (mAge != 0){
                            if ((mAge - 5) < 18){
                                tvMinimumAge.setText("18");
                            }else {
                                tvMinimumAge.setText((mAge - 5) + "");
                            }
                            tvHighestAge.setText(mAge + "");
                        }
                        if (mHeight != 0){
                            mMinimumHeight = mHeight - 15;
                            mHighestHeight = mHeight - 5;
                            if (mMinimumHeight < 130) mMinimumHeight = 130;
                            if (mHighestHeight < 130) mHighestHeight = 130;
                            tvMinimumHeight.setText(mMinimumHeight + "cm");
                            tvHighestHeight.setText(mHighestHeight + "cm");
                        }
                        break;
                    // Gender 2 example: age 30 gives 30 to 35, and height 160 gives 165 to 175 cm.
                    // There is no clamp on this branch.
                    case R.id.rbFou:
                        mGender = 2;
                        if (mAge != 0){
                            tvMinimumAge.setText(mAge + "");
                            tvHighestAge.setText((mAge + 5) + "");
                        }
                        if (mHeight != 0){
                            mMinimumHeight = mHeight + 5;
                            mHighestHeight = mHeight + 15;
                            tvMinimumHeight.setText(mMinimumHeight + "cm");
                            tvHighestHeight.setText(mHighestHeight + "cm");
                        }
                        break;
                }
            }
        });

        // Without a network the detail request is never sent, so mData stays null and the album,
        // upload and save paths stay inert.
        if (CommonUtils.isNetworkConnected())
            mPresenter.getDetailInfo(0);
        else
            showNoNetworkToast();
        /**
         * 申请运行时权限
         */
        RxPermissions permissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for the whole perms array. Each branch
        // dismisses the explanation popup before any toast.
        permissions.requestEachCombined(perms)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The flag is written on every outcome, granted or denied. From then on,
                        // the check below no longer shows the explanation popup.
                        sp.putString("Permissions4", "4");
                        if (permission.granted){
                            // `permission.name` is granted !
                            setDismiss();
                        } else if (permission.shouldShowRequestPermissionRationale){
                            // Denied permission without ask never again
                            setDismiss();
                            showToast("主人,不开启此权限app将无法获取相册哦");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            setDismiss();
                            showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                        }
                    }
                });

        // The explanation popup appears only while "Permissions4" has never been stored. It stays
        // referenced in xPopup so the permission callback can close it.
        if (TextUtils.isEmpty(sp.getString("Permissions4"))){
            xPopup = new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new PermissionsMsgPopup(this,2))
                    .show();
        }
    }

    /**
     * As an instance field initializer, this array is set during construction, before
     * initEventAndData uses it.
     */
    private String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * A single handler serves every clickable row and the save button, dispatching on the view id.
     * Rows with preconditions return early with a toast.
     */
    @OnClick({R.id.rel_head, R.id.rel_album,R.id.rel_age, R.id.rel_region, R.id.rel_height, R.id.rel_emotion, R.id.rel_education, R.id.rel_income,
            R.id.rel_occupation, R.id.rel_weight, R.id.rel_hometown, R.id.rel_house, R.id.rel_vehicle, R.id.rel_monologue, R.id.rel_nickname,
            R.id.but_save, R.id.tv_minimum_age, R.id.tv_highest_age, R.id.tv_minimum_height, R.id.tv_highest_height, R.id.rel_selection_education,
            R.id.rel_selection_income, R.id.rel_selection_region})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_head://头像
                UploadAvatar();
                break;
            case R.id.rel_album://相册
                Bundle bundle = new Bundle();
                // The album row does nothing until mData is loaded. The photo list is cast to
                // ArrayList, so getPhotos must return an ArrayList.
                if (mData == null) break;
                bundle.putStringArrayList("data", (ArrayList<String>) mData.getPhotos());
                // Edits made on the album screen come back through the EVENT_L message handled in
                // onReceiveEvent.
                startActivity(AlbumActivity.class,bundle);
                break;
            case R.id.rel_age://年龄
                // Long numeric lists such as age, height and weight get a fixed popup height of
                // 1000. Short lists pass 0 so the popup wraps its content.
                showPickDialog(AgeItme,"年龄",tvAge,1000,AgePos);
                break;
            case R.id.rel_region://地区
                showAddressDialog(tvRegion, 1);
                break;
            case R.id.rel_height://身高
                showPickDialog(HeightItme,"身高",tvHeight,1000,HeightPos);
                break;
            case R.id.rel_emotion://情感状态
                showPickDialog(EmotionItme,"情感状态",tvEmotion,0,EmotionPos);
                break;
            case R.id.rel_education://学历
                showPickDialog(EducationItme,"学历",tvEducation,0,EducationPos);
                break;
            case R.id.rel_income://月收入
                showPickDialog(IncomeItme,"月收入",tvIncome,0,IncomePos);
                break;
            case R.id.rel_occupation://职业
                showOccupationDialog();
                break;
            case R.id.rel_weight://体重
                showPickDialog(WeightItme,"体重",tvWeight,1000,WeightPos);
                break;
            case R.id.rel_hometown://家乡
                showAddressDialog(tvHometown, 2);
                break;
            case R.id.rel_house://购房情况
                showPickDialog(HouseItme,"购房情况",tvHouse,0,HousePos);
                break;
            case R.id.rel_vehicle://购车情况
                showPickDialog(VehicleItme,"购车情况",tvVehicle,0,VehiclePos);
                break;
            case R.id.rel_monologue://个人独白
                showInputDialog("宣言", tvMonologue, 100);
                break;
            case R.id.rel_nickname://昵称
                // The nickname can be edited only while has_profile is 0; otherwise the tap is
                // ignored.
                if (mUser.getHas_profile() == 0){
                    showInputDialog("昵称", tvNickname, 10);
                }
                break;
            case R.id.tv_minimum_age://最小年龄
                // The partner age bounds are derived from mAge, so they can't be picked before a
                // base age exists. The return here has the same effect as a break.
                if (mAge == 0){
                    showToast("请选择基本信息的年龄");
                    return;
                }
                showPickDialog(AgeItme,"最低年龄",tvMinimumAge,1000,MinimumAgePos);
                break;
            case R.id.tv_highest_age://最大年龄
                if (mAge == 0){
                    showToast("请选择基本信息的年龄");
                    return;
                }
                showPickDialog(AgeItme,"最高年龄",tvHighestAge,1000,HighestAgePos);
                break;
            case R.id.tv_minimum_height://最低身高
                if (mHeight == 0){
                    showToast("请选择基本信息的身高");
                    return;
                }
                showPickDialog(HeightItme,"最低身高",tvMinimumHeight,1000,MinimumHeightPos);
                break;
            case R.id.tv_highest_height://最高身高
                if (mHeight == 0){
                    showToast("请选择基本信息的身高");
                    return;
                }
                showPickDialog(HeightItme,"最高身高",tvHighestHeight,1000,HighestHeightPos);
                break;
            case R.id.rel_selection_education://择偶学历
                showPickDialog(EducationItme,"择偶学历",tvSelectionEducation,0,SelectionEducationPos);
                break;
            case R.id.rel_selection_income://择偶收入
                showPickDialog(IncomeItme,"择偶月收入",tvSelectionIncome,0,SelectionIncomePos);
                break;
            case R.id.rel_selection_region://择偶地区
                showAddressDialog(tvSelectionRegion, 3);
                break;
            case R.id.but_save://保存
                // Saving needs a connection, since HttpData ends in a presenter request.
                if (CommonUtils.isNetworkConnected())
                    HttpData();
                else
                    showNoNetworkToast();
                break;
        }
    }

    /**
     * 职业
     */
    private void showOccupationDialog() {
        // A confirmed job only changes tvOccupation. HttpData later reads the job back from that
        // text.
        OccupationBottomPopup popup = new OccupationBottomPopup(this, new OccupationBottomPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String job) {
                tvOccupation.setText(job);
            }
        });
        new XPopup.Builder(this).hasShadowBg(true)
                .asCustom(popup)
                .show();
    }

    /**
     * @param title 提示标题
     * @param tvView 设置参数的view
     * @param length 输入长度
     */
    private void showInputDialog(String title, final TextView tvView, final int length){
        // The popup is prefilled with the current text. The limit is checked only after confirm:
        // with length 10, an 11-character entry is rejected with a toast and the view keeps its
        // old text.
        new XPopup.Builder(this)
                .hasStatusBarShadow(false) //不显示状态栏阴影
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                .autoOpenSoftInput(true) //弹窗显示时自动弹出键盘
                .asInputConfirm("请填写"+title,tvView.getText().toString(), null,"请输入"+length+"个字",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (text.length() <= length){
                                    tvView.setText(text);
                                }else {
                                    showToast("输入超过"+length+"个字！");
                                }
                            }
                        })
                .show();
    }

    /**
     *
     * @param items 字符数组
     * @param name 提示标题
     * @param tvView 设置参数的view
     * @param popupHeight 弹窗高度 0 为包裹内容
     * @param checkedPosition 选择的位置
     */
    private void showPickDialog(String[] items, final String name, final TextView tvView, int popupHeight,int checkedPosition){
        // The title name also serves as the dispatch key in onSelect, so callers must pass one of
        // the exact strings tested below. Any other name only sets the view text.
        NewBottomListPopupView listPopup = new NewBottomListPopupView(this);
        listPopup.setStringData("请选择" + name, items, null);
        listPopup.setCheckedPosition(checkedPosition);
        listPopup.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String value) {
                // A height pick also rebuilds the partner height defaults, using the same gender
                // rules as the radio listener. For example, gender 2 with height 160 gives 165 to
                // 175 cm.
                if ("身高".equals(name)){
                    HeightPos = position;
                    mHeight = Integer.parseInt(value);
                    tvView.setText(value + "cm");
                    switch (mGender){
                        case 1:
                            mMinimumHeight = mHeight - 15;
                            mHighestHeight = mHeight - 5;
                            if (mMinimumHeight < 130) mMinimumHeight = 130;
                            if (mHighestHeight < 130) mHighestHeight = 130;
                            tvMinimumHeight.setText(mMinimumHeight + "cm");
                            tvHighestHeight.setText(mHighestHeight + "cm");
                            break;
                        case 2:
                            mMinimumHeight = mHeight + 5;
                            mHighestHeight = mHeight + 15;
                            tvMinimumHeight.setText(mMinimumHeight + "cm");
                            tvHighestHeight.setText(mHighestHeight + "cm");
                            break;
                    }
                }else if ("年龄".equals(name)){
                    // An age pick rewrites both partner age texts but not MinimumAgePos or
                    // HighestAgePos. With gender 1, picking 22 gives 18, because 22 - 5 = 17 is
                    // below 18, and the maximum becomes 22.
                    mAge = Integer.parseInt(value);
                    AgePos = position;
                    tvView.setText(value);
                    switch (mGender){
                        case 1:
                            if ((Integer.parseInt(value) - 5) < 18){
                                tvMinimumAge.setText("18");
                            }else {
                                tvMinimumAge.setText((Integer.parseInt(value) - 5) + "");
                            }
                            tvHighestAge.setText(value);
                            break;
                        case 2:
                            tvMinimumAge.setText(value);
                            tvHighestAge.setText((Integer.parseInt(value) + 5) + "");
                            break;
                    }
                }else if ("情感状态".equals(name)){
                    // The code is position + 1, so the third item is saved as 3 and 0 stays
                    // reserved for unset. The other coded branches below follow the same rule.
                    EmotionPos = position;
                    mEmotion = position + 1;
                    tvView.setText(value);
                }else if ("学历".equals(name)){
                    EducationPos = position;
                    mEducation = position + 1;
                    tvView.setText(value);
                }else if ("月收入".equals(name)){
                    IncomePos = position;
                    mIncome = position + 1;
                    tvView.setText(value);
                }else if ("体重".equals(name)){
                    // Weight keeps the parsed kilogram number, so picking "60" stores 60 and shows
                    // "60kg".
                    WeightPos = position;
                    mWeight = Integer.parseInt(value);
                    tvView.setText(value + "kg");
                }else if ("购房情况".equals(name)){
                    HousePos = position;
                    mHouse = position + 1;
                    tvView.setText(value);
                }else if ("购车情况".equals(name)){
                    VehiclePos = position;
                    mVehicle = position + 1;
                    tvView.setText(value);
                }else if ("最低年龄".equals(name)){
                    // The bound is checked against the other view's text, not a field. If the
                    // maximum shows 35, picking 40 is rejected and the view keeps its old value.
                    MinimumAgePos = position;
                    if (!TextUtils.isEmpty(tvHighestAge.getText().toString())){
                        if (Integer.parseInt(value) > Integer.parseInt(tvHighestAge.getText().toString())){
                            showToast("最低年龄不能大于最高年龄");
                            return;
                        }
                    }
                    tvView.setText(value);
                }else if ("最高年龄".equals(name)){
                    // If the minimum shows 25, picking 20 is rejected. An empty minimum skips the
                    // check.
                    HighestAgePos = position;
                    if (!TextUtils.isEmpty(tvMinimumAge.getText().toString())){
                        if (Integer.parseInt(value) < Integer.parseInt(tvMinimumAge.getText().toString())){
                            showToast("不能小于最低年龄");
                            return;
                        }
                    }
                    tvView.setText(value);
                }else if ("最低身高".equals(name)){
                    // An mHighestHeight of 0 means no upper bound yet, so any minimum is accepted.
                    // Otherwise a value above it is rejected and no field or text changes.
                    MinimumHeightPos = position;
                    int minHeight = Integer.parseInt(value);
                    if (mHighestHeight!=0 && minHeight > mHighestHeight){
                        showToast("最低身高不能大于最高身高");
                        return;
                    }
                    mMinimumHeight = minHeight;
                    tvView.setText(value + "cm");
                }else if ("最高身高".equals(name)){
                    // The check uses mMinimumHeight. While that is 0, any maximum passes.
                    HighestHeightPos = position;
                    int maxHeight = Integer.parseInt(value);
                    if (maxHeight < mMinimumHeight){
                        showToast("不能小于最低身高");
                        return;
                    }
                    mHighestHeight = maxHeight;
                    tvView.setText(value + "cm");
                }else if ("择偶学历".equals(name)){
                    SelectionEducationPos = position;
                    mSelectionEducation = position + 1;
                    tvView.setText(value);
                }else if ("择偶月收入".equals(name)){
                    SelectionIncomePos = position;
                    mSelectionIncome = position + 1;
                    tvView.setText(value);
                }else {
                    tvView.setText(value);
                }
            }
        });

        // Every list picker shares this shadowed popup, with the height chosen by the caller.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .popupHeight(popupHeight)//0为包裹内容
                .asCustom(listPopup)
                .show();
    }

    /**
     * 选择地区
     * @param type 1 地区 2 家乡 3 择偶地区
     */
    private void showAddressDialog(final TextView tvView, final int type) {
        // Type 1 preselects from the stored province, city and district fields. Types 2 and 3
        // parse the preselection back out of the view text.
        CityPickerPopup popup = new CityPickerPopup(this, type);
        //设置默认选中
        if (type == 1){
            if (!TextUtils.isEmpty(mProvince)){
                popup.setCurrentItem(mProvince,mCity,mDistrict);
            }
        }else {
            String value = tvView.getText().toString();
            //只有省份时没有"-"
            if (!TextUtils.isEmpty(value) &&!"不限".equals(value) && value.contains("-")){
                String one = value.substring(0,tvView.getText().toString().indexOf("-"));
                popup.setCurrentItem(one,value.substring(one.length()+1,value.length()),"");
            }
        }
        popup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String one, String two,String three) {

            }

            @Override
            public void onCityConfirm(String one, String two,String three, View v) {
                switch (type){
                    case 1:
                        // Only type 1 writes the mProvince, mCity and mDistrict fields.
                        // HttpData saves these fields as the user's own region.
                        mProvince = one;
                        mCity = two;
                        mDistrict = three;
                        // The displayed text comes from CommonUtils.getHomeTown. The fields above,
                        // not this text, are what HttpData saves.
                        tvView.setText(CommonUtils.getHomeTown(one,two,three));
                        break;
                    case 2:
                        tvView.setText(one + "-" + two);
                        break;
                    case 3:
                        if (TextUtils.isEmpty(two)){
                            tvView.setText(one);
                        }else {
                            tvView.setText(one + "-" + two);
                        }
                        break;
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    /**
     * 相册
     */
    public void UploadAvatar(){
        //开始选择相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())//只图片选择器
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())//裁剪
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia media) {
                        if (media.getPath().contains("content://")){
                            Uri uri = Uri.parse(media.getPath());
                            String filePath = CommonUtils.getRealFilePath(LiveEditUserActivity.this,uri);
                            int dot = filePath.lastIndexOf(".");
                            String suffix = (dot != -1)?filePath.substring(dot):".jpg";
                            if (suffix.equals(".dng")){//dng格式的照片不加载
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .setMaxSelectNum(1)//单张图片
                .setMinSelectNum(1)//最小选择
                .isGif(true)//是否GIF
                .isPreviewImage(true)//照片可预览
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Min and max are both 1, so the result holds exactly one item. A cropped
                        // image uses its cut path, a content URI is resolved to a file path, and
                        // any other path is used as it is. The same path is shown in imgsHead and
                        // uploaded.
                        mLocal = result;
                        Timber.d("选择照片地址--"+result.get(0).getPath());
                        if (result.get(0).isCut()){
                            setUploadAvatar(result.get(0).getCutPath());
                            GlideLoader.setCirclePicture(getApplicationContext(),imgsHead,result.get(0).getCutPath());
                        }else{
                            if (result.get(0).getPath().contains("content://")){
                                Uri uri = Uri.parse(result.get(0).getPath());
                                String path = CommonUtils.getRealFilePath(getApplicationContext(),uri);
                                GlideLoader.setCirclePicture(getApplicationContext(),imgsHead,path);
                                setUploadAvatar(path);
                            }else{
                                GlideLoader.setCirclePicture(getApplicationContext(),imgsHead,result.get(0).getPath());
                                setUploadAvatar(result.get(0).getPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传头像
     */
    private void setUploadAvatar(String path) {
        // An upload needs both the OSS client and the loaded record. If either is missing, the
        // user sees the failure toast and nothing is sent.
        if (mOss == null || mData == null){
            showToast("图片上传失败，请重试！");
            return;
        }
        List<String> compressList = new ArrayList<>();
        compressList.add(path);
        AliyunOssManage.getInstance().upLoadPic(mOss, compressList, 0,
                new AliyunOssManage.UpLoadPicListener() {

                    @Override
                    public void onAsyUploadList(List<String> pathList) {
                        // Each uploaded path is set as the avatar in turn, so the last one wins;
                        // with the single path here that is the new avatar. The server only sees
                        // it when the profile is saved.
                        for (String path : pathList){
                            Timber.d("上传图片：" + path +"---"+pathList.size());
                            mData.setAvatar(path);
                        }
                    }

                    @Override
                    public void onAsyUploadListError() {
                        showToast("图片上传失败，请重试！");
                    }
                });
    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean data) {
        // Stores the record and mirrors each stored value into its view, edit field and picker
        // position. A gender other than 1 or 2 leaves tvGender unchanged.
        mData = data;
        mGender = data.getGender();
        if (!TextUtils.isEmpty(mData.getAvatar()))
            GlideLoader.setCirclePicture(getApplicationContext(),imgsHead,data.getAvatar());
        tvNickname.setText(data.getNickname());//昵称
        switch (data.getGender()){//性别
            case 1:
                tvGender.setText("男");
                break;
            case 2:
                tvGender.setText("女");
                break;
        }

        mAge = data.getAge();//年龄
        if (mAge !=0)//年龄Item
            AgePos = Arrays.binarySearch(AgeItme, mAge+"");
        tvAge.setText(data.getAge() == 0?"":data.getAge() +"");

        // The region fields are taken only when a province is present; otherwise mProvince stays
        // null and tvRegion stays empty.
        if (!TextUtils.isEmpty(data.getProvince())){//地区
            mProvince = data.getProvince();
            mCity = data.getCity();
            mDistrict = data.getDistrict();
            tvRegion.setText(data.getProvince() + "-" + data.getCity() + "-" + data.getDistrict());
        }

        tvHeight.setText(data.getHeight() == 0?"":data.getHeight() +"cm");//身高
        mHeight = data.getHeight();
        if (mHeight != 0)
            HeightPos = Arrays.binarySearch(HeightItme, mHeight+"");

        if (data.getMarriage() != 0){//情感状态
            // Codes index the item arrays as code - 1, so a stored code must lie between 1 and the
            // array length. A code of 0 leaves the row empty.
            tvEmotion.setText(EmotionItme[data.getMarriage() - 1]);
            mEmotion = data.getMarriage();
            if (mEmotion != 0)
                EmotionPos = mEmotion - 1;
        }

        if (data.getEducation() != 0){//学历
            tvEducation.setText(EducationItme[data.getEducation() - 1]);
            mEducation = data.getEducation();
            if (mEducation != 0)
                EducationPos = mEducation - 1;
        }

        if (data.getSalary() != 0){//月收入
            tvIncome.setText(IncomeItme[data.getSalary() - 1]);
            mIncome = data.getSalary();
            if (mIncome != 0)
                IncomePos = mIncome - 1;
        }

        tvOccupation.setText(data.getJob());//职业

        tvWeight.setText(data.getWeight() == 0?"":data.getWeight() +"kg");//体重
        mWeight = data.getWeight();
        if (mWeight != 0){
            // Weight uses a linear scan instead of binarySearch. If the value isn't found,
            // WeightPos keeps its old value.
            for (int i = 0; i < WeightItme.length; i++){
                if (WeightItme[i].equals(mWeight+"")){
                    WeightPos = i;
                    break;
                }
            }
        }

        tvHometown.setText(data.getNativePlace());//家乡

        if (data.getBuyHouse() != 0){//购房情况
            tvHouse.setText(HouseItme[data.getBuyHouse() - 1]);
            mHouse = data.getBuyHouse();
            if (mHouse != 0)
                HousePos = mHouse - 1;
        }

        if (data.getBuyCar() != 0){//购车情况
            tvVehicle.setText(VehicleItme[data.getBuyCar() - 1]);
            mVehicle = data.getBuyCar();
            if (mVehicle != 0)
                VehiclePos = mVehicle - 1;
        }

        tvMonologue.setText(data.getSlogan());//个人独白

        // The partner age bounds are restored only into the text views, which are HttpData's sole
        // source for them.
        tvMinimumAge.setText(data.getPrefAgeMin() == 0?"":data.getPrefAgeMin()+"");//择偶最小年龄
        if (data.getPrefAgeMin() != 0)
            MinimumAgePos = Arrays.binarySearch(AgeItme, data.getPrefAgeMin()+"");
        tvHighestAge.setText(data.getPrefAgeMax() == 0?"":data.getPrefAgeMax()+"");//择偶最大年龄
        if (data.getPrefAgeMax() != 0)
            HighestAgePos = Arrays.binarySearch(AgeItme, data.getPrefAgeMax()+"");

        tvMinimumHeight.setText(data.getPrefHeightMin() == 0?"":data.getPrefHeightMin() +"cm");//择偶最低身高
        tvHighestHeight.setText(data.getPrefHeightMax() == 0?"":data.getPrefHeightMax() +"cm");//择偶最高身高
        if (data.getPrefHeightMax() != 0)
            HighestHeightPos = Arrays.binarySearch(HeightItme, data.getPrefHeightMax()+"");
        if (data.getPrefHeightMin() != 0)
            MinimumHeightPos = Arrays.binarySearch(HeightItme, data.getPrefHeightMin()+"");
        // Unlike the age bounds, the height bounds are copied into fields. The pickers validate
        // against those fields, and HttpData saves them.
        mMinimumHeight = data.getPrefHeightMin();
        mHighestHeight = data.getPrefHeightMax();

        // A missing partner education defaults to code 3 and is written back into mData. Without
        // any edit the save then sends 3, shown as EducationItme[2] with position 2.
        if (data.getPrefEducation() == 0)//择偶学历
            data.setPrefEducation(3);
        tvSelectionEducation.setText(EducationItme[data.getPrefEducation() - 1]);
        mSelectionEducation = data.getPrefEducation();
        if (mSelectionEducation != 0)
            SelectionEducationPos = mSelectionEducation - 1;

        // A missing partner income defaults to 3 in the same way, shown as IncomeItme[2].
        if (data.getPrefSalary() == 0)//择偶收入
            data.setPrefSalary(3);
        tvSelectionIncome.setText(IncomeItme[data.getPrefSalary() - 1]);
        mSelectionIncome = data.getPrefSalary();
        if (mSelectionIncome != 0)
            SelectionIncomePos = mSelectionIncome - 1;

        tvSelectionRegion.setText(data.getPrefArea());//择偶地区
    }

    @Override
    public void showCompleteProfileSuccess() {
        // Event EVENT_REFRESH_USER_INFO is posted before finish(), so other listeners can react while this screen
        // closes.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO,""));
        // Closing here drops the edit state; the refreshed data reaches other screens only through
        // the event above.
        finish();
    }

    @Override
    public void showError() {
        // No handling of its own: it only delegates to BaseActivity.
        super.showError();
    }

    /**
     * 保存资料
     */
    private void HttpData(){
        // The checks run in screen order, and the first failure shows a toast and stops. The
        // partner preference rows are optional.
        if (mData == null)return;
        // The default-avatar test uses the loaded gender, not mGender. For example, gender 2 with
        // an avatar containing "deft_avatar_woman" asks for an upload.
        switch (mData.getGender()){
            case 1:
                if (mData.getAvatar().contains("deft_avatar_man")){
                    showToast("请上传头像");
                    return;
                }
                break;
            case 2:
                if (mData.getAvatar().contains("deft_avatar_woman")){
                    showToast("请上传头像");
                    return;
                }
                break;
        }

        if (TextUtils.isEmpty(tvNickname.getText().toString())){
            showToast("请输入昵称");
            return;
        }

        // At least one album photo is required; that list is changed only through EVENT_L.
        if (mData.getPhotos().size() == 0){
            showToast("请上传相册");
            return;
        }

        if (TextUtils.isEmpty(tvAge.getText().toString())){
            showToast("请选择年龄");
            return;
        }

        if (TextUtils.isEmpty(tvRegion.getText().toString())){
            showToast("请选择地区");
            return;
        }

        if (TextUtils.isEmpty(tvHeight.getText().toString())){
            showToast("请选择身高");
            return;
        }

        if (TextUtils.isEmpty(tvEmotion.getText().toString())){
            showToast("请选择情感状态");
            return;
        }

        if (TextUtils.isEmpty(tvEducation.getText().toString())){
            showToast("请选择学历");
            return;
        }

        if (TextUtils.isEmpty(tvIncome.getText().toString())){
            showToast("请选择月收入");
            return;
        }

        if (TextUtils.isEmpty(tvOccupation.getText().toString())){
            showToast("请选择职业");
            return;
        }

        // The nickname is passed through CommonUtils.replaceBlank before saving. The other edited
        // values come from the fields or straight from view text.
        mData.setNickname(CommonUtils.replaceBlank(tvNickname.getText().toString()));
        mData.setGender(mGender);
        mData.setAge(mAge);
        // The region is saved from the fields set by the loaded record or by a type 1 pick, not
        // from tvRegion's text.
        mData.setProvince(mProvince);
        mData.setCity(mCity);
        mData.setDistrict(mDistrict);
        mData.setHeight(mHeight);
        mData.setMarriage(mEmotion);
        mData.setEducation(mEducation);
        mData.setJob(tvOccupation.getText().toString());
        mData.setSalary(mIncome);
        mData.setWeight(mWeight);
        mData.setNativePlace(tvHometown.getText().toString());
        mData.setBuyHouse(mHouse);
        mData.setBuyCar(mVehicle);
        mData.setSlogan(tvMonologue.getText().toString());
        // Age bounds have no int fields, so they are parsed from the text views. An empty view is
        // saved as 0.
        mData.setPrefAgeMin(TextUtils.isEmpty(tvMinimumAge.getText().toString()) ? 0 : Integer.parseInt(tvMinimumAge.getText().toString()));
        mData.setPrefAgeMax(TextUtils.isEmpty(tvHighestAge.getText().toString()) ? 0 : Integer.parseInt(tvHighestAge.getText().toString()));
        mData.setPrefHeightMin(mMinimumHeight);
        mData.setPrefHeightMax(mHighestHeight);
        mData.setPrefEducation(mSelectionEducation);
        mData.setPrefSalary(mSelectionIncome);
        mData.setPrefArea(tvSelectionRegion.getText().toString());

        // The whole record is sent as JSON, including values this screen never edits. A success
        // reply arrives in showCompleteProfileSuccess.
        mPresenter.setCompleteProfile(new Gson().toJson(mData));
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel act) {//获取阿里云存储Bucket密钥
        // The client is rebuilt from the new credentials and replaces any earlier one; the avatar
        // upload uses whichever client is current.
        mOss = AliyunOssManage.getInstance().init(act);
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        // The base class handles the message first; only EVENT_L is handled here.
        super.onReceiveEvent(message);
        // Event EVENT_L replaces the photo list, and its payload must be a List<String>. mData must
        // already be loaded when this event arrives.
        if (message.getCode() == EventCode.EVENT_L)
            mData.setPhotos((List<String>) message.getData());
    }

    /**
     * Called from every permission outcome. It is a no-op when the explanation popup was never
     * created.
     */
    private void setDismiss(){
        if (xPopup != null)
            xPopup.dismiss();
    }
}
