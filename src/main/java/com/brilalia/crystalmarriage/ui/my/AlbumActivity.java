/*
 * Lets the user edit their photo album in a three-column grid, capped at six photos, whose list
 * mImgss mixes saved URLs, newly picked local paths and a literal "add" entry for the add tile.
 * Picks gather in mImgs; saving either uploads them to OSS and sends the merged list through
 * updateProfile, or, when only deletions happened, sends the trimmed list directly. Presenter
 * callbacks supply the OSS client, flag photos already awaiting review (which blocks picking), and
 * report the save result, which shows a review notice or posts the new list on the event bus.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.AlbumContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.dialog.PermissionsMsgPopup;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.presenter.my.AlbumPresenter;
import com.brilalia.crystalmarriage.ui.adapter.AlbumAdapter;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCompressEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.brilalia.crystalmarriage.widget.view.Topbar;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_2)
    public TextView mTv2;
    @BindView(R.id.tv_3)
    public TextView mTv3;
    @BindView(R.id.image_butt)
    Button imageButt;
    @BindView(R.id.rec_album)
    RecyclerView recAlbum;


    private AlbumAdapter mAdapter = null;

    /**
     * Replaced by the intent extra "data"; after a failed save, the URLs of the last upload are
     * removed from it.
     */
    private List<String> mData = new ArrayList<>();

    private ArrayList<LocalMedia> selectList;

    private ArrayList<LocalMedia> mList = new ArrayList<>();

    /**
     * Local file paths picked during this visit and not yet uploaded; repeats are skipped when
     * adding, and a path is dropped again if its tile is deleted.
     */
    private List<String> mImgs = new ArrayList<>();
    /**
     * Backing list of the grid: saved URLs and pending local paths, followed by "add" while there
     * is room for more.
     */
    private List<String> mImgss = new ArrayList<>();

    /**
     * URLs from the last successful upload, kept so showUpdateNicknameError can strip them from
     * mData.
     */
    private List<String> mOssImage = new ArrayList<>();


    private OSS mOss;

    private SPUtils sp;//本地存储

    //弹窗
    private BasePopupView xPopup;

    /**
     * True once a tile has been deleted; reset by a new pick or a finished upload, and read in
     * showUpdateNicknameSuccess to choose the outcome.
     */
    private boolean isDelete = false;

    /**
     * Set when the presenter reports photos awaiting review; after that, tapping a tile only shows
     * a toast.
     */
    private boolean isSubmit = false;

    /**
     * Requested as one combined result on every tile tap.
     */
    private String[] perms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };


    @Override
    protected int getLayoutId() {
        return R.layout.act_album;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        sp = new SPUtils(this);
        mData = getIntent().getStringArrayListExtra("data");
        // Both requests pass type 2; the client arrives in showstsCredentialsSuccess and the
        // review flag in showBeforeUploadProfilePicSuccess. They go out before the null check
        // below.
        mPresenter.stsCredentials(2);//oss
        mPresenter.getBeforeUploadProfilePic(2);
        // finish() only schedules closing, so setup continues; the catch below absorbs the
        // NullPointerException from adding a null list.
        if (mData == null) {
            showToast("出现异常，请重试");
            finish();
        }
        try {
            // mImgss is a separate list, so grid edits leave mData untouched.
            mImgss.addAll(mData);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        CommonUtils.setTopbar(mActivity, topbar, "相册");
        iniData();
        mTv2.setText(Html.fromHtml("2.建议上传<font color='#E9A925'>真实清晰</font>的生活、旅行照"));
        mTv3.setText(Html.fromHtml("3.<font color='#E9A925'>严禁上传政治、色情、暴力等类型图片，</font>情节严重者将被予以封号处理"));
    }


    private void iniData() {
        // The adapter is built on the mImgss instance, and every change to that list is followed
        // by setList to refresh the grid.
        mAdapter = new AlbumAdapter(mImgss);
        recAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        recAlbum.setAdapter(mAdapter);
        // Only the delete icon inside a tile is registered for child clicks.
        mAdapter.addChildClickViewIds(R.id.imgs_album_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgs_album_delete:
                        // With the "add" entry present, two entries means one photo left, so the
                        // last photo cannot be removed.
                        if (mImgss.size() == 2) {
                            showToast("相册最少保留一张");
                        } else {
                            //删除选中的图片
                            if (mImgs.contains(adapter.getData().get(position))) {
                                // Dropping the local path here keeps a deleted pick out of the
                                // next upload.
                                mImgs.remove(adapter.getData().get(position));
                            }

                            isDelete = true;
                            mImgss.remove(position);
                            // A deletion always frees a slot, so the add tile returns if the grid
                            // was full at six photos.
                            if (!mImgss.contains("add")) {
                                mImgss.add("add");
                            }
                            mAdapter.setList(mImgss);
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Whatever the outcome, the result handler writes the "Permissions8" flag, so the
                // explanation popup at the end of this listener appears only while the flag is
                // still empty; every branch closes it.
                new RxPermissions(AlbumActivity.this).requestEachCombined(perms)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                //标记已申请过权限，之后不再显示权限说明弹窗
                                sp.putString("Permissions8", "3");

                                if (permission.granted) {
                                    if (isSubmit) {
                                        showToast("已存在待审核图片资料");
                                        return;
                                    }
                                    // Only the add tile opens the picker; tapping a photo just
                                    // closes the popup.
                                    if (adapter.getData().get(position).equals("add")) {

                                        int mSize;
                                        // The size counts the add tile, so free slots are 7 minus
                                        // size. For example, one photo plus add is size 2 and
                                        // allows 5 picks, and five photos plus add is size 6 and
                                        // allows 1. Any other size, such as the lone add tile,
                                        // allows 6.
                                        switch (adapter.getData().size()) {
                                            case 2:
                                                mSize = 5;
                                                break;
                                            case 3:
                                                mSize = 4;
                                                break;
                                            case 4:
                                                mSize = 3;
                                                break;
                                            case 5:
                                                mSize = 2;
                                                break;
                                            case 6:
                                                mSize = 1;
                                                break;
                                            default:
                                                mSize = 6;
                                                break;

                                        }
                                        onPicture(mSize);
                                    }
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

                // Shown only until the first permission result has been stored; setDismiss closes
                // it from the result handler.
                if (TextUtils.isEmpty(sp.getString("Permissions8"))) {
                    xPopup = new XPopup.Builder(AlbumActivity.this).isDestroyOnDismiss(true)
                            .hasShadowBg(false) // 去掉半透明背景
                            .popupAnimation(PopupAnimation.TranslateFromTop)
                            .asCustom(new PermissionsMsgPopup(AlbumActivity.this, 2))
                            .show();
                }
            }
        });
    }

    @OnClick(R.id.image_butt)
    public void onClick() {
        // There are three save paths: new picks are uploaded first, deletions alone save the
        // trimmed list, and no change just closes the screen.
        if (CommonUtils.isNetworkConnected()) {
            //检查网络
            customProgress.show();

            if (mImgs.size() > 0) {
                //true有新图
                setUploadAvatar();
            } else {
                //false没有新图
                //是否删除
                if (isDelete) {
                    // The placeholder must not be saved as a photo.
                    if (mImgss.contains("add")) {
                        mImgss.remove("add");
                    }
                    // The reply arrives in showUpdateNicknameSuccess or showUpdateNicknameError,
                    // and both close the progress dialog.
                    mPresenter.updateProfile("photos", new Gson().toJson(mImgss));
                } else {
                    //一张图片都没变
                    customProgress.dismiss();
                    finish();
                }
            }
        } else {
            showNoNetworkToast();
        }

    }

    /**
     * Opens the image picker for 1 to mSize images, GIFs included, compressed by
     * ImageFileCompressEngine; request code 188 is the one onActivityResult handles.
     */
    private void onPicture(int mSize) {

        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setMaxSelectNum(mSize)// 最大图片选择数量 int
                .setMinSelectNum(1)// 最小选择数量 int
                .isGif(true)// 是否显示gif图片 true or false
                .isPreviewImage(true)// 是否可预览图片 true or false
                .forResult(188);
    }

    private void setUploadAvatar() {
        if (mImgs.size() == 0) {
            return;
        }
        // Without credentials from showstsCredentialsSuccess there is no client, so they are
        // requested again and the user must tap save once more.
        if (mOss == null) {
            mPresenter.stsCredentials(2);
            showToast("异常，请重试");
            customProgress.dismiss();
            return;
        }
        // Uploads the paths in mImgs from index 0; the URLs come back in onAsyUploadList, and a
        // failure calls onAsyUploadListError.
        AliyunOssManage.getInstance().upLoadPic(mOss, mImgs, 0, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> listUrl) {
                // Cleared so the save result is handled as an upload and shows the review notice.
                isDelete = false;
                mOssImage.clear();
                mOssImage.addAll(listUrl);

                // What the grid shows, without the placeholder and the local picks, plus the new
                // URLs is what gets saved, so photos deleted in this visit stay deleted.
                List<String> photos = new ArrayList<>(mImgss);
                //去add
                photos.remove("add");
                // For example, a grid of [url1, /a.jpg, add] with mImgs [/a.jpg] and an upload
                // result of [url2] gives [url1, url2].
                photos.removeAll(mImgs);
                photos.addAll(listUrl);

                System.out.println("上传图片大小："+photos.size());
                mPresenter.updateProfile("photos", new Gson().toJson(photos));//网络请求
            }

            @Override
            public void onAsyUploadListError() {
                // mImgs is kept, so a retry uploads the same files.
                showToast("图片上传失败，请重试！");
                customProgress.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                        // Missing dimensions are read from the file itself, by image or video
                        // type.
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
                        String img = "";
                        if (media.getPath().contains("content://")) {
                            String realFilePath = CommonUtils.getRealFilePath(AlbumActivity.this, Uri.parse(media.getPath()));
                            if (!mImgs.contains(realFilePath)) {
                                mImgs.add(realFilePath);
                            }
                        } else {

                            img = media.getPath();
                            if (!mImgs.contains(img)) {
                                mImgs.add(img);
                            }

                        }

                    }

                    // mImgs holds every pick from this visit, so its entries are first taken out
                    // of the grid, and appending all of mImgs then adds no duplicates. For
                    // example, a grid of [url1, /a, add] with mImgs [/a, /b] becomes [url1, add],
                    // then [url1, /a, /b, add].
                    for (int i = 0; i < mImgs.size(); i++) {
                        for (int j = 0; j < mImgss.size(); j++) {
                            if (mImgss.get(j).equals(mImgs.get(i))) {
                                mImgss.remove(j);
                            }
                        }
                    }

                    mImgss.remove("add");

                    mImgss.addAll(mImgs);

                    // At six entries the add tile is left out, which caps the grid.
                    if (mImgss.size() < 6) {
                        mImgss.add("add");
                    }
                    mAdapter.setList(mImgss);

                    isDelete = false;

                    break;
            }
        }
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel data) {
        // Stores the OSS client that setUploadAvatar needs; uploads are refused until this runs.
        mOss = AliyunOssManage.getInstance().init(data);//以便进行图片上传
    }

    //公共错误
    @Override
    public void showError() {
        super.showError();

        // Closes the progress dialog so a failed request does not leave it showing.
        customProgress.dismiss();

    }

    @Override
    public void showUpdateNicknameSuccess() {

        customProgress.dismiss();

        // After an upload the album is pending review: cancel closes the screen, continue keeps it
        // open. After a pure deletion the new list is posted under event code EVENT_DELETE_ALBUM and the screen
        // closes.
        if (!isDelete) {
            //提交成功打开提示
            ReminderBoxPopup reminderBoxPopup = new ReminderBoxPopup(this, "相册已提交，审核中", "相册已提交至后台审核，预计2个工作日内审核完成，审核通过后将发送系统消息予以告知", "取消", "继续修改", 1);
            reminderBoxPopup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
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
                    .isDestroyOnDismiss(true).asCustom(reminderBoxPopup).show();
        } else {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_DELETE_ALBUM, mImgss));
            finish();
        }

    }

    //请求待审核图片是否存在
    @Override
    public void showBeforeUploadProfilePicSuccess() {
        // Blocks picking for the rest of this screen's life; nothing resets it.
        isSubmit = true;
    }

    @Override
    public void showUpdateNicknameError() {
        // Only mData changes here; mImgss and mImgs stay as they are, so the next save uploads the
        // same local files again.
        mData.removeAll(mOssImage);
        customProgress.dismiss();
    }

    private void setDismiss() {
        // The popup exists only if it was shown on a first permission request.
        if (xPopup != null)
            xPopup.dismiss();
    }

}
