/*
 * Shows and edits the locally stored user's profile. On start it reads the local UserProfileBean
 * and, when online, asks the presenter for the profile detail, upload credentials and an upload
 * pre-check. Each row is filled once showDetailInfoSuccess delivers a DetailInfoBean. Row clicks
 * open picker, address, occupation or text-input popups whose confirm handlers update the row
 * text, mirror the value into mData and send a single field through updateProfile, mostly only
 * when the value changed. The avatar path runs permission request, source popup, pre-check
 * callback, PictureSelector, OSS upload and an avatar update. Leaving goes through
 * setExitVerification, which can keep the user here while the avatar or required fields are
 * missing.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.UserDataContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.OccupationBottomPopup;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.UploadAvatarPopup;
import com.brilalia.crystalmarriage.presenter.my.UserDataPresenter;
import com.brilalia.crystalmarriage.ui.adapter.NewAlbumAdapter;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.view.NewBottomListPopupView;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CityPickerListener;
import com.brilalia.crystalmarriage.view.xpopupext.listener.CommonPickerListener;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CityPickerPopup;
import com.brilalia.crystalmarriage.view.xpopupext.popup.CommonPickerPopup;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCropEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * View side of UserDataContract. Presenter replies arrive through the overridden show* callbacks,
 * and album and slogan changes made on other screens come back as EventBus messages handled in
 * onReceiveEvent.
 */
public class UserDataActivity extends BaseActivity<UserDataPresenter> implements UserDataContract.View {

    @BindView(R.id.left_layout)
    public LinearLayout mLeftLayout;
    @BindView(R.id.common_tv_title)
    public TextView mCommonTvTitle;
    @BindView(R.id.common_img_left)
    public ImageView mCommonImgLeft;
    /**
     * Header container handed to the base class as the toolbar view in initToolbar.
     */
    @BindView(R.id.rel_bj)
    public RelativeLayout mRelBj;
    @BindView(R.id.civ_top)
    public ImageView mCivTop;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.re_head)
    public RelativeLayout mReHead;
    @BindView(R.id.re_love)
    public RelativeLayout mReLove;
    @BindView(R.id.tv_love)
    public TextView mTvLove;
    /**
     * Horizontal photo strip fed by NewAlbumAdapter. Its items are photo URLs plus an optional
     * trailing "add" placeholder.
     */
    @BindView(R.id.re_album)
    public RecyclerView mReAlbum;
    @BindView(R.id.real_lay)
    public RelativeLayout mRealLay;

    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.tv_age)
    public TextView mTvAge;
    @BindView(R.id.tv_region)
    public TextView mTvRegion;
    @BindView(R.id.tv_height)
    public TextView mTvHeight;
    @BindView(R.id.tv_emotion)
    public TextView mTvEmotion;
    @BindView(R.id.tv_education)
    public TextView mTvEducation;
    @BindView(R.id.tv_income)
    public TextView mTvIncome;
    @BindView(R.id.tv_occupation)
    public TextView mTvOccupation;
    @BindView(R.id.tv_weight)
    public TextView mTvWeight;
    @BindView(R.id.tv_hometown)
    public TextView mTvHometown;
    @BindView(R.id.tv_house)
    public TextView mTvHouse;
    @BindView(R.id.tv_vehicle)
    public TextView mTvVehicle;
    @BindView(R.id.tv_selection_age)
    public TextView mTvSelectionAge;
    @BindView(R.id.tv_minimum_height)
    public TextView mTvMinimumHeight;
    @BindView(R.id.tv_selection_education)
    public TextView mTvSelectionEducation;
    @BindView(R.id.tv_selection_income)
    public TextView mTvSelectionIncome;
    @BindView(R.id.tv_selection_region)
    public TextView mTvSelectionRegion;

    @BindView(R.id.rel_nickname)
    public RelativeLayout mRelNickname;
    @BindView(R.id.rel_sex)
    public RelativeLayout mRelSex;
    @BindView(R.id.rel_age)
    public RelativeLayout mRelAge;
    @BindView(R.id.rel_region)
    public RelativeLayout mRelRegion;
    @BindView(R.id.rel_height)
    public RelativeLayout mRelHeight;
    @BindView(R.id.rel_emotion)
    public RelativeLayout mRelEmotion;
    @BindView(R.id.rel_education)
    public RelativeLayout mRelEducation;
    @BindView(R.id.rel_income)
    public RelativeLayout mRelIncome;
    @BindView(R.id.rel_occupation)
    public RelativeLayout mRelOccupation;
    @BindView(R.id.rel_weight)
    public RelativeLayout mRelWeight;
    @BindView(R.id.rel_hometown)
    public RelativeLayout mRelHometown;
    @BindView(R.id.rel_house)
    public RelativeLayout mRelHouse;
    @BindView(R.id.rel_vehicle)
    public RelativeLayout mRelVehicle;
    @BindView(R.id.rel_selection_age)
    public RelativeLayout mRelSelectionAge;
    @BindView(R.id.rel_selection_height)
    public RelativeLayout mRelSelectionHeight;
    @BindView(R.id.rel_selection_education)
    public RelativeLayout mRelSelectionEducation;
    @BindView(R.id.rel_selection_income)
    public RelativeLayout mRelSelectionIncome;
    @BindView(R.id.rel_selection_region)
    public RelativeLayout mRelSelectionRegion;

    /**
     * The two tab headers below switch between the mLinGdview and mLinSingleview panels. mView1
     * and mView2 are the markers that onBindClick shows under the active tab.
     */
    @BindView(R.id.tv_gd)
    public TextView mTvGd;
    @BindView(R.id.lin_gd)
    public LinearLayout mLinGd;
    @BindView(R.id.tv_single)
    public TextView mTvSingle;
    @BindView(R.id.lin_single)
    public LinearLayout mLinSingle;
    @BindView(R.id.view_1)
    public View mView1;
    @BindView(R.id.view_2)
    public View mView2;

    @BindView(R.id.lin_gdview)
    public LinearLayout mLinGdview;
    @BindView(R.id.lin_singleview)
    public LinearLayout mLinSingleview;
    @BindView(R.id.image_jt)
    public ImageView mImageJt;
    @BindView(R.id.image_name)
    public ImageView mImageName;
    @BindView(R.id.tv_album_name)
    public TextView TvALbumName;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Profile detail from the last showDetailInfoSuccess. It stays null until that callback runs,
     * so click paths that read it either check for null or can only be reached after it is loaded.
     */
    private DetailInfoBean mData;
    /**
     * Province, city and district of the most recently confirmed address popup. The 所在地区 dialog
     * uses them to prefill its wheels.
     */
    private String mCity, mDistrict, mProvince;
    /**
     * Last PictureSelector result. It is assigned in both picker callbacks and not read elsewhere
     * in this class.
     */
    private List<LocalMedia> mLocal;
    /**
     * OSS client built from the STS credentials in showstsCredentialsSuccess. setUploadAvatar
     * hands it to AliyunOssManage, so an upload depends on that callback having run first.
     */
    private OSS mOss;
    private SPUtils sp;
    /**
     * Each *Pos field is the index that the matching picker opens on. The m* value fields hold the
     * selected value itself, or a 1-based code for enumerated fields.
     */
    private int mAge = 0, AgePos = 0;
    private int mHeight = 0, HeightPos = 0;
    private int EmotionPos = 0;
    private int EducationPos = 0;
    private int IncomePos = 0;
    private int WeightPos = 0;
    private int HousePos = 0;
    private int VehiclePos = 0;
    private int MinimumAgePos = 0;
    private int HighestAgePos = 0;
    private int MinimumHeightPos = 0;
    private int HighestHeightPos = 0;
    private int SelectionEducationPos = 0;
    private int SelectionIncomePos = 0;

    /**
     * Option arrays copied from Constants in initEventAndData. Enumerated fields are stored
     * server-side as index + 1 into these arrays; age, height and weight are stored as the numeric
     * text of the chosen entry.
     */
    private String[] AgeItme;
    private String[] HeightItme;
    private String[] HouseItme;
    private String[] VehicleItme;
    private String[] WeightItme;
    private String[] SelectionAgeItme;
    private String[] IncomeItme;
    private String[] EducationItme;
    private String[] EmotionItme;
    /**
     * 1-based codes of the current selections, where 0 means not set. For example, code 3 shows
     * EmotionItme[2].
     */
    private int mEmotion = 0;
    private int mEducation = 0;
    private int mIncome = 0;
    private int mWeight = 0;
    private int mHouse = 0;
    private int mVehicle = 0;
    private int mMinimumHeight = 0;
    private int mHighestHeight = 0;
    private int mSelectionEducation = 0;
    private int mSelectionIncome = 0;

    private UserProfileBean mUser;
    private NewAlbumAdapter mAdapter = null;
    /**
     * Set once the avatar pre-check callback fires. setExitVerification checks the avatar before
     * the required fields only when this is true.
     */
    private boolean isSubmit = false;

    @Override
    protected View initToolbar() {
        return mRelBj;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_data;
    }

    @Override
    protected void initEventAndData() {
        // The local user record supplies the diamond balance for nickname changes and the
        // has_avatar flag for the exit check. It is updated and saved after a nickname change.
        mUser = LitePal.findFirst(UserProfileBean.class);
        sp = new SPUtils(this);
        AgeItme = Constants.AgeItme;
        HeightItme = Constants.HeightItme;
        EmotionItme = Constants.EmotionItme;
        EducationItme = Constants.EducationItme;
        IncomeItme = Constants.IncomeItme;
        WeightItme = Constants.WeightItme;
        HouseItme = Constants.HouseItme;
        VehicleItme = Constants.VehicleItme;
        // Three requests run only when online. The pre-check uses type 3, which
        // showBeforeUploadProfilePicSuccess treats as mark-only: it sets isSubmit and opens no
        // picker.
        if (CommonUtils.isNetworkConnected()) {
            mPresenter.getDetailInfo(0);
            mPresenter.stsCredentials(1);
            mPresenter.getBeforeUploadProfilePic(1, 3);
        } else {
            showNoNetworkToast();
        }
        // The adapter starts empty. It receives items only from showDetailInfoSuccess or
        // EVENT_DELETE_ALBUM, so any clickable item implies mData is already loaded.
        mAdapter = new NewAlbumAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mReAlbum.setLayoutManager(manager);
        mReAlbum.setAdapter(mAdapter);
        mTvTitle.setText(Html.fromHtml("基本信息(<font color='#F4731C'>必填</font>)"));

        // Only the trailing "add" placeholder reacts. Tapping a real photo does nothing here.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String urlIndex = (String) adapter.getData().get(position);
                if (urlIndex.equals("add")) {
                    Bundle bundle = new Bundle();
                    // The cast requires the bean's photo list to be an ArrayList, because
                    // Bundle.putStringArrayList takes that type.
                    bundle.putStringArrayList("data", (ArrayList<String>) mData.getPhotos());
                    startActivity(AlbumActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Permission explanation popup that is shown only on the first avatar request. setDismiss
     * closes it once the permission result arrives.
     */
    private BasePopupView xPopup;
    /**
     * Storage and camera permissions requested together before the avatar source popup opens.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    /**
     * One handler for every clickable row. Each case opens the matching popup or navigation; the
     * age, height and weight pickers pass a popup height of 1000, while the others pass 0.
     */
    @OnClick({R.id.image_jt, R.id.re_head, R.id.rel_nickname, R.id.rel_sex, R.id.rel_age, R.id.rel_region, R.id.rel_height, R.id.rel_emotion, R.id.rel_education, R.id.rel_income, R.id.rel_occupation, R.id.rel_weight, R.id.rel_hometown, R.id.re_love, R.id.rel_house, R.id.rel_vehicle, R.id.lin_gd, R.id.lin_single, R.id.rel_selection_age, R.id.rel_selection_height, R.id.rel_selection_education, R.id.rel_selection_income, R.id.rel_selection_region, R.id.left_layout})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rel_nickname:
                //用户昵称
                ReminderBoxPopup popup = new ReminderBoxPopup(this, "温馨提示", "修改昵称需扣费20钻/次，昵称长度请保持在2 - 10字之间，是否继续？", "取消", "继续修改", 0);
                // Only the confirm button does anything. It opens the nickname input, where
                // balance and length are checked.
                popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQx() {

                    }

                    @Override
                    public void OnClickQr() {
                        showInputDialog();
                    }
                });
                new XPopup.Builder(this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.rel_age:
                //年龄
                showPickDialog(AgeItme, "年龄", mTvAge, 1000, AgePos);
                break;
            case R.id.rel_region:
                //所在地区
                showAddressDialog(mTvRegion, 1);
                break;
            case R.id.rel_height:
                //身高
                showPickDialog(HeightItme, "身高", mTvHeight, 1000, HeightPos);
                break;
            case R.id.rel_emotion:
                //情感状态
                showPickDialog(EmotionItme, "情感状态", mTvEmotion, 0, EmotionPos);
                break;
            case R.id.rel_education:
                //学历
                showPickDialog(EducationItme, "学历", mTvEducation, 0, EducationPos);
                break;
            case R.id.rel_income:
                //月收入
                showPickDialog(IncomeItme, "月收入", mTvIncome, 0, IncomePos);
                break;
            case R.id.rel_occupation:
                //职业
                showOccupationDialog();
                break;
            case R.id.rel_selection_age:
                //择偶年龄
                showAgeAndHeight(0);
                break;
            case R.id.rel_selection_height:
                //择偶身高范围
                showAgeAndHeight(1);
                break;
            case R.id.rel_selection_education:
                //择偶学历
                showPickDialog(EducationItme, "择偶学历", mTvSelectionEducation, 0, SelectionEducationPos);
                break;
            case R.id.rel_selection_income:
                //择偶月收入
                showPickDialog(IncomeItme, "择偶月收入", mTvSelectionIncome, 0, SelectionIncomePos);
                break;
            case R.id.rel_selection_region:
                //择偶地区
                showAddressDialog(mTvSelectionRegion, 3);
                break;
            case R.id.image_jt:
                // This shortcut to the album page needs loaded data, so it is ignored until
                // showDetailInfoSuccess has run.
                if (mData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", (ArrayList<String>) mData.getPhotos());
                    startActivity(AlbumActivity.class, bundle);
                }
                break;
            case R.id.re_love:
                // The slogan page opens only when CommonUtils.isFastDoubleClick returns true and
                // the data is loaded. The new slogan comes back through EVENT_L.
                if (CommonUtils.isFastDoubleClick()) {
                    if (mData != null) {
                        Bundle love = new Bundle();
                        love.putString("slogan", mData.getSlogan());
                        startActivity(LoveDeclarationActivity.class, love);
                    }
                }
                break;
            // Highlights this tab in bold dark text with its marker visible, dims the other tab,
            // and swaps the visible panel. The lin_single case is its exact mirror.
            case R.id.lin_gd:
                mTvGd.setTextColor(Color.parseColor("#333333"));
                mTvGd.setTypeface(Typeface.DEFAULT_BOLD);
                mTvSingle.setTextColor(Color.parseColor("#666666"));
                mTvSingle.setTypeface(Typeface.DEFAULT);
                mView1.setVisibility(View.VISIBLE);
                mView2.setVisibility(View.INVISIBLE);
                mLinGdview.setVisibility(View.VISIBLE);
                mLinSingleview.setVisibility(View.GONE);
                break;
            case R.id.lin_single:
                mTvGd.setTextColor(Color.parseColor("#666666"));
                mTvGd.setTypeface(Typeface.DEFAULT);
                mTvSingle.setTextColor(Color.parseColor("#333333"));
                mTvSingle.setTypeface(Typeface.DEFAULT_BOLD);
                mView1.setVisibility(View.INVISIBLE);
                mView2.setVisibility(View.VISIBLE);
                mLinGdview.setVisibility(View.GONE);
                mLinSingleview.setVisibility(View.VISIBLE);
                break;
            case R.id.re_head:
                // requestEachCombined emits a single Permission that merges all three requests.
                // Its granted flag is true only if every permission was granted.
                new RxPermissions(this)
                        .requestEachCombined(perms)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Writing this key marks that the explanation popup has had its
                                // chance, so the check below shows it only while the key is still
                                // empty.
                                sp.putString("Permissions4", "4");
                                if (permission.granted) {
                                    // Camera and album choices both go through the upload
                                    // pre-check with type 0 or 1. The picker itself opens from
                                    // showBeforeUploadProfilePicSuccess.
                                    UploadAvatarPopup avatarPopup = new UploadAvatarPopup(UserDataActivity.this, new UploadAvatarPopup.OnAvatarClickListener() {
                                        @Override
                                        public void onPaiZhao() {
                                            mPresenter.getBeforeUploadProfilePic(1, 0);
                                        }

                                        @Override
                                        public void onXiangCe() {
                                            mPresenter.getBeforeUploadProfilePic(1, 1);
                                        }
                                    });
                                    new XPopup.Builder(UserDataActivity.this)
                                            .shadowBgColor(Color.parseColor("#CC000000"))
                                            .dismissOnTouchOutside(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(avatarPopup)
                                            .show();
                                    // Each branch closes the explanation popup, if one is showing,
                                    // once the permission answer is known.
                                    setDismiss();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    setDismiss();
                                    showToast("主人,不开启此权限app将无法获取相册哦");
                                } else {
                                    setDismiss();
                                    showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                                }

                            }
                        });
                //首次申请权限时显示权限说明
                if (TextUtils.isEmpty(sp.getString("Permissions4"))) {
                    xPopup = new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new PermissionsMsgPopup(this, 2))
                            .show();
                    return;
                }
                break;
            case R.id.rel_sex:
                //性别
                showToast("用户性别信息不允许更改哟");
                break;
            case R.id.rel_hometown:
                //家乡
                showAddressDialog(mTvHometown, 2);
                break;
            case R.id.rel_house:
                //购房情况
                showPickDialog(HouseItme, "购房情况", mTvHouse, 0, HousePos);
                break;
            case R.id.rel_vehicle:
                //购车情况
                showPickDialog(VehicleItme, "购车情况", mTvVehicle, 0, VehiclePos);
                break;
            case R.id.rel_weight:
                //体重
                showPickDialog(WeightItme, "体重", mTvWeight, 1000, WeightPos);
                break;
            // The title-bar back button and the hardware back key share the same exit check.
            case R.id.left_layout:
                setExitVerification();
                break;
        }
    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean mData) {
        this.mData = mData;
        if (!TextUtils.isEmpty(mData.getAvatar())) {
            GlideLoader.setGlideCircle(getApplicationContext(), mCivTop, mData.getAvatar(), 2, "#ffffff");
        }
        // The title is built before the placeholder is appended, so it counts real photos only.
        // With 4 photos it reads 4/6 while the list grows to 5 entries ending in "add".
        String albumTitle = "我的相册(<font color='#F4731C'>" + mData.getPhotos().size() + "</font>/6)";
        if (mData.getPhotos().size() < 6) { //不足6张时追加添加按钮
            mData.getPhotos().add("add");
        }
        mAdapter.setNewInstance(mData.getPhotos());
        TvALbumName.setText(Html.fromHtml(albumTitle));
        mTvNickname.setText(mData.getNickname());
        // Codes 1 and 2 map to the two labels; any other gender value leaves the row text
        // unchanged.
        switch (mData.getGender()) {
            case 1:
                mTvSex.setText("男士");
                break;
            case 2:
                mTvSex.setText("女士");
                break;
        }
        mAge = mData.getAge();
        if (mAge != 0) {
            // Age is matched as text against the string entries of AgeItme to find the picker's
            // starting index.
            AgePos = Arrays.binarySearch(AgeItme, mAge + "");
        }
        mTvAge.setText(mData.getAge() == 0 ? "" : mData.getAge() + "岁");
        // The region is shown as province-city-district only when a province exists. The three
        // parts are also kept for prefilling the area popup.
        if (!TextUtils.isEmpty(mData.getProvince())) {
            mProvince = mData.getProvince();
            mCity = mData.getCity();
            mDistrict = mData.getDistrict();
            mTvRegion.setText(mData.getProvince() + "-" + mData.getCity() + "-" + mData.getDistrict());
        }
        mTvHeight.setText(mData.getHeight() == 0 ? "" : mData.getHeight() + "CM");
        mHeight = mData.getHeight();
        if (mHeight != 0) {
            HeightPos = Arrays.binarySearch(HeightItme, mHeight + "");
        }
        if (mData.getMarriage() != 0) {
            // Marriage code 2, for example, shows EmotionItme[1] and sets EmotionPos to 1.
            // Education, salary, house and car below follow the same N-1 mapping.
            mTvEmotion.setText(EmotionItme[mData.getMarriage() - 1]);
            mEmotion = mData.getMarriage();
            if (mEmotion != 0) {
                EmotionPos = mEmotion - 1;
            }
        }
        if (mData.getEducation() != 0) {
            mTvEducation.setText(EducationItme[mData.getEducation() - 1]);
            mEducation = mData.getEducation();
            if (mEducation != 0) {
                EducationPos = mEducation - 1;
            }
        }
        if (mData.getSalary() != 0) {
            mTvIncome.setText(IncomeItme[mData.getSalary() - 1]);
            mIncome = mData.getSalary();
            if (mIncome != 0) {
                IncomePos = mIncome - 1;
            }
        }
        mTvOccupation.setText(mData.getJob());
        mTvWeight.setText(mData.getWeight() == 0 ? "" : mData.getWeight() + "kg");
        mWeight = mData.getWeight();
        if (mWeight != 0) {
            // Weight uses a linear scan for its index, so a weight of 60 selects the first entry
            // equal to "60". If nothing matches, WeightPos keeps its earlier value.
            for (int i = 0; i < WeightItme.length; ++i) {
                if (WeightItme[i].equals(String.valueOf(mWeight))) {
                    WeightPos = i;
                    break;
                }
            }
        }

        mTvHometown.setText(mData.getNativePlace());
        if (mData.getBuyHouse() != 0) {
            mTvHouse.setText(HouseItme[mData.getBuyHouse() - 1]);
            mHouse = mData.getBuyHouse();
            if (mHouse != 0) {
                HousePos = mHouse - 1;
            }
        }
        if (mData.getBuyCar() != 0) {
            mTvVehicle.setText(VehicleItme[mData.getBuyCar() - 1]);
            mVehicle = mData.getBuyCar();
            if (mVehicle != 0) {
                VehiclePos = mVehicle - 1;
            }
        }
        mTvLove.setText(mData.getSlogan());
        // The partner age row shows min-max with the age suffix whenever the minimum is set. The
        // indexes below are found in AgeItme and HeightItme the same way as the user's own age.
        mTvSelectionAge.setText(mData.getPrefAgeMin() == 0 ? "" : mData.getPrefAgeMin() + "-" + mData.getPrefAgeMax() + "岁");
        if (mData.getPrefAgeMin() != 0) {
            MinimumAgePos = Arrays.binarySearch(AgeItme, mData.getPrefAgeMin() + "");
        }
        if (mData.getPrefAgeMax() != 0) {
            HighestAgePos = Arrays.binarySearch(AgeItme, mData.getPrefAgeMax() + "");
        }
        mTvMinimumHeight.setText(mData.getPrefHeightMin() == 0 ? "" : mData.getPrefHeightMin() + "-" + mData.getPrefHeightMax() + "CM");
        if (mData.getPrefHeightMax() != 0) {
            HighestHeightPos = Arrays.binarySearch(HeightItme, mData.getPrefHeightMax() + "");
        }
        if (mData.getPrefHeightMin() != 0) {
            MinimumHeightPos = Arrays.binarySearch(HeightItme, mData.getPrefHeightMin() + "");
        }
        mMinimumHeight = mData.getPrefHeightMin();
        mHighestHeight = mData.getPrefHeightMax();
        // An unset partner education is replaced by code 3 in mData itself, so the row shows
        // EducationItme[2] and later equality checks compare against 3. Partner salary gets the
        // same default below.
        if (mData.getPrefEducation() == 0) {
            mData.setPrefEducation(3);
        }
        mTvSelectionEducation.setText(EducationItme[mData.getPrefEducation() - 1]);
        mSelectionEducation = mData.getPrefEducation();
        if (mSelectionEducation != 0) {
            SelectionEducationPos = mSelectionEducation - 1;
        }
        if (mData.getPrefSalary() == 0) {
            mData.setPrefSalary(3);
        }
        mTvSelectionIncome.setText(IncomeItme[mData.getPrefSalary() - 1]);
        mSelectionIncome = mData.getPrefSalary();
        if (mSelectionIncome != 0) {
            SelectionIncomePos = mSelectionIncome - 1;
        }
        // The partner area is shown exactly as stored. showAddressDialog later splits this text at
        // its first "-" for prefilling.
        mTvSelectionRegion.setText(mData.getPrefArea());
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel model) {
        mOss = AliyunOssManage.getInstance().init(model);
    }

    @Override
    public void showBeforeUploadProfilePicSuccess(int type) {
        isSubmit = true;
        if (type != 3) {  //1是相册 0是拍照
            UploadAvatar(type);
        }
    }

    @Override
    public void showUpdateNicknameSuccess(String nickname) {
        mTvNickname.setText(nickname);
        mData.setNickname(nickname);
        //更改用户数据库
        mUser.setNickname(nickname);
        mUser.setBal_diamond(mUser.getBal_diamond() - 20);
        mUser.save();
        showToast("修改昵称成功");
        // Event code EVENT_REFRESH_USER_INFO is posted after the nickname and balance have been saved locally.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_REFRESH_USER_INFO, ""));
    }

    @Override
    public void showUpdateNicknameSuccess() {
        ReminderBoxPopup popup = new ReminderBoxPopup(this, "头像已提交，审核中", "头像已提交至后台审核，预计2个工作日内审核完成，审核通过后将发送系统消息予以告知", "取消", "继续修改", 1);
        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQx() {

            }

            @Override
            public void OnClickQr() {

            }
        });
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    //用于获取头像操作
    public void UploadAvatar(int type) {
        if (type == 0) {
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mLocal = result;
                            Timber.d("选择照片地址--" + result.get(0).getPath());
                            // The result list is read at index 0 only, matching the one-image
                            // limit of both picker modes.
                            if (result.get(0).isCut()) {
                                setUploadAvatar(result.get(0).getCutPath());
                            } else {
                                if (result.get(0).getPath().contains("content://")) {
                                    Uri uri = Uri.parse(result.get(0).getPath());
                                    String pathURI = CommonUtils.getRealFilePath(getApplicationContext(), uri);
                                    setUploadAvatar(pathURI);
                                } else {
                                    setUploadAvatar(result.get(0).getPath());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                        }
                    });
        } else {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(new ImageFileCropEngine())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isGif(true)
                    .isPreviewImage(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mLocal = result;
                            Timber.d("选择照片地址--" + result.get(0).getPath());
                            if (result.get(0).isCut()) {
                                setUploadAvatar(result.get(0).getCutPath());
                            } else {
                                if (result.get(0).getPath().contains("content://")) {
                                    Uri uri = Uri.parse(result.get(0).getPath());
                                    String pathURI = CommonUtils.getRealFilePath(getApplicationContext(), uri);
                                    setUploadAvatar(pathURI);
                                } else {
                                    setUploadAvatar(result.get(0).getPath());
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消
                        }
                    });
        }
    }

    /**
     * Wraps the single path in a list for AliyunOssManage.upLoadPic with start index 0. The
     * callback then sends each uploaded URL as the new avatar.
     */
    private void setUploadAvatar(String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        AliyunOssManage.getInstance().upLoadPic(mOss, list, 0, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> uploadList) {
                for (String url : uploadList) {
                    Timber.d("上传图片：" + url + "---" + uploadList.size());
                    // mData is updated before the server call, so the exit check and later reads
                    // see the new avatar URL immediately.
                    mData.setAvatar(url);  //保存本地的数据信息
                    mPresenter.updateProfile("avatar", url);
                }
            }

            @Override
            public void onAsyUploadListError() {
                // On upload failure nothing is sent to the presenter, and mData keeps its old
                // avatar.
                showToast("图片上传失败，请重试！");
            }
        });
    }

    /**
     * Input popup for the paid nickname change. The confirm handler checks in order: balance of at
     * least 20 diamonds, non-empty text, a name different from the current one, and a length of 2
     * to 10 characters.
     */
    private void showInputDialog() {
        new XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .asInputConfirm("提示", "注：修改用户昵称20钻/次", null, "请输入2-10个字的新昵称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // A balance of 19 or less goes straight to the recharge screen
                                // before the text is even looked at.
                                if (mUser.getBal_diamond() < 20) {
                                    showToast("余额不足，请充值");
                                    startActivity(RechargeActivity.class);
                                    return;
                                }
                                if (TextUtils.isEmpty(text)) {
                                    showToast("请输入昵称");
                                } else if (text.equals(mData.getNickname())) {
                                    // Re-entering the current nickname returns silently, with no
                                    // request and no toast.
                                    return;
                                } else {
                                    // length() counts UTF-16 units, so a 2-character name passes
                                    // and an 11-character name shows the too-long toast.
                                    int nickNameLength = text.length();
                                    if (nickNameLength < 2) {
                                        showToast("请输入2-10个字的新昵称");
                                    } else if (nickNameLength <= 10) {
                                        mPresenter.updateNickname(text);
                                    } else {
                                        showToast("输入超过10个字！");
                                    }
                                }
                            }
                        })
                .show();
    }

    /**
     * 显示列表
     * 其他信息
     *
     * @param name 弹出信息名称
     * @param tvView 更改的TextView
     * @param popupHeight 弹出高度
     */
    private void showPickDialog(String[] strArray, final String name, final TextView tvView, int popupHeight, int checkedPosition) {
        NewBottomListPopupView listPopup = new NewBottomListPopupView(this);
        listPopup.setStringData("请选择" + name, strArray, null);
        listPopup.setCheckedPosition(checkedPosition);
        listPopup.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Height changes only when the chosen number differs from mHeight. Picking "170"
                // over 165 sends height 170 and shows "170CM".
                if ("身高".equals(name)) {
                    HeightPos = position;
                    if (mHeight != Integer.parseInt(text)) {
                        mPresenter.updateProfile("height", text);
                        mHeight = Integer.parseInt(text);
                        tvView.setText(text + "CM");
                        mData.setHeight(Integer.parseInt(text));
                    }
                } else if ("年龄".equals(name)) {
                    mAge = Integer.parseInt(text);
                    AgePos = position;
                    if (!tvView.getText().toString().equals(Integer.parseInt(text))) {
                        tvView.setText(text + "岁");
                        mPresenter.updateProfile("age", text);
                    }
                } else if ("情感状态".equals(name)) {
                    EmotionPos = position;
                    mEmotion = position + 1;
                    tvView.setText(text);
                    if (!mData.getMarriage().equals(mEmotion)) {
                        mPresenter.updateProfile("marriage", String.valueOf(mEmotion));
                        mData.setMarriage(mEmotion);
                    }
                } else if ("学历".equals(name)) {
                    EducationPos = position;
                    mEducation = position + 1;
                    tvView.setText(text);
                    if (!mData.getEducation().equals(mEducation)) {
                        mPresenter.updateProfile("education", String.valueOf(mEducation));
                        mData.setEducation(mEducation);
                    }
                } else if ("月收入".equals(name)) {
                    IncomePos = position;
                    mIncome = position + 1;
                    tvView.setText(text);
                    if (!mData.getSalary().equals(mIncome)) {
                        mPresenter.updateProfile("salary", String.valueOf(mIncome));
                        mData.setSalary(mIncome);
                    }
                } else if ("体重".equals(name)) {
                    WeightPos = position;
                    mWeight = Integer.parseInt(text);
                    tvView.setText(text + "kg");
                    if (!mData.getWeight().equals(mWeight)) {
                        mPresenter.updateProfile("weight", String.valueOf(mWeight));
                        mData.setWeight(mWeight);
                    }
                } else if ("购房情况".equals(name)) {
                    HousePos = position;
                    mHouse = position + 1;
                    tvView.setText(text);
                    if (!mData.getBuyHouse().equals(mHouse)) {
                        mPresenter.updateProfile("buy_house", String.valueOf(mHouse));
                        mData.setBuyHouse(mHouse);
                    }
                } else if ("购车情况".equals(name)) {
                    VehiclePos = position;
                    mVehicle = position + 1;
                    tvView.setText(text);
                    if (!mData.getBuyCar().equals(mVehicle)) {
                        mPresenter.updateProfile("buy_car", String.valueOf(mVehicle));
                        mData.setBuyCar(mVehicle);
                    }
                } else if ("择偶学历".equals(name)) {
                    SelectionEducationPos = position;
                    mSelectionEducation = position + 1;
                    tvView.setText(text);
                    if (!mData.getPrefEducation().equals(mSelectionEducation)) {
                        mPresenter.updateProfile("pref_education", String.valueOf(mSelectionEducation));
                        mData.setPrefEducation(mSelectionEducation);
                    }
                } else if ("择偶月收入".equals(name)) {
                    SelectionIncomePos = position;
                    mSelectionIncome = position + 1;
                    tvView.setText(text);
                    if (!mData.getPrefSalary().equals(mSelectionIncome)) {
                        mPresenter.updateProfile("pref_salary", String.valueOf(mSelectionIncome));
                        mData.setPrefSalary(mSelectionIncome);
                    }
                } else {
                    tvView.setText(text);
                }
            }
        });
        // The shadowed bottom list opens at the given height; the long numeric lists use 1000.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .popupHeight(popupHeight)
                .asCustom(listPopup)
                .show();
    }

    /**
     * 选择择偶
     */
    private void showAgeAndHeight(int num) {
        // The start positions are read from mData, so nothing opens before the profile is loaded.
        if (mData == null) {
            return;
        }
        CommonPickerPopup popup = new CommonPickerPopup(this);
        if (num == 0) {
            MinimumAgePos = Arrays.binarySearch(AgeItme, mData.getPrefAgeMin() + "");
            HighestAgePos = Arrays.binarySearch(AgeItme, mData.getPrefAgeMax() + "");
            popup.setPickerData("您期望的年龄", Arrays.asList(AgeItme), Arrays.asList(AgeItme));
            popup.setCurrentItem(MinimumAgePos, HighestAgePos);
        } else {
            HighestHeightPos = Arrays.binarySearch(HeightItme, mData.getPrefHeightMax() + "");
            MinimumHeightPos = Arrays.binarySearch(HeightItme, mData.getPrefHeightMin() + "");
            popup.setPickerData("您期望的身高", Arrays.asList(HeightItme), Arrays.asList(HeightItme));
            popup.setCurrentItem(MinimumHeightPos, HighestHeightPos);
        }
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(String max, String min) {
                // The listener's first value is stored as the lower bound and the second as the
                // upper. Picking 25 and 30 shows "25-30岁" and sends pref_age "25-30".
                if (num == 0) {
                    // The request is skipped when the formatted range equals the current row text,
                    // so re-confirming the same range sends nothing.
                    if (!mTvSelectionAge.getText().toString().equals(max + "-" + min + "岁")) {
                        mData.setPrefAgeMin(Integer.parseInt(max));
                        mData.setPrefAgeMax(Integer.parseInt(min));
                        mTvSelectionAge.setText(max + "-" + min + "岁");
                        mPresenter.updateProfile("pref_age", max + "-" + min);
                    }
                } else {
                    if (!mTvMinimumHeight.getText().toString().equals(max + "-" + min + "CM")) {
                        mData.setPrefHeightMin(Integer.parseInt(max));
                        mData.setPrefHeightMax(Integer.parseInt(min));
                        mTvMinimumHeight.setText(max + "-" + min + "CM");
                        mPresenter.updateProfile("pref_height", max + "-" + min);
                    }

                }

            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    /**
     * @param tvView 选择地区
     */
    private void showAddressDialog(TextView tvView, int type) {
        CityPickerPopup popup = new CityPickerPopup(this, type);
        if (type == 1) {   //所在地区
            if (!TextUtils.isEmpty(mProvince)) {
                popup.setCurrentItem(mProvince, mCity, mDistrict);
            }
        } else {  //家乡、择偶地区
            String nativeStr = tvView.getText().toString();
            if (!TextUtils.isEmpty(nativeStr)) {
                if (!"不限".equals(nativeStr)) {
                    // The stored text is split at its first "-", so "广东-深圳" prefills province "广东"
                    // and city "深圳" with no district. Text without a "-" prefills the province alone,
                    // and "不限" is left unparsed.
                    int dashIndex = nativeStr.indexOf("-");
                    String provinceStr = dashIndex < 0 ? nativeStr : nativeStr.substring(0, dashIndex);  //省份
                    String cityStr = dashIndex < 0 ? "" : nativeStr.substring(dashIndex + 1);
                    popup.setCurrentItem(provinceStr, cityStr, "");
                }
            }
        }

        popup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String district, View view) {
                switch (type) {
                    case 1:
                        mProvince = province;
                        mCity = city;
                        mDistrict = district;
                        // The area text is built by CommonUtils.getHomeTown and sent only when it
                        // differs from the row text.
                        String addressTemp = CommonUtils.getHomeTown(province, city, district);
                        if (!tvView.getText().toString().equals(addressTemp)) {
                            mPresenter.updateProfile("area", addressTemp);
                            tvView.setText(addressTemp);
                        }
                        break;
                    case 2:
                        mProvince = province;
                        mCity = city;
                        mDistrict = district;
                        // The hometown keeps province and city only, so choosing 广东 and 深圳 sends
                        // native_place "广东-深圳" and drops the district.
                        if (!tvView.getText().toString().equals(mProvince + "-" + mCity)) {
                            mPresenter.updateProfile("native_place", mProvince + "-" + mCity);
                            tvView.setText(mProvince + "-" + mCity);
                        }
                        break;
                    case 3:
                        mProvince = province;
                        mCity = city;
                        mDistrict = district;
                        // With no city, the partner area is the province alone, such as "广东";
                        // otherwise it is province-city.
                        if (TextUtils.isEmpty(mCity)) {
                            if (!tvView.getText().toString().equals(mProvince)) {
                                mPresenter.updateProfile("pref_area", mProvince);
                                tvView.setText(mProvince);
                            }
                        } else {
                            if (!tvView.getText().toString().equals(mProvince + "-" + mCity)) {
                                mPresenter.updateProfile("pref_area", mProvince + "-" + mCity);
                                tvView.setText(mProvince + "-" + mCity);
                            }
                        }
                        break;
                }

            }

            // Wheel scrolling is ignored; only the confirmed choice is applied.
            @Override
            public void onCityChange(String province, String city, String district) {

            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    /**
     * 选择职业
     */
    private void showOccupationDialog() {
        OccupationBottomPopup popup = new OccupationBottomPopup(this, new OccupationBottomPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String occupation) {
                if (!mTvOccupation.getText().toString().equals(occupation)) {
                    mPresenter.updateProfile("job", occupation);
                    mData.setJob(occupation);
                }
                mTvOccupation.setText(occupation);
            }
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setExitVerification();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 退出弹窗验证
     */
    private void setExitVerification() {
        if (isSubmit) {
            // has_avatar comes from the local user record, not from mData, so an avatar uploaded
            // in this session does not change this test.
            if (mUser.getHas_avatar() == 0) {
                ReminderBoxPopup popup = new ReminderBoxPopup(this, "温馨提示", "用户头像还未上传，将影响开播/连麦功能的使用，建议上传头像后再离开，是否继续上传头像？", "仍要离开", "上传头像", 0);
                popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQx() {
                        finish();
                    }

                    @Override
                    public void OnClickQr() {

                    }
                });
                new XPopup.Builder(this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
            } else {
                if (mData != null) {
                    // Any zero code or an empty job counts as incomplete. A user with height 170
                    // but marriage 0, for example, gets the prompt.
                    if (mData.getHeight() == 0 || mData.getMarriage() == 0 || mData.getEducation() == 0 || mData.getSalary() == 0 || TextUtils.isEmpty(mData.getJob())) {
                        ReminderBoxPopup tips = new ReminderBoxPopup(this, "温馨提示", "基本信息(必填)项未全部填写，将影响开播/连麦功能的使用，建议将信息完善后再离开，是否继续完善？", "仍要离开", "继续完善", 0);
                        tips.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                            @Override
                            public void OnClickQx() {
                                finish();
                            }

                            @Override
                            public void OnClickQr() {

                            }
                        });
                        new XPopup.Builder(this)
                                .shadowBgColor(Color.parseColor("#CC000000"))
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(tips)
                                .show();
                    } else {
                        finish();
                    }
                } else {
                    // Without loaded data there is nothing to check, so the screen closes
                    // directly.
                    finish();
                }
            }
            return;
        }
        if (mData != null) {
            if (mData.getHeight() == 0 || mData.getMarriage() == 0 || mData.getEducation() == 0 || mData.getSalary() == 0 || TextUtils.isEmpty(mData.getJob())) {
                ReminderBoxPopup popup = new ReminderBoxPopup(this, "温馨提示", "基本信息(必填)项未全部填写，将影响开播/连麦功能的使用，建议将信息完善后再离开，是否继续完善？", "仍要离开", "继续完善", 0);
                popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                    @Override
                    public void OnClickQx() {
                        finish();
                    }

                    @Override
                    public void OnClickQr() {

                    }
                });
                new XPopup.Builder(this)
                        .shadowBgColor(Color.parseColor("#CC000000"))
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
            } else {
                finish();
            }
        } else {
            // When the detail never loaded, for example because the device was offline at start,
            // leaving is never blocked.
            finish();
        }
    }

    /**
     * 接收通知数据
     *
     * @param event EventMessage
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // The base class handles the event first; the codes below then update this screen.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventCode.EVENT_L:
                // EVENT_L carries the new slogan as a String, and EVENT_DELETE_ALBUM carries the photo
                // list. Both assume mData has already been loaded.
                mData.setSlogan((String) event.getData());
                mTvLove.setText(mData.getSlogan());
                break;
            case EventCode.EVENT_DELETE_ALBUM:
                List<String> list = (List<String>) event.getData();
                // The "add" placeholder is appended only below six photos and only if the list
                // does not already contain it, so it never appears twice.
                int photoCount = list.contains("add") ? list.size() - 1 : list.size();
                if (!list.contains("add") && photoCount < 6) { //不足6张时追加添加按钮
                    list.add("add");
                }
                // Three remaining photos give photoCount 3, a 4-entry list ending in "add", and
                // the title 3/6. Six photos get no placeholder and the title 6/6.
                mData.setPhotos(list);
                // setList replaces the adapter data with the same list now held by mData.
                mAdapter.setList(mData.getPhotos());
                String albumTitle = "我的相册(<font color='#F4731C'>" + photoCount + "</font>/6)";
                TvALbumName.setText(Html.fromHtml(albumTitle));
                break;
        }
    }

    /**
     * Closes the first-run permission explanation popup if one was created.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }
}
