/*
 * Lets the user set up a live broadcast: pick a room kind from the tab bar, optionally pick a
 * cover and an entry password, preview the beautified camera, then ask the presenter to create the
 * room. A tab click sets liveType from RoomType. The start button checks the cached entrance and
 * profile data, may ask the user to confirm a diamond charge, and then calls startLiveActivty,
 * which sends setCreate. The presenter replies through showCreateSuccess, which opens the anchor
 * screen matching liveType with the new room id and closes this one. A cover upload uses the OSS
 * client built in showstsCredentialsSuccess, and the uploaded URL lands in coverImage for the
 * create request.
 */
package com.brilalia.crystalmarriage.ui.dating;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.nama.FURenderer;
import com.faceunity.nama.data.FaceUnityDataFactory;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectFilterListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.dating.BeginShowContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.custom.BaseScaleIndicatorAdapter;
import com.brilalia.crystalmarriage.dialog.BeautyViewBottomPopup;
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAnchorLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.widget.Camera.CameraController;
import com.brilalia.crystalmarriage.widget.FileUtil;
import com.brilalia.crystalmarriage.widget.encoder.EncoderConfig;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.view.CameraGLSurfaceView;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * 开播界面
 */
public class BeginShowActivity extends BaseActivity<BeginShowPresenter> implements BeginShowContract.View {

    @BindView(R.id.rel_return)
    RelativeLayout relReturn;
    @BindView(R.id.lin_rule)
    LinearLayout linRule;
    @BindView(R.id.surface)
    CameraGLSurfaceView surface;
    @BindView(R.id.fram_cover)
    FrameLayout framCover;
    @BindView(R.id.blind_title_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.imgs_cover)
    ImageView imgsCover;
    @BindView(R.id.swh_status)
    Switch swhStatus;
    @BindView(R.id.lin_ed)
    LinearLayout linEd;
    @BindView(R.id.ed_begin)
    EditText edBegin;
    @BindView(R.id.real_meyan)
    RelativeLayout realMeyan;
    @BindView(R.id.imgs_clear)
    ImageView imgsClear;
    @BindView(R.id.tv_dengin_clause)
    TextView tvDenginClause;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_wc)
    TextView tvWc;
    @BindView(R.id.lin_pt)
    LinearLayout linPt;
    @BindView(R.id.tv_opening)
    TextView tvOpening;
    @BindView(R.id.lin_cjvip)
    LinearLayout linCjvip;
    @BindView(R.id.tv_dengin)
    TextView tvDengin;
    @BindView(R.id.lin_beauty)
    LinearLayout linBeauty;

    /**
     * The default of 1 matches the first tab. A tab click overwrites it from RoomType, and
     * tv_start, startLiveActivty and showCreateSuccess all read it.
     */
    private int liveType = 1; // 1为做CP,2为娱乐直播，3为语音沙龙，4为七人浮窗，5为多人直播间，6为相亲
    /**
     * Assigned in initBeautyView on every resume. It is released before this screen closes through
     * the return button, the done button, the VIP button or the back key.
     */
    private FURenderer mFURenderer;
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * pass is filled from edBegin in startLiveActivty, and only while the network is up; the room
     * is then created with it.
     */
    private String province = "", city = "", pass = ""; // 用户所在的省份、城市、入场密码
    private UserProfileBean mUser;
    private BaseScaleIndicatorAdapter mIndicatorAdapter;
    /**
     * Holds the latest gallery result. It is only written, in UploadAvatar.
     */
    private List<LocalMedia> mLocal;
    private OSS mOss;
    /**
     * Stays empty until an upload callback sets it, so a room created before the upload finishes
     * is sent an empty cover.
     */
    private String coverImage = ""; // 用户选择的封面
    private EntranceInitBean mEntr;
    SPUtils sp;
    /**
     * Set to 3, 4 or 5 by the bottom list in startLiveActivty. It is passed on only to
     * AnchorFloatingActivity, and otherwise keeps 7.
     */
    private int type = 7; //七人房间的展示类型   3七宫格  4七人浮窗  5九宫格
    /**
     * Indexed by the clicked tab position. For example, position 1 ("相亲") gives 6, and position 3
     * gives 3.
     */
    private int[] RoomType = {1, 6, 2, 3, 4, 5}; //各标签页对应的直播类型
    /**
     * The null check in initSurfaceView uses this field so the popup is built only once per
     * activity instance.
     */
    private BeautyViewBottomPopup mBeautyPopup;


    @Override
    protected int getLayoutId() {
        return R.layout.act_beginshow;
    }

    @Override
    protected View initToolbar() {
        return surface;
    }

    @Override
    protected void initEventAndData() {
        // Takes the first cached rows. Either may be null when nothing is stored, and tv_start
        // checks for that.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser = LitePal.findFirst(UserProfileBean.class);
        if (CommonUtils.isNetworkConnected()) {
            // Fetches the storage credentials that the cover upload needs. Without a network, they
            // are requested when the cover is tapped.
            mPresenter.stsCredentials(5);
        } else {
            showNoNetworkToast();
        }
        // Also used by showCreateSuccess to reset the voice-room preferences.
        sp = new SPUtils(this);
//        用户地址获取
        province = sp.getString("province");
        city = sp.getString("city");
        initMagicIndicator();
        tvDenginClause.setText(Html.fromHtml("开播默认已阅读并同意 <font color='#A36CFF' size='26'>《示例直播服务协议》,</font>"));
        // Turning the switch off also clears the field, so a password typed earlier is not sent
        // with the create request.
        swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.isChecked()) {
                    //选中的状态
                    linEd.setVisibility(View.VISIBLE);
                } else {
//                没有选择的状态
                    linEd.setVisibility(View.GONE);
                    edBegin.setText("");
                }
            }
        });
        // With no cached profile the avatar and the VIP panels stay as laid out, but the tabs,
        // clause text and switch listener are already set up above.
        if (mUser == null) {
            return;
        }
        //头像加载
        GlideLoader.setPicture(this, imgsCover, mUser.getAvatar(), 8);
        // Any is_vip above 0 shows the super-VIP panel. The pricing in tv_start, however, treats 0
        // and 1 differently.
        if (mUser.getIs_vip() > 0) {
            linPt.setVisibility(View.GONE); //普通
            linCjvip.setVisibility(View.VISIBLE); //超级会员
        } else {
            linPt.setVisibility(View.VISIBLE); //普通
            linCjvip.setVisibility(View.GONE); //超级会员
        }
    }

    //初始化tabbar
    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // There are five titles, and a tab's position is the index used into RoomType.
        mIndicatorAdapter = new BaseScaleIndicatorAdapter(this, Arrays.asList("交友", "相亲", "娱乐", "语音", "多人间"));
        mIndicatorAdapter.setTitleSize(16);
        mIndicatorAdapter.setTitleNormalColor(Color.parseColor("#ffffff"));//未选中的文字颜色
        mIndicatorAdapter.setTitleSelectedColor(Color.parseColor("#ffffff"));//选中的文字颜色
        mIndicatorAdapter.setIndicatorColor(Color.parseColor("#A36CFF"));//选中
        commonNavigator.setAdapter(mIndicatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        mIndicatorAdapter.setIndicatorTabClickListener(new BaseScaleIndicatorAdapter.OnIndicatorTabClickListener() {
            @Override
            public void onTabClick(int position) {
                liveType = RoomType[position];//获取房间的类型
                // The selection and the scroll are pushed to the indicator by hand so that the
                // highlight follows the clicked tab.
                mMagicIndicator.onPageSelected(position);
                mMagicIndicator.onPageScrolled(position, 0, 0);
                // Position 3 maps to type 3 through RoomType, and that tab hides the beauty
                // button. Every other tab shows it.
                if (position == 3) {
                    linBeauty.setVisibility(View.GONE);
                } else {
                    linBeauty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Dispatches on the id of the clicked view. Each case below handles one of the views bound by
     * the annotation.
     */
    @OnClick({2131298913, 2131297318, 2131298535, 2131297224, 2131296991, 2131298821, 2131298536, 2131298718,
            2131296778, 2131298083})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgs_clear: //清除正在输入的密码
                edBegin.setText("");
                break;
            case R.id.rel_return://返回
                // The renderer is released before finish. The done button, the VIP button and
                // onKeyUp do the same.
                mFURenderer.release();
                finish();
                break;
            case R.id.tv_dengin_clause://跳转页面
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "示例直播服务协议");
                bundle1.putString("url", Constants.LIVE_SERVICE_GREEMENT);
                startActivity(WebViewActivity.class, bundle1);
                break;
            case R.id.tv_dengin://平台管理办法
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "示例直播平台管理办法");
                bundle2.putString("url", Constants.MANAGEMENT_MEASURES);
                startActivity(WebViewActivity.class, bundle2);
                break;
            case R.id.tv_wc://开播完成
                mFURenderer.release();
                finish();
                break;
            case R.id.tv_opening: //开通超级会员
                // Goes ahead only when ClickUtils.isFastClick() returns true, so the VIP screen
                // opens and this one closes only in that case.
                if (ClickUtils.isFastClick()) {
                    startActivity(LiveRechargeVipActivity.class);
                    mFURenderer.release();
                    finish();
                }
                break;
            case R.id.lin_rule: //规则说明
                Bundle bundle = new Bundle();
                bundle.putString("title", "规则说明");
                // The value from CommonUtils.getTimes() is appended to the query, so each open
                // asks for a different URL.
                bundle.putString("url", "https://app.example/wap/room-rules.html?v=" + CommonUtils.getTimes());
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.fram_cover://上传封面
                if (CommonUtils.isNetworkConnected()) {
                    // The credentials are requested, but the gallery opens at once. The reply
                    // comes back later through showstsCredentialsSuccess, and the upload uses
                    // whatever mOss holds when it runs.
                    if (mOss == null) {
                        mPresenter.stsCredentials(5);
                    }
                    UploadAvatar();
                } else {
                    showNoNetworkToast();
                }
                break;
            case R.id.tv_start: //开始直播
                // The cached entrance data is required for every room type.
                if (mEntr == null) {
                    showToast("缓存数据为空，请退出应用重新进入");
                    return;
                }
                // Types 1 and 3 may go on without a cached profile because nothing on their path
                // reads mUser. Types 2, 4 and 5 read it for pricing, and type 6 reads it in
                // startLiveActivty.
                if (mUser == null && liveType != 1 && liveType != 3) {
                    showToast("缓存数据为空，请退出应用重新进入");
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    int integer = 0;
                    String string = "";
                    // Works out the diamond charge. Type 2 without VIP costs 50. Types 4 and 5
                    // cost 300 when is_vip is 0 and 100 when it is 1. Any other case leaves 0 and
                    // starts with no dialog.
                    switch (liveType) {
                        case 2: //娱乐直播
                            if (mUser.getIs_vip() == 0) {
                                string = "娱乐直播间仅对会员免费，此次开播将扣除50钻，是否继续？";
                                integer = 50;
                            }
                            break;
                        case 4://七人浮窗
                        case 5://多人直播间
                            if (mUser.getIs_vip() == 0) {
                                integer = 300;
                            } else if (mUser.getIs_vip() == 1) {
                                integer = 100;
                            }
                            // The message is built even when integer stays 0, for example when
                            // is_vip is 2, but the check below then skips the dialog.
                            string = "多人直播间仅对超级会员免费，此次开播将扣除" + integer + "钻，是否继续？";
                            break;
                    }
                    if (integer > 0) {
                        // An effectively final copy is needed for use inside the anonymous
                        // listener.
                        int finalInteger = integer;
                        new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .asConfirm("提示", string, "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Compares against the cached balance, which
                                                // onResume reloads. For example, with a balance of
                                                // 80 and a cost of 100, the user gets a toast and is
                                                // sent to RechargeActivity, and nothing is created.
                                                if (mUser.getBal_diamond() < finalInteger) {
                                                    showToast("余额不足，请充值");
                                                    startActivity(RechargeActivity.class);
                                                } else {
                                                    startLiveActivty();
                                                }
                                            }
                                        }, null, false)
                                .show();
                    } else {
                        startLiveActivty();
                    }
                }
                break;
        }
    }

    // 按下键盘上返回按钮
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the key-up of the back key is taken over. Every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            mFURenderer.release();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void showCreateSuccess(CreateBean data) {
        // A null reply or a room id of 0 only shows a toast. The user stays on this screen and can
        // press start again.
        if (data == null) {
            showToast("创建失败，请重新创建");
            return;
        }
        if (data.getRoomId() == 0) {
            showToast("房间ID为空，请重新创建");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", data.getRoomId());
        // Chooses the anchor screen from the liveType that was current when the request was sent.
        // Each branch finishes this activity, and a value outside 1–6 opens nothing.
        switch (liveType) {
            case 1: //做CP
                startActivity(DearLiveAnchorActivity.class, bundle);
                finish();
                break;
            case 2: //娱乐专场
                startActivity(PlayLiveAnchorActivity.class, bundle);
                finish();
                break;
            case 3://语音直播
                // Resets the stored gift status and like data before the voice room opens.
                sp.putInt("GiftStatus", 0);
                sp.putString("likeData", "");
                startActivity(VoiceChatRoomMainActivity.class, bundle);
                finish();
                break;
            case 4://七人浮窗
                // Carries the layout picked in the bottom list: 3, 4 or 5.
                bundle.putInt("type", type);
                startActivity(AnchorFloatingActivity.class, bundle);
                finish();
                break;
            case 5:
                startActivity(MultiPersonPKAnchorActivity.class, bundle);
                finish();
                break;
            case 6: //盲婚
                startActivity(BlindDateAnchorLiveActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel data) {
        // Each credentials reply replaces the client, so later uploads use the newest one.
        mOss = AliyunOssManage.getInstance().init(data);
    }

    @Override
    public void showUserData(UserProfileBean data) {
    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean data) {
    }

    /**
     * 上传封面
     */
    public void UploadAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia result) {
                        // Only content URIs are checked. The real path's extension decides: ".dng"
                        // returns true, "x.jpg" returns false, and a path with no dot falls back
                        // to ".jpg" and returns false.
                        if (result.getPath().contains("content://")) {
                            Uri uri = Uri.parse(result.getPath());
                            String realFilePath = CommonUtils.getRealFilePath(BeginShowActivity.this, uri);
                            int dotIndex = realFilePath.lastIndexOf(".");
                            String suffix = ".jpg";
                            if (dotIndex != -1) {
                                suffix = realFilePath.substring(dotIndex);
                            }
                            // Returning true marks the item as filtered out of the selection.
                            return suffix.equals(".dng");
                        }
                        return false;
                    }
                })
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isGif(true) // 是否显示gif图片
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Because the minimum and maximum selection are both 1, index 0 is the
                        // single picked item.
                        mLocal = result;
                        Timber.d("选择照片地址--" + result.get(0).getPath());
                        // A cropped path takes priority, then a content URI resolved to a file
                        // path, then the plain path.
                        if (result.get(0).isCut()) {
                            setUploadAvatar(result.get(0).getCutPath());
                            GlideLoader.setPicture(BeginShowActivity.this, imgsCover, result.get(0).getCutPath(), 8);
                        } else if (result.get(0).getPath().contains("content://")) {
                            Uri uri = Uri.parse(result.get(0).getPath());
                            String realFilePath = CommonUtils.getRealFilePath(getApplicationContext(), uri);
                            setUploadAvatar(realFilePath);
                            // Both loads target the same view, and the rounded request with radius
                            // 8 is the one issued last.
                            GlideLoader.setCirclePicture(BeginShowActivity.this, imgsCover, realFilePath);
                            GlideLoader.setPicture(BeginShowActivity.this, imgsCover, realFilePath, 8);
                        } else {
                            setUploadAvatar(result.get(0).getPath());
                            GlideLoader.setPicture(BeginShowActivity.this, imgsCover, result.get(0).getPath(), 8);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setUploadAvatar(String path) {
        // Sends a one-element list with a count of 1.
        List<String> url = new ArrayList<>();
        url.add(path);
        // mOss is set by showstsCredentialsSuccess once a credentials request returns.
        AliyunOssManage.getInstance().upLoadPic(mOss, url, 1,
                new AliyunOssManage.UpLoadPicListener() {
                    @Override
                    public void onAsyUploadList(List<String> ossPic) {
                        for (String pic : ossPic) {
                            Timber.d("上传图片：" + pic + "---" + ossPic.size());
                            // When several URLs come back, the last one in the list is kept.
                            coverImage = pic;
                        }
                    }

                    @Override
                    public void onAsyUploadListError() {
                        // On failure coverImage keeps its previous value, which is empty if
                        // nothing has uploaded yet.
                        showToast("图片上传失败，请重试！");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so VIP state and diamond balance reflect changes made on other
        // screens. Each resume also sets a new timestamped output file. The beauty popup is shown
        // only once.
        mUser = LitePal.findFirst(UserProfileBean.class);
        // 初始化美颜类
        initBeautyView();
        // 初始化GLSurfaceView
        initSurfaceView();
        if (surface != null) {
            surface.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (surface != null) {
            surface.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The shared camera controller is released before the base class tears down.
        CameraController.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (surface != null) {
            // finish is reached from several paths, so the recording is stopped whichever one
            // closes the screen.
            surface.getRender().stopRecording();
        }
    }

    /**
     * 初始化 美颜
     */
    private void initBeautyView() {
        mFURenderer = FURenderer.getInstance();
        // Sets the renderer to take an external OES texture as input.
        mFURenderer.setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE);
        mFaceUnityDataFactory = FaceUnityDataFactory.getInstance();
    }

    /**
     * 初始化 GLSurfaceview
     */
    private void initSurfaceView() {
        // The preview is set to 480 by 640.
        surface.getRender().setPreviewSize(480, 640);//设置视频大小
        // The file name embeds System.currentTimeMillis(), so each resume points the encoder at a
        // new file in the cache directory.
        surface.getRender().setEncoderConfig(new EncoderConfig(
                new File(FileUtil.getCacheDirectory(this, true),
                        "video-" + System.currentTimeMillis() + ".mp4"), 480, 640, 1024 * 1024)
        );
        // Hands the beauty renderer to the surface's render.
        surface.getRender().setMHBeautyManager(mFURenderer);

        if (mBeautyPopup == null) {
            mBeautyPopup = new BeautyViewBottomPopup(this, mFaceUnityDataFactory);
            // The popup cannot be closed by the back key or by an outside touch, and click-through
            // lets touches reach the views underneath.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false) //按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(false)
                    .isClickThrough(true)
                    .enableDrag(false)
                    .hasShadowBg(false)
                    .asCustom(mBeautyPopup)
                    .show();
        }
    }

    /**
     * 进入不同级别的房间
     */
    private void startLiveActivty() {
        // Type 4 first asks for a layout. The request is sent only after the user picks one from
        // the list.
        if (liveType == 4) {
            new XPopup.Builder(this)
                    .asBottomList("请选择直播类型", new String[]{"七宫格", "七人浮窗", "九宫格"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Position 0 sets type 3, position 1 sets 4 and position 2 sets 5.
                            // Each then reads the password and sends the same create request.
                            switch (position) {
                                case 0: //七宫格
                                    type = 3;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        mPresenter.setCreate(liveType, "", coverImage, pass, province, city, "", "", 0);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                                case 1: //七人浮窗
                                    type = 4;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        mPresenter.setCreate(liveType, "", coverImage, pass, province, city, "", "", 0);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                                case 2: //九宫格
                                    type = 5;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        mPresenter.setCreate(liveType, "", coverImage, pass, province, city, "", "", 0);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                            }
                        }
                    })
                    .show();
        } else if (liveType == 5) {
            if (CommonUtils.isNetworkConnected()) {
                pass = edBegin.getText().toString();
                mPresenter.setCreate(liveType, "", coverImage, pass, province, city, "", "", 0);
            } else {
                showNoNetworkToast();
            }
        } else {
//            不是月老或红娘
            if (liveType == 6 && mUser.getUser_status() != 1) {
                showToast("本房间类型仅针对红娘/月老开放");
                return;
            }
            if (CommonUtils.isNetworkConnected()) {
                pass = edBegin.getText().toString();
                // Province and city come from preferences read at setup. The cover is whatever has
                // uploaded so far, and the password is empty while the switch is off.
                mPresenter.setCreate(liveType, "", coverImage, pass, province, city, "", "", 0);
            } else {
                showNoNetworkToast();
            }
        }
    }
}
