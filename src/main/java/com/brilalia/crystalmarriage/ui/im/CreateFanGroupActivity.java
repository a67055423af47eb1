/*
 * Lets the user pick one image as a fan group's avatar, upload it to Aliyun OSS, and submit the
 * group's name, theme, notice and uploaded avatar URL through the presenter. initEventAndData
 * reads the cached user profile and entrance settings from LitePal and requests STS credentials.
 * showstsCredentialsSuccess turns those credentials into the OSS client in mOss, which
 * setUploadAvatar later passes to the upload. A picked image flows through setUploadAvatar, whose
 * success callback stores the returned URL in imgUrl, and the complete button will not submit
 * until imgUrl is non-empty. When creation succeeds and the group is not free, the fee is deducted
 * from the cached diamond balance; then an event is posted and the screen closes.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.CreateFanGroupContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.GroupCreateBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.ryim.CreateFanGroupPresenter;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCompressEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * 创建粉丝团
 */
public class CreateFanGroupActivity extends BaseActivity<CreateFanGroupPresenter> implements CreateFanGroupContract.View {


    @BindView(R.id.common_topbar)
    Topbar commonTopbar;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.waller_rel)
    RelativeLayout wallerRel;
    @BindView(R.id.rd_theme)
    EditText rdTheme;
    @BindView(R.id.ed_notice)
    EditText edNotice;
    @BindView(R.id.login_butt_complete)
    Button loginButtComplete;

    /**
     * OSS client built from the STS credentials in showstsCredentialsSuccess; it holds null until
     * that callback has run, and setUploadAvatar passes it to AliyunOssManage as it stands.
     */
    private OSS mOss;

    /**
     * 头像
     */
    private String imgUrl = "";

    /**
     * 本地图片
     */
    private List<LocalMedia> mLocal;

    /**
     * Cached profile and entrance settings, read once in initEventAndData; showGroupCreateSuccess
     * uses mUser's diamond balance and mEntr's group creation fee.
     */
    private UserProfileBean mUser;
    private EntranceInitBean mEntr;

    @Override
    protected int getLayoutId() {
        return R.layout.act_create_fan_group;
    }

    @Override
    protected View initToolbar() {
        // Supplies the wallerRel container to BaseActivity as this screen's toolbar view.
        return wallerRel;
    }

    @Override
    protected void initEventAndData() {

        Topbar topbar = CommonUtils.setTopbar(mActivity, commonTopbar, "创建粉丝团");
        // LitePal.findFirst yields null when its table has no row, which is why
        // showGroupCreateSuccess checks both fields before using them.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);

        topbar.setLayoutBackground(0);
        topbar.setTitleTextColor(-1);
        topbar.setleftImg(R.mipmap.aw_left);

        // Credentials are requested as soon as the screen starts so that mOss can be built before
        // the user picks an avatar; the reply arrives in showstsCredentialsSuccess.
        mPresenter.stsCredentials(6);

    }


    @OnClick({R.id.img_avatar, R.id.login_butt_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_avatar:
                // Connectivity is checked before the picker opens, because a picked image goes
                // straight into an upload.
                if (!CommonUtils.isNetworkConnected()) {
                    showNoNetworkToast();
                    return;
                }
                UploadAvatar();
                break;
            case R.id.login_butt_complete:
                // All three inputs are trimmed, so a field holding only spaces counts as empty.
                String name = edName.getText().toString().trim();
                String theme = rdTheme.getText().toString().trim();
                String notice = edNotice.getText().toString().trim();

                // Checks run in the order avatar, name, theme, and each stops at its first failure
                // with its own toast; the notice may be empty. imgUrl is set only by the upload
                // success callback, so an image that was picked but is not yet uploaded still
                // counts as missing.
                if (TextUtils.isEmpty(imgUrl)) {
                    showToast("请上传头像");
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    showToast("请输入名称");
                    return;
                }

                if (TextUtils.isEmpty(theme)) {
                    showToast("请输入主题");
                    return;
                }

                // The result of creation comes back in showGroupCreateSuccess.
                mPresenter.getGroupCreate(name, theme, notice, imgUrl);

                break;
        }
    }

    /**
     * Opens the gallery for images only (GIFs allowed), with one selection, preview and
     * compression through ImageFileCompressEngine; the chosen items arrive in onResult.
     */
    public void UploadAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia media) {

                        if (media.getPath().contains("content://")) {
                            Uri uri = Uri.parse(media.getPath());
                            String realFilePath = CommonUtils.getRealFilePath(CreateFanGroupActivity.this, uri);
                            int idx = realFilePath.lastIndexOf(".");
                            String suffix = idx != -1 ? realFilePath.substring(idx) : ".jpg";
                            if (suffix.equals(".dng")) {
                                return true;
                            }
                        }

                        return false;
                    }
                })
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia media) {

                        if (media.getPath().contains("content://")) {
                            Uri uri = Uri.parse(media.getPath());
                            String realFilePath = CommonUtils.getRealFilePath(CreateFanGroupActivity.this, uri);
                            int idx = realFilePath.lastIndexOf(".");
                            String suffix = idx != -1 ? realFilePath.substring(idx) : ".jpg";
                            if (suffix.equals(".dng")) {
                                return true;
                            }
                        }


                        return false;
                    }
                })
                .setMaxSelectNum(1)
                .setMaxSelectNum(1)
                .isGif(true)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Keeps the picked list in mLocal, then handles each item in turn.
                        mLocal = result;
                        Timber.d("选择照片地址--" + result.get(0).getPath());

                        // onResult Callback
                        for (LocalMedia media : result) {
                            // When the picker reports a zero width or height, the real size is
                            // read from the file, chosen by whether the MIME type is image or
                            // video.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageSize = MediaUtils.getImageSize(CreateFanGroupActivity.this, media.getPath());
                                    media.setWidth(imageSize.getWidth());
                                    media.setHeight(imageSize.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoSize = MediaUtils.getVideoSize(CreateFanGroupActivity.this, media.getPath());
                                    media.setWidth(videoSize.getWidth());
                                    media.setHeight(videoSize.getHeight());
                                }
                            }
                            if (media.isCut()) {   //开启裁切
                                setUploadAvatar(media.getCutPath());

                                GlideLoader.setCirclePicture(CreateFanGroupActivity.this, imgAvatar, media.getCutPath());
                            } else {

                                //content开头的需要处理
                                if (media.getPath().contains("content://")) {
                                    Uri uri = Uri.parse(media.getPath());
                                    String realFilePath = CommonUtils.getRealFilePath(getApplicationContext(), uri);
                                    setUploadAvatar(realFilePath);
                                    GlideLoader.setCirclePicture(CreateFanGroupActivity.this, imgAvatar, realFilePath);
                                } else {
                                    setUploadAvatar(media.getPath());
                                    GlideLoader.setCirclePicture(CreateFanGroupActivity.this, imgAvatar, media.getPath());
                                }
                            }


                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });


    }


    /**
     * Wraps the single path in a list for upLoadPic with a count of 1 and the current mOss. On
     * success each returned URL overwrites imgUrl in turn, so the last one is kept. On failure
     * only a retry toast appears and imgUrl keeps its earlier value.
     */
    private void setUploadAvatar(String path) {

        List<String> list = new ArrayList<>();
        list.add(path);
        AliyunOssManage.getInstance().upLoadPic(mOss, list, 1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                for (String url : list) {
                    Timber.d("上传图片：" + url + "---" + list.size());
                    imgUrl = url;

                }
            }

            @Override
            public void onAsyUploadListError() {
                showToast("图片上传失败，请重试！");
            }
        });

    }


    @Override
    public void showGroupCreateSuccess(GroupCreateBean bean) {

        // Only a non-free creation charges the user: the cached balance drops by the entrance fee
        // and is saved back to LitePal. For example, a balance of 100 with a fee of 30 leaves 70.
        // If either cached bean is null, the method returns here, before the event is posted or
        // the screen finishes.
        if (!bean.getIsFree()) {
            if (mUser == null) {
                return;
            }

            if (mEntr == null) {
                return;
            }
            LogHelper.e("钻石----" + mUser.getBal_diamond() + "---" + mEntr.getFee_create_group());
            mUser.setBal_diamond(mUser.getBal_diamond() - mEntr.getFee_create_group());
            mUser.save();

            LogHelper.e("钻石----" + mUser.getBal_diamond() + "---" + mEntr.getFee_create_group());
        }

        // Posts EVENT_FAN_GROUP_CREATED, to which FanGroupActivity.onReceiveEvent responds by
        // reloading from page 1, and then closes this screen.
        EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_FAN_GROUP_CREATED, 0));
        finish();
    }


    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel model) {

        // From here on, setUploadAvatar passes this client to each upload.
        mOss = AliyunOssManage.getInstance().init(model);

    }
}
