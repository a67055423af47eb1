/*
 * Shows one fan group's icon, name, theme, notice and a paged grid of members. It lets the group
 * owner edit those fields, change the icon, remove members or dissolve the group. Other members
 * can only read the fields and quit. On start it reads the group id and the locally stored user,
 * then asks the presenter for upload credentials, the group detail and the first member page.
 * Replies arrive through the show* callbacks. showGroupDetailSuccess fills mGroupDetail and
 * decides isHead, and both gate the editing paths. Every edit patches mGroupDetail and sends all
 * four fields (name, theme, notice, icon) through setGroupSave.
 */
package com.brilalia.crystalmarriage.ui.im;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.ryim.FanGroupInformationContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.GroupDetailBean;
import com.brilalia.crystalmarriage.core.bean.MemberBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.ryim.FanGroupInformationPresenter;
import com.brilalia.crystalmarriage.ui.adapter.FanGroupInformationAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCompressEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

public class FanGroupInformationActivity extends BaseActivity<FanGroupInformationPresenter> implements FanGroupInformationContract.View {

    @BindView(R.id.tv_theme)
    TextView tvTheme;

    @BindView(R.id.tv_operation)
    TextView tvOperation;

    @BindView(R.id.tv_groupname)
    TextView tvName;

    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tecy_member)
    RecyclerView tecyMember;

    @BindView(R.id.common_topbar)
    Topbar commonTopbar;

    @BindView(R.id.lin_icon)
    LinearLayout linIcon;

    @BindView(R.id.rela_name)
    RelativeLayout relaName;

    @BindView(R.id.rela_notice)
    RelativeLayout relaNotice;

    @BindView(R.id.rela_theme)
    RelativeLayout relaTheme;

    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;

    /**
     * Group id from the intent, 0 if the extra is absent; every presenter call is made with it.
     */
    private int id = 0;
    private FanGroupInformationAdapter mAdapter;
    private Topbar mTopbar;
    /**
     * One-based member page; tv_more raises it, and the member-list callback uses it to choose
     * between replacing and appending.
     */
    private int page = 1;
    /**
     * True only after a detail response shows the local user owns the group; until then member
     * taps go straight to the home page.
     */
    private boolean isHead=false;
    /**
     * Null until the detail response arrives; the icon, name, notice and theme click handlers
     * return early while it is null.
     */
    private GroupDetailBean mGroupDetail;
    /**
     * Set by showstsCredentialsSuccess and passed to the upload manager by setUploadAvatar.
     */
    private OSS mOss;
    private String imgUrl = "";
    private List<LocalMedia> mLocal;
    /**
     * The first stored profile is taken as the current user; its id is compared with the group
     * owner and with tapped members.
     */
    private UserProfileBean mUser;
    /**
     * Labels for the owner's bottom list; index 0 opens the member's home page and 1 removes the
     * member, matching the switch in onSelect.
     */
    private  String[] itme = {"查看主页", "移除粉丝团"};
    /**
     * Row chosen in the last member tap. showGroupBanSuccess removes this index, so it must still
     * point at the banned member when that response arrives. Only a removal request sets it.
     */
    private int mPos=0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_fgan_group;
    }

    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getIntExtra("id", 0);
        mUser = LitePal.findFirst(UserProfileBean.class);
        mTopbar = CommonUtils.setTopbar(mActivity, commonTopbar, "粉丝团信息");
        mTopbar.setRightText("申请成员");
        mTopbar.setRightTextTextColor(0xffa36cff);

        // mOss comes only from the reply to this call, so avatar uploads depend on it having
        // arrived.
        mPresenter.stsCredentials(6);
        mPresenter.getGroupDetail(id);
        // page is still 1 here, so the first reply replaces the adapter's data.
        mPresenter.getGroupMemberList(id,page);

        mTopbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                startActivity(ApplicationMemberActivity.class, bundle);
            }
        });

        // Spacing of the activity margin in both directions, drawn in white, with no line after
        // the last row.
        RecycleGridDivider build = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(R.dimen.activity_horizontal_margin).setVerticalSpan(R.dimen.activity_horizontal_margin)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        tecyMember.addItemDecoration(build);
        // Five members per row.
        GridLayoutManager manager = new GridLayoutManager( this, 5 );
        tecyMember.setLayoutManager(manager);
        // Starts empty; showGroupMemberListSucess fills it.
        mAdapter= new FanGroupInformationAdapter( new ArrayList<MemberBean>() );
        tecyMember.setAdapter( mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MemberBean mdata = (MemberBean) adapter.getData().get(position);

                // Kept for a removal request; mPos is set only when removal is chosen.
                final int banPos = position;

                // Tapping your own entry does nothing.
                if (mUser.getUser_id().equals(mdata.getUserId())) return;;


                // The owner gets a manage list; anyone else opens the tapped member's home page
                // directly.
                if (isHead){
                    new XPopup.Builder( FanGroupInformationActivity.this ).asBottomList("管理", itme, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // This position is the row picked in the popup list and shadows the
                            // adapter position, which is why the member's row comes from banPos.
                            switch (position){
                                case 0:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("userId", mdata.getUserId());
                                    startActivity(NewUserHomePageActivity.class, bundle);
                                    break;
                                case 1:
                                    mPos = banPos;
                                    mPresenter.setGroupBan(id,mdata.getUserId());
                                    break;
                            }
                        }
                    }).show();
                }else {
                    // 跳转用户主页
                    Bundle bundle = new Bundle();
                    bundle.putInt("userId", mdata.getUserId());
                    startActivity(NewUserHomePageActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void showGroupDetailSuccess(GroupDetailBean data) {
        // Kept so later edits can resend the fields they do not change.
        mGroupDetail = data;
        GlideLoader.setCirclePicture(this,imgHead,data.getIcon());
        tvName.setText(data.getName());
        tvTheme.setText(data.getTitle());
        tvNotice.setText(data.getNotice());
          // The group is the user's own when its owner id equals the stored user's id.
          if (mGroupDetail.getUserId().equals(mUser.getUser_id())){
              isHead=true;
              // Only the owner gets the top-bar right text shown and the dissolve action.
              mTopbar.setRightTxtVisible();
              tvOperation.setText("解散并删除");
              tvOperation.setTextColor(0xffff3737);
              tvOperation.setVisibility(View.VISIBLE);
          }else {
              // Reset explicitly so a later detail reply for a non-owner turns editing off again.
              isHead = false;
              tvOperation.setText("退出粉丝团");
              tvOperation.setTextColor(0xff888888);
              tvOperation.setVisibility(View.VISIBLE);
          }
    }

    @Override
    public void showGroupMemberListSucess(List<MemberBean> memberBeans) {
        // An empty reply past page 1 means no more pages: tv_more is hidden (INVISIBLE keeps its
        // space) and the grid is left as is. For example, page 3 returning nothing hides tv_more
        // while page stays 3. An empty first page clears the grid.
        if (memberBeans.size() == 0) {
            if (page != 1) {
                tvMore.setVisibility(View.INVISIBLE);
            } else {
                mAdapter.setNewInstance(memberBeans);
            }
        } else {
            // A non-empty first page replaces the data; later pages are appended after it.
            if (page == 1) {
                mAdapter.setNewInstance(memberBeans);
            } else {
                mAdapter.addData(memberBeans);
            }
        }
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel data) {
        // The client built from these credentials is kept for later icon uploads.
        mOss = AliyunOssManage.getInstance().init(data);
    }

    @Override
    public void showGroupSuccess() {
        // Posts event code EVENT_FAN_GROUP_EXITED with payload 0, then closes this screen.
        EventBusUtils.post(new EventMessage<Integer>(EventCode.EVENT_FAN_GROUP_EXITED,0));
        finish();
    }

    @Override
    public void showGroupBanSuccess() {
        // Removes the row recorded in mPos when the removal was requested.
        mAdapter.removeAt(mPos);
    }

    @OnClick({R.id.lin_icon, R.id.rela_name, R.id.rela_notice,R.id.rela_theme,R.id.tv_more,R.id.tv_operation})
    public void onViewClicked(View view) {

        // Name, notice and theme share one pattern: the owner gets an input dialog and others get
        // a read-only popup.
        switch (view.getId()) {
            case R.id.lin_icon:
                // 头像更换
                if (mGroupDetail == null)return;

                if (isHead){
                    // Connectivity is checked before the picker opens, since picking leads
                    // straight to an upload.
                    if (!CommonUtils.isNetworkConnected()) {
                        showNoNetworkToast();
                        return;
                    }
                    UploadAvatar();
                }

                break;
            case R.id.rela_name:
                if (mGroupDetail == null)return;

                if (isHead){
                    // Type 1 edits the name with a 15-character limit; the notice (type 3) allows
                    // 50 and the theme (type 2) allows 30.
                    showInputDialog("粉丝团名称",tvName,15,1);
                }else {
                    showContent("粉丝团名称",tvName.getText().toString());
                }
                break;
                case R.id.rela_notice:
                    if (mGroupDetail == null)return;

                    if (isHead){
                        showInputDialog("粉丝团公告",tvNotice,50,3);
                    }else {
                        showContent("粉丝团公告",tvNotice.getText().toString());
                    }

                    break;
            case R.id.rela_theme:
                if (mGroupDetail == null)return;

                if (isHead){
                    showInputDialog("粉丝团主题",tvTheme,30,2);
                }else {
                    showContent("粉丝团主题",tvTheme.getText().toString());
                }
                break;
            case R.id.tv_more:

                // page is advanced before the request, so the reply handler sees a page above 1
                // and appends.
                page++;
                mPresenter.getGroupMemberList(id,page);

                break;
            case R.id.tv_operation:
                // The owner is asked to confirm dissolving the group and everyone else to confirm
                // quitting; the request is sent only on confirm.
                if (isHead){

                    new XPopup.Builder(this )
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否确认解散并删除粉丝团？", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.setGroupDestroy(id);
                                }
                            }, null, false)
                            .show();
                }else {
                    new XPopup.Builder(this )
                            .isDestroyOnDismiss(true)
                            .asConfirm("提示", "是否确认退出粉丝团？", "取消", "确认", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.setGroupQuit(id);
                                }
                            }, null, false)
                            .show();
                }

                break;
        }
    }


    /**
     * Opens the gallery for a single image, compresses it, and excludes DNG files before any
     * upload.
     */
    public void UploadAvatar() {


        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia media) {
                        // 过滤掉 .dng 格式的图片

                        if (media.getPath().contains("content://")) {

                            // 获取图片路径
                            Uri data = Uri.parse(media.getPath());
                            String realPath = CommonUtils.getRealFilePath(FanGroupInformationActivity.this, data);

                            // The extension includes the dot and the match ignores case.
                            // "/x/photo.dng" gives ".dng" and "/x/photo.DNG" gives ".DNG";
                            // both are filtered out.
                            int lastIndexOf = realPath.lastIndexOf(".");

                            String imageType;
                            if (lastIndexOf != -1) {
                                imageType = realPath.substring(lastIndexOf);
                            } else {
                                // A path with no dot is treated as a JPEG and so is kept.
                                imageType = ".jpg";
                            }
                            if (imageType.equalsIgnoreCase(".dng")) {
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
                        mLocal = result;
                        Timber.d("选择照片地址--" + result.get(0).getPath());
                        for (LocalMedia media : result) {

                            // A width or height of 0 means the size is unknown; it is read from
                            // the file according to the image or video MIME type.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(FanGroupInformationActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(FanGroupInformationActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }

                            //如果裁剪了的
                            if (media.isCut()) {
                                setUploadAvatar(media.getCutPath());

                                GlideLoader.setCirclePicture(FanGroupInformationActivity.this, imgHead, media.getCutPath());

                            } else {
                                if (media.getPath().contains("content://")) {

                                    // 获取图片路径
                                    Uri data = Uri.parse(media.getPath());
                                    String realPath = CommonUtils.getRealFilePath(FanGroupInformationActivity.this.getApplicationContext(), data);
                                    setUploadAvatar(realPath);
                                    GlideLoader.setCirclePicture(FanGroupInformationActivity.this, imgHead, realPath);

                                } else {
                                    setUploadAvatar(media.getPath());

                                    GlideLoader.setCirclePicture(FanGroupInformationActivity.this, imgHead, media.getPath());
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
     * Uploads one file with the client from the credentials reply. For each URL returned, the icon
     * is set and a save is sent with the current name, theme and notice.
     */
    private void setUploadAvatar(String path) {
        List<String> stringList = new ArrayList<>();
        stringList.add(path);
        AliyunOssManage.getInstance().upLoadPic(mOss, stringList, 1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> list) {
                for (String url : list) {
                    Timber.d("上传图片：" + url + "---" + list.size());
                    imgUrl = url;

                    // Updated before saving so later text edits resend the new icon.
                    mGroupDetail.setIcon(imgUrl);

                    mPresenter.setGroupSave(id,mGroupDetail.getName(),mGroupDetail.getTitle(),mGroupDetail.getNotice(),url);
                }
            }

            @Override
            public void onAsyUploadListError() {
                // Only a toast is shown; nothing is retried.
                showToast("图片上传失败，请重试！");
            }
        });
    }


    /**
     * Read-only popup: no cancel text and a hidden cancel button leave just the close button.
     */
    private void showContent(String title, String body) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(title, body,
                        null, "关闭",
                        null, null, true)
                .show();
    }

    /**
     * Pre-fills the dialog with the field's current text and shows the limit in the hint.
     */
    private void showInputDialog(String title,TextView tvView,int length,int type) {

        new XPopup.Builder(this)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput( true)
                .asInputConfirm("请填写"+title, tvView.getText().toString(),
                        null, "请输入"+length+"个字",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // String.length counts UTF-16 units, so an emoji counts as 2. With
                                // a limit of 15, 16 units are rejected with a toast and 15 are
                                // accepted.
                                if (text.length()>length){
                                    showToast("输入超过"+length+"个字！");
                                }else {
                                    // On accept, the TextView updates at once, the matching field
                                    // of mGroupDetail is patched, and a full save goes out with
                                    // the other three fields taken from mGroupDetail.
                                    tvView.setText(text);
                                    // Any type other than 1, 2 or 3 only changes the TextView and
                                    // saves nothing.
                                    switch (type){
                                        case 1:
                                            mGroupDetail.setName(text);
                                            mPresenter.setGroupSave(id,text,mGroupDetail.getTitle(),mGroupDetail.getNotice(),mGroupDetail.getIcon());
                                            break;
                                        case 2:
                                            mGroupDetail.setTitle(text);
                                            mPresenter.setGroupSave(id,mGroupDetail.getName(),text,mGroupDetail.getNotice(),mGroupDetail.getIcon());
                                            break;
                                        case 3:
                                            mGroupDetail.setNotice(text);
                                            mPresenter.setGroupSave(id,mGroupDetail.getName(),mGroupDetail.getTitle(),text,mGroupDetail.getIcon());
                                            break;
                                    }
                                }

                            }
                        })
                .show();
    }
}
