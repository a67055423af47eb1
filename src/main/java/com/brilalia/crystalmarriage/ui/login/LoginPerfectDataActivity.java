/*
 * Runs the screen where a newly logged-in user completes their profile (avatar, nickname, gender,
 * age, optional invitation code and location) and then submits it through
 * LoginPerfectDataPresenter. initEventAndData asks the presenter for storage credentials, whose
 * callback builds the mOss client that every avatar upload needs. It also starts the
 * storage-permission request that leads to the location lookup. An avatar passes through a
 * permission check, a camera or gallery choice, a presenter pre-check
 * (showBeforeUploadProfilePicSuccess), the picker, an OSS upload and finally
 * presenter.updateProfile. The submit button checks the nickname and age, asks for confirmation,
 * then sends the form plus any location fields the location callbacks have stored, and a
 * successful reply marks the user logged in and opens MainActivity.
 */
package com.brilalia.crystalmarriage.ui.login;

import android.Manifest;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.login.LoginPerfectDataContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.dialog.UploadAvatarPopup;
import com.brilalia.crystalmarriage.presenter.login.LoginPerfectDataPresenter;
import com.brilalia.crystalmarriage.ui.main.MainActivity;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.LocationUtils;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.permissionUtilSetting;
import com.brilalia.crystalmarriage.view.NewBottomListPopupView;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCropEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

/**
 * @description 完善资料
 */
public class LoginPerfectDataActivity extends BaseActivity<LoginPerfectDataPresenter> implements LoginPerfectDataContract.View {

    @BindView(R.id.my_imgas_acatar)
    ImageView myImgasAcatar;

    @BindView(R.id.login_et_nickname)
    EditText loginEtNickname;

    @BindView(R.id.login_tv_random)
    TextView loginTvRandom;

    /**
     * Its checked-change listener in initEventAndData is the only place that changes mGender.
     */
    @BindView(R.id.rgLayout)
    RadioGroup rgLayout;

    @BindView(R.id.rbShi)
    RadioButton rbShi;

    @BindView(R.id.rbFou)
    RadioButton rbFou;

    @BindView(R.id.lin_age)
    LinearLayout linAge;

    /**
     * A TextView, not an input: its text comes only from the age picker opened by the lin_age row.
     */
    @BindView(R.id.login_et_age)
    TextView loginEtAge;

    /**
     * Optional on submit; prefilled and locked when the screen is started with a positive
     * inviterId.
     */
    @BindView(R.id.login_et_invitation_code)
    EditText loginEtInvitationCode;

    @BindView(R.id.login_butt_complete)
    Button loginButtComplete;

    /**
     * Holds the most recent permission subscription; an avatar click replaces the one made by
     * getPerssion.
     */
    private Disposable disposable;
    /**
     * Persistent key-value store; keys written here are "Permissions6", "isLogin" and the location
     * keys.
     */
    private SPUtils sp;
    /**
     * Set in showstsCredentialsSuccess and passed to every avatar upload in setUploadAvatar.
     */
    private OSS mOss;
    /**
     * Nickname pool parsed from the nickname.json asset and drawn from by the random-nickname
     * button.
     */
    private List<String> list;
    /**
     * Last picker result, replaced on each camera or gallery pick.
     */
    private List<LocalMedia> mLocal;
    /**
     * Age options from Constants, shown in the bottom list picker.
     */
    private String[] AgeItme;
    /**
     * Seeded from elapsedRealtime in initEventAndData, so each launch gives a different nickname
     * sequence.
     */
    private Random random;
    /**
     * The permission explanation banner, kept so that setDismiss can close it from the permission
     * callbacks.
     */
    private BasePopupView xPopup;

    /**
     * Remote URL of the most recently uploaded avatar.
     */
    private String imgUrl = "";
    /**
     * 1 for rbShi and 2 for rbFou; it stays 1 until the radio group reports a change.
     */
    private int mGender = 1;  //性别
    /**
     * Filled only by a successful location callback; if none arrives they stay null and go to
     * setProfileInit as null.
     */
    private String mProvince, mCity, mDistrict;
    /**
     * Defaults to "0"; only the first location attempt in getPerssion overwrites it, the retry in
     * getLocation stores the code in sp only.
     */
    private String cityCode = "0";
    /**
     * Index of the last chosen age, passed back to the picker so it opens with that row checked.
     */
    private int AgePos = 0;
    /**
     * Both storage permissions, requested as one combined grant by the avatar click and by
     * getPerssion.
     */
    private String[] permsStrings = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * From the "inviterId" intent extra; 0 when the extra is absent.
     */
    private int inviterId = 0;
    /**
     * Set to true once the presenter clears an avatar upload.
     */
    private boolean isSubmit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_perfect_data;
    }

    @Override
    protected View initToolbar() {
        // No toolbar view is supplied to the base activity.
        return null;
    }

    @Override
    protected void initEventAndData() {

        // Created first because getPerssion and the permission callbacks read and write it.
        sp = new SPUtils(this);
        AgeItme = Constants.AgeItme;
        // The TypeToken carries the full List<String> type to Gson, which a plain List.class could
        // not do because of generic erasure.
        String json = CommonUtils.getJson(this, "nickname.json");
        inviterId = getIntent().getIntExtra("inviterId", 0);
        list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        random = new Random(SystemClock.elapsedRealtime());


        // Requests storage credentials; the answer arrives in showstsCredentialsSuccess, which is
        // the only place mOss is set.
        mPresenter.stsCredentials(1);

        // Starts the permission request and, once granted, the location lookup that fills the
        // province, city and district fields.
        getPerssion();

        // Debug dump of every loaded nickname.
        for (String str : list) {
            LogHelper.d("随机昵称数据---" + str);
        }

        // Maps the checked radio id to the gender code: rbShi gives 1 and rbFou gives 2; any other
        // id leaves mGender unchanged.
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
        // A positive inviterId is shown as text and the field is disabled, so the code sent on
        // submit is the one from the intent.
        if (inviterId > 0) {
            loginEtInvitationCode.setText(String.valueOf(inviterId));
            loginEtInvitationCode.setEnabled(false);
        }
    }

    /**
     * Each listed id is routed to this method; an id with no matching case falls to default and
     * does nothing.
     */
    @OnClick({R.id.login_tv_random, R.id.my_imgas_acatar, R.id.lin_age, R.id.login_butt_complete, 2131297469})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.my_imgas_acatar:
                // requestEachCombined emits one Permission for the whole set: granted only when
                // every permission is granted, and a rationale flag when any denial can still be
                // asked again.
                disposable = new RxPermissions(this)
                        .requestEachCombined(permsStrings)
                        .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    sp.putString("Permissions6", "6");
                                    setDismiss();

                                    // The camera choice asks the presenter with type 0 and the
                                    // gallery choice with type 1; the presenter's reply comes back
                                    // through showBeforeUploadProfilePicSuccess with that type.
                                    UploadAvatarPopup uploadAvatar = new UploadAvatarPopup(LoginPerfectDataActivity.this, new UploadAvatarPopup.OnAvatarClickListener() {
                                        @Override
                                        public void onPaiZhao() {
                                            mPresenter.getBeforeUploadProfilePic(1, 0);
                                        }

                                        @Override
                                        public void onXiangCe() {
                                            mPresenter.getBeforeUploadProfilePic(1, 1);
                                        }
                                    });
                                    // Shown with a dark overlay and kept open on outside touches,
                                    // so the user must pick an option in the popup.
                                    new XPopup.Builder(LoginPerfectDataActivity.this)
                                            .shadowBgColor(Color.parseColor("#CC000000"))
                                            .dismissOnTouchOutside(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(uploadAvatar)
                                            .show();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，未选中『不再询问』
                                    showToast("主人,不开启此权限app将无法使用图片哟");
                                    setDismiss();
                                } else {
                                    // 用户拒绝了该权限，并选中『不再询问』
                                    showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                                    // A permanent denial cannot be undone in-app, so the user is
                                    // sent to the system permission settings.
                                    permissionUtilSetting.jumpPermissionPage(getApplicationContext());
                                    setDismiss();
                                }
                            }
                        });

                // If the marker is still empty when the request starts, a PermissionsMsgPopup
                // (type 4) slides in from the top; each branch of the callback above closes it
                // with setDismiss.
                if (TextUtils.isEmpty(sp.getString("Permissions6"))) {
                    xPopup = new XPopup.Builder(LoginPerfectDataActivity.this)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(false)
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new PermissionsMsgPopup(LoginPerfectDataActivity.this, 4))
                            .show();
                }
                break;
            case R.id.lin_age:
                //选择年龄
                showPickDialog(AgeItme, "年龄", loginEtAge, 1000, AgePos);
                break;
            case R.id.login_butt_complete:
                // The check and submit only run when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // Nickname and age are required, while the invitation code and location may be
                    // empty.
                    if (TextUtils.isEmpty(loginEtNickname.getText().toString())) {
                        showToast("请输入昵称~");
                        return;
                    }
                    if (TextUtils.isEmpty(loginEtAge.getText().toString())) {
                        showToast("请输入年龄~");
                        return;
                    }

                    // Gender cannot be changed after submission, so the submit runs only from the
                    // confirm button; "再想想" just closes the dialog.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("友情提示", "用户性别确认后将无法修改，是否继续提交信息？",
                                    "再想想", "继续",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The nickname goes through CommonUtils.replaceBlank,
                                            // while age, invitation code and location are sent as
                                            // they are.
                                            mPresenter.setProfileInit(CommonUtils.replaceBlank(loginEtNickname.getText().toString()),
                                                    mGender, loginEtAge.getText().toString(), loginEtInvitationCode.getText().toString(),
                                                    mProvince, mCity, mDistrict, cityCode);
                                        }
                                    }, null, false)
                            .show();

                }

                break;
            case R.id.login_tv_random:
                // nextInt(size) returns 0 to size-1, so with 50 names an index from 0 to 49 is
                // chosen; an empty list makes nextInt throw.
                loginEtNickname.setText(list.get(random.nextInt(list.size())));
                // Puts the cursor after the inserted nickname.
                loginEtNickname.setSelection(loginEtNickname.getText().toString().length());
                break;
            default:
                break;
        }
    }


    @Override
    public void showProfileInitSuccess(UserProfileBean data) {
        // The login flag is stored before MainActivity is opened, so it is already set when the
        // main screen starts.
        sp.putBoolean("isLogin", true);
        //登陆成功跳转主页
        startActivity(MainActivity.class);
        
    }


    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel data) {
        // Builds the upload client from the returned credentials; uploads made before this runs
        // get a null mOss.
        mOss = AliyunOssManage.getInstance().init(data);
    }

    @Override
    public void showBeforeUploadProfilePicSuccess(int type) {
        // Type 3 only sets the flag; any other type opens the camera (0) or the gallery.
        isSubmit = true;
        if (type != 3) {
            UploadAvatar(type);
        }
    }

    /**
     * 上传头像
     *
     * @param type 0拍照，1相册
     */
    public void UploadAvatar(int type) {
        // 0 opens the camera, and any other value opens the gallery.
        if (type == 0) {
            // Camera capture passed through the crop engine, so the result is usually a cropped
            // file.
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(new ImageFileCropEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Logs the first entry's path, so it expects at least one result.
                            mLocal = result;
                            Timber.d("选择照片地址--" + result.get(0).getPath());

                            for (LocalMedia media : result) {
                                // Missing dimensions are read from the file itself, using the
                                // image probe for images and the video probe for videos.
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(LoginPerfectDataActivity.this, media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(LoginPerfectDataActivity.this, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }

                                if (media.isCut()) {
                                    setUploadAvatar(media.getCutPath());

                                    GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, media.getCutPath());
                                } else {
                                    // content:// 地址需转换为真实文件路径
                                    if (media.getPath().contains("content://")) {
                                        // CommonUtils.getRealFilePath turns the URI into a file
                                        // path for the upload and the image loader.
                                        Uri photoUri = Uri.parse(media.getPath());
                                        String photoPath = CommonUtils.getRealFilePath(getApplicationContext(), photoUri);

                                        setUploadAvatar(photoPath);

                                        GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, photoPath);
                                    } else {
                                        setUploadAvatar(media.getPath());

                                        GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, media.getPath());
                                    }
                                }


                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Gallery pick limited to exactly one image (min and max 1), with GIFs and preview
            // allowed and the same crop engine.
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
                            // Same dimension filling and path choice as the camera branch, applied
                            // to the gallery result.
                            mLocal = result;
                            Timber.d("选择照片地址--" + result.get(0).getPath());
                            for (LocalMedia media : result) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(LoginPerfectDataActivity.this, media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(LoginPerfectDataActivity.this, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }

                                if (media.isCut()) {
                                    setUploadAvatar(media.getCutPath());

                                    GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, media.getCutPath());
                                } else {
                                    // content:// 地址需转换为真实文件路径
                                    if (media.getPath().contains("content://")) {
                                        Uri photoUri = Uri.parse(media.getPath());
                                        String photoPath = CommonUtils.getRealFilePath(getApplicationContext(), photoUri);

                                        setUploadAvatar(photoPath);

                                        GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, photoPath);
                                    } else {
                                        setUploadAvatar(media.getPath());

                                        GlideLoader.setCirclePicture(LoginPerfectDataActivity.this, myImgasAcatar, media.getPath());
                                    }
                                }

                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }

    }

    /**
     * 上传图片到阿里云
     */
    private void setUploadAvatar(String path) {
        // This one-element list hides the nickname field of the same name inside this method.
        List<String> list = new ArrayList<>();

        list.add(path);

        // Uploads the single path with count 1; the success callback gets the remote URLs and the
        // error callback gets nothing.
        AliyunOssManage.getInstance().upLoadPic(mOss, list, 1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                // Each uploaded URL is stored in imgUrl and saved on the server as the "avatar"
                // field; with one path this runs once.
                for (String strUrl : list) {
                    Timber.d("上传图片：" + strUrl + "---" + list.size());
                    imgUrl = strUrl;
                    mPresenter.updateProfile("avatar", strUrl);
                }
            }

            @Override
            public void onAsyUploadListError() {
                // On failure imgUrl and the profile stay unchanged, and the user must pick again.
                showToast("图片上传失败，请重试！");
            }
        });
    }


    /**
     * 获取权限
     */
    private void getPerssion() {

        // The startup request uses the storage permissions; on a combined grant it then runs a
        // location lookup.
        disposable = new RxPermissions(this)
                .requestEachCombined(permsStrings)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
                                @Override
                                public void result(AMapLocation location) {
                                    // Here the banner marker is stored when a location result
                                    // arrives, whether or not the lookup succeeded.
                                    sp.putString("Permissions6", "6");
                                    // Error code 0 means a valid fix; only then is the banner
                                    // closed and the fields filled.
                                    if (location.getErrorCode() == 0) {
                                        setDismiss();
                                        double latitude = location.getLatitude();    // 获取纬度
                                        double longitude = location.getLongitude();    // 获取经度

                                        // Kept in fields for setProfileInit and also saved in sp;
                                        // the coordinates become strings by concatenation, for
                                        // example 31.23 becomes "31.23".
                                        mProvince = location.getProvince();    // 获取省份
                                        mCity = location.getCity();    // 获取城市
                                        mDistrict = location.getDistrict();    // 获取地区
                                        cityCode = location.getCityCode();  //获取城市代码

                                        sp.putString("latitude", latitude + "");
                                        sp.putString("longitude", longitude + "");
                                        sp.putString("province", location.getProvince());
                                        sp.putString("city", location.getCity());
                                        sp.putString("district", location.getDistrict());
                                        sp.putString("city_code", location.getCityCode());


                                        LogHelper.d("定位--" + mProvince);

                                    } else {
                                        Timber.e(
                                                "location Error, ErrCode:"
                                                        + location.getErrorCode()
                                                        + ", errInfo:"
                                                        + location.getErrorInfo());
                                        // A failed fix gets one more attempt through getLocation,
                                        // which does not retry again.
                                        getLocation();
                                    }
                                }
                            });

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，未选中『不再询问』
                            showToast("主人,不开启此权限app将无法使用哟");
                            // A denial that can be asked again only shows a toast and closes the
                            // banner, so no location is fetched.
                            setDismiss();
                        } else {
                            // 用户拒绝了该权限，并选中『不再询问』
                            showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");

                            // A permanent denial sends the user to the system permission settings.
                            permissionUtilSetting.jumpPermissionPage(getApplicationContext());
                            setDismiss();
                        }
                    }
                });

        // Same banner logic as the avatar flow: shown only while the "Permissions6" marker is
        // empty.
        if (TextUtils.isEmpty(sp.getString("Permissions6"))) {
            xPopup = new XPopup.Builder(LoginPerfectDataActivity.this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new PermissionsMsgPopup(LoginPerfectDataActivity.this, 4))
                    .show();
        }
    }

    /**
     * 定位
     */
    private void getLocation() {
        // One extra location attempt: on success it fills province, city and district and saves to
        // sp like the first attempt, but leaves cityCode and the banner as they were.
        LocationUtils.getLocation(new LocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                if (location.getErrorCode() == 0) {
                    double latitude = location.getLatitude();    // 获取纬度
                    double longitude = location.getLongitude();    // 获取经度

                    mProvince = location.getProvince();    // 获取省份
                    mCity = location.getCity();    // 获取城市
                    mDistrict = location.getDistrict();    // 获取地区

                    sp.putString("latitude", latitude + "");
                    sp.putString("longitude", longitude + "");
                    sp.putString("province", location.getProvince());
                    sp.putString("city", location.getCity());
                    sp.putString("district", location.getDistrict());
                    sp.putString("city_code", location.getCityCode());


                    LogHelper.d("定位--" + mProvince);

                } else {
                    // A second failure is only logged, so the location fields stay as they were.
                    Timber.e(
                            "location Error, ErrCode:"
                                    + location.getErrorCode()
                                    + ", errInfo:"
                                    + location.getErrorInfo());
                }
            }
        });
    }

    /**
     * 选择弹窗
     */
    private void showPickDialog(String[] data, String title, TextView tvView, int height, int pos) {

        // Bottom list picker whose title is "请选择" followed by the given title, with row pos
        // checked on open.
        NewBottomListPopupView listPopupView = new NewBottomListPopupView(this);
        listPopupView.setStringData("请选择" + title, data, null);
        listPopupView.setCheckedPosition(pos);
        listPopupView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Writes the chosen text into the given view and always stores the index in
                // AgePos, whichever list was shown.
                tvView.setText(text);
                AgePos = position;
            }
        });

        // height is passed to popupHeight, and the popup opens with a shadow background.
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .popupHeight(height)
                .asCustom(listPopupView)
                .show();
    }

    /**
     * xPopup is null until a permission banner has been shown, hence the check.
     */
    private void setDismiss() {
        if (xPopup != null)
            xPopup.dismiss();
    }

    @Override
    public void showUpdateNicknameSuccess() {

        // Tells the user the avatar has been sent for review; type 1 is passed to
        // ReminderBoxPopup.
        ReminderBoxPopup popup = new ReminderBoxPopup(this,
                "头像已提交，审核中",
                "头像已提交至后台审核，预计2个工作日内审核完成，审核通过后将发送系统消息予以告知",
                "取消", "继续修改", 1);
        // Both button callbacks are empty, so the box only informs and triggers no action here.
        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
            @Override
            public void OnClickQr() {

            }

            @Override
            public void OnClickQx() {

            }
        });
        // A dark overlay is shown and outside touches do not close it, so the box is closed
        // through its own buttons.
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#CC000000"))
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }
}
