/*
 * Lets the user compose and publish a feed post: up to six images, one watermarked short video, or
 * text only, chosen by the "type" intent extra. initEventAndData loads the stored profile and
 * location and requests upload credentials for the matching media kind. It also wires the image
 * grid, and picker results come back through onActivityResult into the path lists or the video
 * fields. Publishing uploads media through AliyunOssManage and then calls the presenter's
 * setWeiboCreate, whose View callbacks show the review notice and may claim a daily task reward
 * before finishing. The video route first burns the watermark in with FFmpeg and starts its upload
 * only from the subscriber's onFinish.
 */
package com.brilalia.crystalmarriage.ui.plaza;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.plaza.ReleaseDynamicContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.HandleDailyTaskBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.presenter.plaza.ReleaseDynamicPresenter;
import com.brilalia.crystalmarriage.ui.adapter.NineGridAdapter;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.LogHelper;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCompressEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * 发布动态
 */
public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicContract.View {

    @BindView(R.id.head_return)
    ImageView headReturn;
    @BindView(R.id.head_tv_publish)
    TextView headTvPublish;
    @BindView(R.id.ed_con)
    EditText edCon;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.imgs_video)
    ImageView imgsVideo;
    @BindView(R.id.swh_status)
    Switch swhStatus;
    @BindView(R.id.swh_comment)
    Switch swhComment;
    @BindView(R.id.video_protocol)
    TextView videoProtocol;

    /**
     * Read from LitePal once in initEventAndData; getDetailInfo depends on both this and mEntr
     * being loaded first.
     */
    private UserProfileBean mUser;
    /**
     * City and coordinates are sent with every post, and empty strings mean no location. They come
     * from preferences or profile details, or are cleared by the location switch.
     */
    private String city = "";
    private EntranceInitBean mEntr;
    private DetailInfoBean mDetailInfoBean;
    private String longitude = "";
    private String latitude = "";

    /**
     * Replaced in initEventAndData by the intent extra (default 0) before any code branches on it.
     */
    private int type = 1;

    private SPUtils sp;
    /**
     * Upload client built in showstsCredentialsSuccess from the credentials requested in
     * initEventAndData; it stays null until that callback runs, and every upload here passes it.
     */
    private OSS mOss;
    private NineGridAdapter mAdapter = null;//adapter实例

    /**
     * Original file paths, which are uploaded when posting images. They are kept index-aligned
     * with the real entries of mListmCompressPath so a delete can remove the same position from
     * both.
     */
    private List<String> mListPath = null;//path数据源
    /**
     * Paths shown by the grid. The adapter holds this same list instance, and after the real
     * entries it may carry one trailing empty string, so it can be one longer than mListPath.
     */
    private List<String> mListmCompressPath = null;//压缩数据源

    /**
     * Filled in MyRxFFmpegSubscriber.onFinish and handed unchanged to the upload in
     * setUploadVideo.
     */
    private ArrayList<String> mSelect = new ArrayList<>();
    private String imgsPath = "";//封面
    private String videoPath = "";//视频

    private String WATER_NAME = "water_mark.png"; //水印文件名称
    private String WATER_MARK_PATH = Environment.getExternalStoragePublicDirectory("") + "/waterMark/"; //水印路径
    /**
     * Local file path of the picked video, resolved from a content URI when needed; whether it is
     * empty decides if a video post can start.
     */
    private String Videopath;//本地视频地址
    /**
     * Picker result for the video; runFFmpegRxJava reads the first item's width and height to size
     * the watermark.
     */
    private List<LocalMedia> selectLists;

    private int closeComment = 0; //0允许评论，1不允许评论
    private ArrayList<LocalMedia> mList = new ArrayList<>();

    /**
     * Set just before FFmpeg starts so onFinish knows which file to upload and take the cover
     * from.
     */
    String outputVideoPath;

    /**
     * Requested together in initEventAndData, which yields one combined result rather than one per
     * permission.
     */
    private String[] perms = {//动态权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    private BasePopupView xPopup;

    @Override
    protected void initEventAndData() {
        initWaterFile();

        sp = new SPUtils(ReleaseDynamicActivity.this);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser = LitePal.findFirst(UserProfileBean.class);
        city = sp.getString("city");
        longitude = sp.getString("longitude");
        latitude = sp.getString("latitude");
        getDetailInfo();

        type = getIntent().getIntExtra("type", 0);//发布类型 0图片，1视频，2元旦贺卡

        String agreement = "已阅读并同意<font color='#A36CFF'>《520婚恋个人动态与短视频服务协议》</font>";
        videoProtocol.setText(Html.fromHtml(agreement));

        // When checked, the profile city with no coordinates is used once details have loaded;
        // otherwise the stored city and coordinates are used. When unchecked, the post carries no
        // location at all.
        swhStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                if (mDetailInfoBean != null) {
                    city = mDetailInfoBean.getCity();
                    longitude = "";
                    latitude = "";
                } else {
                    city = sp.getString("city");
                    longitude = sp.getString("longitude");
                    latitude = sp.getString("latitude");
                }
            } else {
                city = "";
                longitude = "";
                latitude = "";
            }
        });

        // The switch reads as "allow comments", so checked maps to 0 and unchecked to 1.
        swhComment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                closeComment = 0;
            } else {
                closeComment = 1;
            }
        });

        // Image posts and type 2 request credentials with 3, and video posts with 4. Only type 0
        // shows the grid and only type 1 the video picker, so type 2 is text only; any other value
        // shows both views unchanged and requests no credentials.
        switch (type) {
            case 0:
                imgsVideo.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);
                mPresenter.stsCredentials(3);
                break;
            case 1:
                imgsVideo.setVisibility(View.VISIBLE);
                rvImages.setVisibility(View.GONE);
                mPresenter.stsCredentials(4);
                break;
            case 2:
                mPresenter.stsCredentials(3);
                imgsVideo.setVisibility(View.GONE);
                rvImages.setVisibility(View.GONE);
                break;
        }

        // Three columns. The adapter receives mListmCompressPath itself, so edits to that list
        // followed by notifyDataSetChanged redraw the grid.
        rvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mListmCompressPath = new ArrayList<>();
        mListPath = new ArrayList<>();

        mAdapter = new NineGridAdapter(mListmCompressPath);
        mAdapter.addChildClickViewIds(R.id.iv_thum, R.id.iv_add, R.id.imgs_delete);
        rvImages.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    BaseQuickAdapter<?, ?> adapter,
                    View view,
                    int position) {
                switch (view.getId()) {
                    case R.id.iv_add://添加图片
                        // The limit shrinks with what is already chosen: with 2 images held, at
                        // most 4 more can be picked, keeping the total at six.
                        PictureSelector.create(ReleaseDynamicActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSelectFilterListener(new OnSelectFilterListener() {
                                    @Override
                                    public boolean onSelectFilter(LocalMedia result) {
                                        if (result.getPath().contains("content://")) {
                                            Uri uri = Uri.parse(result.getPath());
                                            String realFilePath = CommonUtils.getRealFilePath(ReleaseDynamicActivity.this, uri);

                                            String extName1;

                                            int dot1 = realFilePath.lastIndexOf(".");
                                            if ((dot1 > -1) && (dot1 < realFilePath.length())) {
                                                extName1 = realFilePath.substring(dot1);
                                            } else {
                                                extName1 = ".jpg";
                                            }
                                            return extName1.equals(".dng");
                                        } else {
                                            return false;
                                        }
                                    }
                                })
                                .setMaxSelectNum(6 - mListPath.size())
                                .setMinSelectNum(1)
                                .isGif(true)
                                .isPreviewImage(true)
                                .forResult(188);
                        break;
                    case R.id.imgs_delete://删除图片

                        // A tap on an index past the displayed list is ignored.
                        if (position > mListmCompressPath.size() - 1) {
                            return;
                        }

                        // The same index is removed from both lists, which relies on them staying
                        // aligned.
                        mListmCompressPath.remove(position);
                        mListPath.remove(position);

                        // With more than one entry left, an empty string is appended unless the
                        // last entry already is one; with exactly one left, the entry at the
                        // removed index is checked instead. For example, deleting one of six
                        // images leaves five real paths, so an empty entry is added, giving six
                        // entries.
                        if (mListmCompressPath.size() > 1) {
                            if (!mListmCompressPath.get(mListmCompressPath.size() - 1).equals("")) {
                                mListmCompressPath.add("");
                            }
                        } else {
                            if (mListmCompressPath.size() > 0) {
                                if (!mListmCompressPath.get(position).equals("")) {
                                    mListmCompressPath.add("");
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                        break;
                    case R.id.iv_thum://查看照片
                        // The viewer gets a copy of the displayed paths and opens at the tapped
                        // index.
                        ArrayList<String> list = new ArrayList<>(mListmCompressPath);

                        ImageView iv_thum = view.findViewById(R.id.iv_thum);

                        new XPopup.Builder(ReleaseDynamicActivity.this)
                                .asImageViewer(
                                        iv_thum,
                                        position,//当前位置
                                        list,
                                        false,
                                        true,
                                        -1, -1, -1, false,
                                        Color.rgb(32, 36, 46),
                                        new OnSrcViewUpdateListener() {
                                            @Override
                                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                                //作用是当Pager切换图片时，更新源View,
                                                popupView.updateSrcView((ImageView) mAdapter.getViewByPosition(position, R.id.iv_thum));
                                            }
                                        },
                                        new SmartGlideImageLoader(R.mipmap.imgs_err),
                                        null)
                                .show();
                        break;
                }
            }
        });

        //授权
        RxPermissions rxPermissions = new RxPermissions(this);
        // The flag is stored before the result is inspected, so if the result arrives before the
        // check below, no explanation popup is created. Each branch dismisses that popup when it
        // exists.
        rxPermissions.requestEachCombined(perms)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        sp.putString("Permissions3", "3");
                        if (permission.granted) {//已被授权

                            setDismiss();

                        } else if (permission.shouldShowRequestPermissionRationale) {

                            showToast("主人,不开启此权限app将无法获取相册哦");
                            setDismiss();
                        } else {

                            setDismiss();
                            showToast("您的手机权限已被禁用，为保证应用正常使用，请前往设置");
                        }
                    }
                });

        // The explanation popup appears only while no permission result has yet stored the flag;
        // otherwise xPopup stays null.
        if (TextUtils.isEmpty(sp.getString("Permissions3"))) {
            xPopup = new XPopup.Builder(ReleaseDynamicActivity.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .hasShadowBg(false) // 去掉半透明背景
                    .popupAnimation(PopupAnimation.TranslateFromTop) //从不同方向上动画
                    .asCustom(new PermissionsMsgPopup(ReleaseDynamicActivity.this, 2))
                    .show();
        }
    }

    @OnClick({R.id.head_return, R.id.head_tv_publish, R.id.imgs_video, R.id.video_protocol})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.head_return:
                finish();
                break;
            case R.id.head_tv_publish:

                // The whole publish branch runs only when CommonUtils.isFastDoubleClick returns
                // true.
                if (CommonUtils.isFastDoubleClick()) {
                    switch (type) {
                        case 0://图片
                            if (mListPath.size() == 0) {
                                showToast("请上传图片！");
                                return;
                            }
                            // The progress dialog stays up through upload and post creation. It is
                            // dismissed by showError, showWeiboCreateSuccess or the upload error
                            // callback.
                            customProgress.show();
                            // The originals in mListPath are uploaded, not the compressed display
                            // copies. The returned URLs are passed to the post as a JSON array
                            // with post kind 1.
                            AliyunOssManage.getInstance().upLoadPic(mOss, mListPath, 1, new AliyunOssManage.UpLoadPicListener() {
                                @Override
                                public void onAsyUploadList(List<String> list) {

                                    for (String url : list) {
                                        Timber.d("上传图片：" + url + "---" + list.size());
                                    }

                                    mPresenter.setWeiboCreate(1, edCon.getText().toString(), new Gson().toJson(list), "", "",
                                            city, longitude, latitude, closeComment);
                                }

                                @Override
                                public void onAsyUploadListError() {
                                    showToast("图片上传失败，请重试！");
                                    customProgress.dismiss();
                                }
                            });
                            break;
                        case 1://视频动态
                            if (TextUtils.isEmpty(Videopath)) {
                                showToast("请上传视频！");
                                return;
                            }

                            customProgress.show();
                            // Each attempt writes to a new timestamped file. The post itself is
                            // created later, from MyRxFFmpegSubscriber.onFinish through
                            // setUploadVideo.
                            String videoOutputPath = getVideoOutPutFilePath();
                            outputVideoPath = videoOutputPath;
                            //视频合成
                            runFFmpegRxJava(Videopath, getWaterPath(), videoOutputPath);

                            break;
                        case 2://元旦贺卡上传
                            // Text-only posts require content and send no media fields.
                            if (TextUtils.isEmpty(edCon.getText().toString())) {
                                showToast("请输入内容！");
                                return;
                            }
                            mPresenter.setWeiboCreate(1, edCon.getText().toString(), "", "",
                                    "", city, longitude, latitude, closeComment);
                            break;
                    }
                }
                break;
            case R.id.imgs_video://上传视频

                // Allows one video of at most 19 seconds, whether picked or recorded; the result
                // arrives in onActivityResult with request code 909.
                PictureSelector.create(ReleaseDynamicActivity.this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxVideoSelectNum(1)
                        .setMinVideoSelectNum(1)
                        .setSelectMaxDurationSecond(19)//设置视频可选范围
                        .setRecordVideoMaxSecond(19)//拍摄的时候最多录制19秒
                        .isPreviewVideo(true)
                        .forResult(909);
                break;
            case R.id.video_protocol://协议
                // Opens the agreement page in the in-app web view, passing the title and URL in
                // the bundle.
                bundle = new Bundle();
                bundle.putString("title", "520婚恋个人动态与短视频服务协议");
                bundle.putString("url", Constants.VIDEO_AGREEMENT);
                startActivity(WebViewActivity.class, bundle);
                break;
        }

    }

    /**
     * Pixel size of the decoded watermark bitmap, set in initWaterFile and used by runFFmpegRxJava
     * to scale the overlay.
     */
    private int width = 0;
    private int height = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            final List<LocalMedia> result;

            switch (requestCode) {
                case 909:
                    selectLists = PictureSelector.obtainSelectorList(data);//返回视频
                    Timber.d("视频地址---" + selectLists.get(0).getPath());
                    // Content URIs are resolved to a file path because both the frame grab here
                    // and FFmpeg later take a plain path.
                    if (selectLists.get(0).getPath().contains("content://")) {
                        Videopath = CommonUtils.getRealFilePath(this, Uri.parse(selectLists.get(0).getPath()));//本地视频地址
                    } else {
                        Videopath = selectLists.get(0).getPath();//本地视频地址
                    }

                    //这个类通常用来从各种各样的输入源中提取帧和元数据。
                    MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                    // A frame near the start (1 microsecond, nearest sync frame) is saved and
                    // shown as the thumbnail. This preview is separate from the uploaded cover,
                    // which onFinish takes from the watermarked output.
                    metadataRetriever.setDataSource(Videopath);
                    //将获取到的帧转换成Bitmap对象
                    Bitmap bitmap = metadataRetriever.getFrameAtTime(1,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                    String url = CommonUtils.saveImage(this, bitmap);
                    GlideLoader.setPicture(this, imgsVideo, url, 6);

                    break;

                case 188://图片
                    result = PictureSelector.obtainSelectorList(data);

                    // The display list is rebuilt from the kept originals, and then each new pick
                    // is appended to both lists. Earlier selections therefore survive another
                    // visit to the picker.
                    mListmCompressPath.clear();
                    mListmCompressPath.addAll(mListPath);

                    for (LocalMedia media : result) {

                        // Missing dimensions are read from the file, as an image or as a video
                        // depending on the MIME type.
                        if (media.getWidth() == 0 || media.getHeight() == 0) {
                            if (PictureMimeType.isHasImage(media.getMimeType())) {
                                MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                                media.setWidth(imageExtraInfo.getWidth());
                                media.setHeight(imageExtraInfo.getHeight());
                            } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                                media.setWidth(videoExtraInfo.getWidth());
                                media.setHeight(videoExtraInfo.getHeight());
                            }
                        }

                        // A content URI is resolved to one file path used for both upload and
                        // display. Otherwise the original path is uploaded while the compressed
                        // copy is displayed.
                        if (media.getPath().contains("content://")) {
                            String realFilePath = CommonUtils.getRealFilePath(this, Uri.parse(media.getPath()));
                            mListPath.add(realFilePath);
                            mListmCompressPath.add(realFilePath);
                        } else {
                            String compressPath = media.getCompressPath();
                            String path = media.getPath();

                            mListPath.add(path);
                            mListmCompressPath.add(compressPath);
                        }

                    }

                    // Below six entries an empty trailing entry is added, the same convention the
                    // delete handler keeps.
                    if (mListmCompressPath.size() != 6) {
                        mListmCompressPath.add("");
                    }

                    // Each list is filtered in turn by CommonUtils.isImageFile. After a removal
                    // the index steps back while the display list is non-empty, so the next entry
                    // is not skipped, and a toast is shown for each rejected original.
                    for (int i = 0; i < mListPath.size(); i++) {
                        if (!CommonUtils.isImageFile(mListPath.get(i))) {
                            showToast("请上传正确的图片");
                            mListPath.remove(i);
                            if (mListmCompressPath.size() != 0) {
                                i--;
                            }
                        }
                    }

                    for (int i = 0; i < mListmCompressPath.size(); i++) {
                        if (!CommonUtils.isImageFile(mListmCompressPath.get(i))) {
                            mListmCompressPath.remove(i);
                            if (mListmCompressPath.size() != 0) {
                                i--;
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    break;
            }
        }
    }

    @Override
    public void showError() {
        // Upload or post failures reported by the presenter end the progress dialog here.
        super.showError();
        LogHelper.d("发布失败");
        customProgress.dismiss();
    }

    @Override
    public void showWeiboCreateSuccess() {
        showToast("发布成功");

        // Event code EVENT_DYNAMIC_RELEASED is sent with "0" after every successful post.
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_DYNAMIC_RELEASED, "0"));

        customProgress.dismiss();

        ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this,
                "动态已提交，审核中",
                "动态内容已提交至后台审核，预计24小时内审核完成，届时将发送系统消息予以通知",
                "返回", "我知道了", 1);

        // When the notice closes, a stored "dynamic" value of 1 triggers the reward request, and
        // showTaskHandleDailyTaskSuccess then finishes the activity. Any other value finishes at
        // once.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                if (sp.getInt("dynamic") == 1) {
                    mPresenter.setTaskHandleDailyTask();
                } else {
                    finish();
                }
            }
        })
                .asCustom(reminderBoxPopup)
                .show();

    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel model) {
        // Builds the client that all later uploads in this activity use.
        mOss = AliyunOssManage.getInstance().init(model);
    }

    @Override
    public void showTaskHandleDailyTaskSuccess(HandleDailyTaskBean handleDailyTaskBean) {

        // The flag is cleared so the reward is claimed once, and the returned amount is added to
        // the locally stored coin balance. For example, a balance of 120 with an amount of 10 is
        // saved as 130.
        UserProfileBean userBean = LitePal.findFirst(UserProfileBean.class);
        sp.putInt("dynamic", 0);
        userBean.setBal_coin(userBean.getBal_coin() + handleDailyTaskBean.getAmount());
        userBean.save();

        showToast("+" + handleDailyTaskBean.getAmount() + "金币");

        finish();

    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean detailInfoBean) {
        // Prefers the profile's city and drops the coordinates, matching what the location switch
        // uses once details exist.
        mDetailInfoBean = detailInfoBean;
        city = detailInfoBean.getCity();
        longitude = "";
        latitude = "";
    }

    private void setUploadVideo() {
        //视频、图片上传
        AliyunOssManage.getInstance().upLoadPic(mOss, mSelect, 1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {

                // Posts kind 2 with the video URL in the video field and the cover URL in the
                // cover field, which relies on the upload results keeping mSelect's order.
                imgsPath = list.get(1);
                videoPath = list.get(0);

                mPresenter.setWeiboCreate(2, edCon.getText().toString(), "",
                        videoPath, imgsPath, city, longitude, latitude, closeComment);

            }

            @Override
            public void onAsyUploadListError() {
                showToast("图片上传失败，请重试！");
                customProgress.dismiss();
            }
        });
    }

    /**
     * onError closes customProgress and tells the user; onCancel leaves it showing. Neither uploads.
     */
    public class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        @Override
        public void onFinish() {
            // mSelect gets the watermarked video first and its cover second, and setUploadVideo
            // reads the upload result with those same indices. An earlier attempt's files are
            // dropped first.
            mSelect.clear();
            mSelect.add(outputVideoPath);

            // The cover is taken from the watermarked output, so it shows the overlay too.
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            metadataRetriever.setDataSource(outputVideoPath);
            //将获取到的帧转换成Bitmap对象
            Bitmap bitmap = metadataRetriever.getFrameAtTime(1,
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            String url = CommonUtils.saveImage(ReleaseDynamicActivity.this, bitmap);
            mSelect.add(url);

            setUploadVideo();
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            // Progress is only logged; the UI shows just the indeterminate progress dialog.
            System.out.println("进度时间" + progress);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(String message) {
            System.out.println("进度时间" + message);
            showToast("视频处理失败，请重试！");
            customProgress.dismiss();
        }
    }

    /**
     * @param inputPath   视频文件地址
     * @param WATER_FILE  水印图片文件地址
     * @param outputPath      输出视频地址
     */
    private void runFFmpegRxJava(String inputPath, String WATER_FILE, String outputPath) {

        // The watermark is fitted inside a box one seventh of the video's size, keeping its aspect
        // ratio. For a 1280x720 video the box is 182x102 (integer division). A 200x100 watermark
        // gives bili = max(200/182, 100/102) ≈ 1.0989, so it is scaled to 182x91.
        int videoWidth = selectLists.get(0).getWidth() / 7;
        int videoHeight = selectLists.get(0).getHeight() / 7;

        float bili = Math.max(width / (float) videoWidth, height / (float) videoHeight);

        //水印按比例缩放后叠加在视频左上角
        String[] commands = {"ffmpeg", "-y", "-i", inputPath,
                "-i", WATER_FILE,
                "-filter_complex", "[0:v]scale=iw:ih[outv0];"
                + "[1:0]scale=" + Math.round(width / bili) + ":" + Math.round(height / bili) + "[outv1];"
                + "[outv0][outv1]overlay=10:10",
                "-preset", "superfast", outputPath};

        MyRxFFmpegSubscriber myRxFFmpegSubscriber = new MyRxFFmpegSubscriber();

        // The command runs asynchronously, and its outcome reaches the activity only through
        // MyRxFFmpegSubscriber.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
    }

    /**
     * 获取水印图片的路径
     */
    public String getWaterPath() {
        // Must match the directory and file name written by initWaterFile.
        File fFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "waterMark");

        File file = new File(fFile, WATER_NAME);
        return file.getAbsolutePath();
    }

    /**
     * 初始化水印文件
     */
    public void initWaterFile() {

        // Runs on every start of the activity and rewrites the PNG. decodeResource returns a
        // bitmap scaled for the screen density, and those scaled dimensions are the ones used for
        // the overlay.
        Bitmap myImage = BitmapFactory.decodeResource(getResources(), R.mipmap.new_imgs_watermark);

        width = myImage.getWidth();
        height = myImage.getHeight();

        File fFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "waterMark");

        if (!fFile.exists()) {
            fFile.mkdirs();
        }

        File file = new File(fFile, WATER_NAME);

        // A write failure is only printed and the activity carries on.
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            myImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取输出的视频文件路径
     */
    public String getVideoOutPutFilePath() {
        File dictFile = getExternalFilesDir(null);
        String parentAbsolutePath = "";
        if (dictFile != null) {
            parentAbsolutePath = dictFile.getAbsolutePath() + "/output";
        }
        // The milliseconds are appended straight to "output", giving a file named
        // output<millis>.mp4 in the app's external files directory rather than in a subfolder.
        // When that directory is unavailable, the result is just <millis>.mp4.
        return parentAbsolutePath + System.currentTimeMillis() + ".mp4";
    }


    private void getDetailInfo() {

        // Empty entries (an empty list) are skipped; every other comma-separated entry must parse
        // as an integer, since parseInt throws otherwise.
        List<String> hideList = Arrays.asList(mEntr.getHide_position().split(","));//获取屏蔽列表

        // Profile details are fetched only when the current user's id appears in the hide list;
        // for example, "12,34" matches user 34. Otherwise the city and coordinates stay as read
        // from preferences.
        if (mUser != null) {
            for (String hiddenId : hideList) {
                if (!hiddenId.isEmpty() && mUser.getUser_id().equals(Integer.parseInt(hiddenId))) {//判断用户是否在屏蔽列表
                    mPresenter.getDetailInfo(mUser.getUser_id());
                    return;
                }
            }
        }
    }

    /**
     * Does nothing when the explanation popup was never created.
     */
    private void setDismiss() {
        if (xPopup != null) {
            xPopup.dismiss();
        }
    }

}
