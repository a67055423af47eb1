/*
 * Lets a host set up and start a live room. It shows six room-type tiles in a three-column grid
 * and collects an optional password, a title and a cover picture, then asks the presenter to
 * create the room and opens the anchor screen for the chosen type. liveType is set by the grid and
 * drives the later steps: which fee prompt appears, whether the charge switch is offered, which
 * create call is made and which screen showCreateSuccess opens. The cover is uploaded to OSS with
 * the client that showstsCredentialsSuccess builds into mOss, and the returned URL is kept in
 * coverImage for the create call. mUser, province and city come from local storage and are
 * refreshed by onResume, the presenter callbacks and the user-data event.
 */
package com.brilalia.crystalmarriage.ui.dating;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.rongcloud.rtc.api.RCRTCEngine;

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
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.dating.BeginShowContract;
import com.brilalia.crystalmarriage.core.bean.App_aliyun_stsActModel;
import com.brilalia.crystalmarriage.core.bean.BeginDataBean;
import com.brilalia.crystalmarriage.core.bean.CreateBean;
import com.brilalia.crystalmarriage.core.bean.DetailInfoBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.dialog.ReminderBoxPopup;
import com.brilalia.crystalmarriage.presenter.dating.BeginShowPresenter;
import com.brilalia.crystalmarriage.ui.adapter.NewBeginShowAdapter;
import com.brilalia.crystalmarriage.ui.live.blinddate.BlindDateAnchorLiveActivity;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.floatingwindow.AnchorFloatingActivity;
import com.brilalia.crystalmarriage.ui.live.multi.MultiPersonPKAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAnchorActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomMainActivity;
import com.brilalia.crystalmarriage.ui.main.WebViewActivity;
import com.brilalia.crystalmarriage.ui.my.ApplyMatchmakerActivity;
import com.brilalia.crystalmarriage.ui.my.LiveRechargeVipActivity;
import com.brilalia.crystalmarriage.ui.my.RechargeActivity;
import com.brilalia.crystalmarriage.utils.AliyunOssManage;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;
import com.brilalia.crystalmarriage.utils.SPUtils;
import com.brilalia.crystalmarriage.utils.timing.SimpleTimerTaskHandler;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;
import com.brilalia.crystalmarriage.widget.glide.ImageFileCompressEngine;
import com.brilalia.crystalmarriage.widget.view.GlideEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import timber.log.Timber;

/**
 * Presenter results arrive through the BeginShowContract.View callbacks below (showCreateSuccess,
 * showstsCredentialsSuccess, showDetailInfoSuccess, showUserData). They update the fields that the
 * click handlers read later.
 */
public class NewBeginShowActivity extends BaseActivity<BeginShowPresenter> implements BeginShowContract.View {

    @BindView(R.id.lin_begin)
    LinearLayout linBegin;
    @BindView(R.id.begin_recy)
    RecyclerView beginRecy;
    @BindView(R.id.ed_begin)
    EditText edBegin;
    @BindView(R.id.imgs_gb)
    ImageView imgsGb;
    @BindView(R.id.swh_status)
    Switch swhStatus;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_dengin)
    TextView tvDengin;
    @BindView(R.id.tv_dengin_clause)
    TextView tvDenginClause;
    @BindView(R.id.fram_cover)
    FrameLayout framCover;
    @BindView(R.id.imgs_cover)
    ImageView imgsCover;
    @BindView(R.id.tex_editStatus)
    TextView texEditStatus;
    @BindView(R.id.edit_yjfk)
    EditText editYjfk;
    @BindView(R.id.lin_ed)
    LinearLayout linEd;
    @BindView(R.id.img_open)
    ImageView imgOpen;
    /**
     * Its listener keeps chargeMode at 1 while on and 0 while off. The grid handler turns it off
     * and hides its row when a blind-date or PK room is picked.
     */
    @BindView(R.id.charge_status)
    public Switch mChargeStatus;

    @BindView(R.id.lin_sf)
    public LinearLayout mLinSf;
    @BindView(R.id.tv_sf)
    public TextView mTvSf;



    /**
     * Starts at 7, but is overwritten with 3, 4 or 5 when a multi-person layout is chosen in
     * startLiveActivty. showCreateSuccess puts it in the bundle only for liveType 4.
     */
    private int type = 7;
    private int liveType = 1; //1:交友 6:相亲 4:多人互动
    /**
     * Index-aligned with the tiles in mData: positions 0 to 5 map to room codes 1, 6, 2, 3, 4, 7.
     * Tapping the third tile (娱乐秀场) gives liveType 2 and the last (PK房) gives 7. The same codes
     * select the target screen in showCreateSuccess.
     */
    private int[] RoomType = {1, 6, 2, 3,4,7};

    private EntranceInitBean mEntr;
    private OSS mOss;

    /**
     * province and city start from SPUtils and may be replaced by showDetailInfoSuccess. pass and
     * name are read from the inputs just before each create call. coverImage stays empty until an
     * upload succeeds, so starting before then sends an empty cover.
     */
    private String province = "", city = "", pass = "", coverImage = "";

    /**
     * One bean per tile. The click handler flips the check flags on the adapter's data and calls
     * notifyDataSetChanged to redraw the selection.
     */
    private List<BeginDataBean> mData = new ArrayList<>();
    private NewBeginShowAdapter mAdapter = null;

    private SPUtils sp;
    private String name = "";

    private UserProfileBean mUser;

    /**
     * Read from the SP key is_employee. Any non-zero value waives the 50-diamond fee for the
     * entertainment room.
     */
    private int isEmployee = 0;
    /**
     * 0 means a normal room and 1 a charged room. It is passed as the last argument of every
     * setCreate call.
     */
    private int chargeMode=0;

    @Override
    protected View initToolbar() {
        return linBegin;
    }

    @Override
    protected void initEventAndData() {
        // Both beans come from the LitePal store and may be null. mEntr being null blocks the
        // start button later, and mUser being null ends this setup before the cover and VIP
        // controls are set.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mUser=LitePal.findFirst(UserProfileBean.class);


        if (CommonUtils.isNetworkConnected()) {
            // mOss is only assigned when these credentials arrive. Without network at start they
            // are requested when the cover is tapped.
            mPresenter.stsCredentials(5);
        } else {
            showNoNetworkToast();
        }
        sp = new SPUtils(this);
        province = sp.getString("province");
        city = sp.getString("city");

        isEmployee = sp.getInt("is_employee", 0);


        // When the server-side charge flag is not 1, the charge row starts hidden. The grid
        // handler never shows it again in that case.
        if (mEntr != null) {
            if(mEntr.getCharge_mode_status()!=1){
                mLinSf.setVisibility(View.GONE);
                mTvSf.setVisibility(View.GONE);
            }
            // hide_position is a comma-separated list of user ids. If the current user's id is
            // listed, the detail info is fetched and its province and city replace the stored
            // ones. For example, "12,,40" with user 40 skips the empty entry and matches on 40;
            // only the first match triggers a fetch.
            List<String> list = Arrays.asList(mEntr.getHide_position().split(","));
            if (mUser != null) {
                for (String id : list) {
                    if (!id.isEmpty() && mUser.getUser_id().equals(Integer.parseInt(id))) {
                        mPresenter.getDetailInfo(mUser.getUser_id());
                        break;
                    }
                }
            }
        }
        // The six tiles must stay in the same order as RoomType. Only the first starts checked,
        // which agrees with liveType's starting value of 1.
        BeginDataBean beanJy = new BeginDataBean();
        beanJy.setName("交友");
        beanJy.setType(1);
        beanJy.setCheck(true);
        mData.add(beanJy);

        BeginDataBean beanXq = new BeginDataBean();
        beanXq.setName("相亲");
        beanXq.setType(0);
        beanXq.setCheck(false);
        mData.add(beanXq);

        BeginDataBean beanYq = new BeginDataBean();
        beanYq.setName("娱乐秀场");
        beanYq.setCheck(false);
        beanYq.setType(0);
        mData.add(beanYq);

        BeginDataBean beanYy = new BeginDataBean();
        beanYy.setName("语聊");
        beanYy.setCheck(false);
        beanYy.setType(1);
        mData.add(beanYy);

        BeginDataBean beanDr = new BeginDataBean();
        beanDr.setName("多人互动");
        beanDr.setCheck(false);
        beanDr.setType(1);
        mData.add(beanDr);

        BeginDataBean beanPK = new BeginDataBean();
        beanPK.setName("PK房");
        beanPK.setCheck(false);
        beanPK.setType(0);
        mData.add(beanPK);

        mAdapter = new NewBeginShowAdapter(mData);
        // Gives 35 horizontal and 15 vertical spacing with no visible colour and no divider under
        // the last row.
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider.Builder(this)
                .setHorizontalSpan(35)
                .setVerticalSpan(15)
                .setColor(Color.TRANSPARENT)
                .setShowLastLine(false)
                .build();
        beginRecy.addItemDecoration(recycleGridDivider);
        // Three columns, so the six tiles form two rows.
        beginRecy.setLayoutManager(new GridLayoutManager(this, 3));
        beginRecy.setAdapter(mAdapter);
        // Checks only the tapped tile and takes liveType from RoomType at the same index.
        // Blind-date (6) and PK (7) rooms hide the charge row and reset chargeMode and the switch.
        // Other types show the row only when mEntr reports charging enabled, and otherwise just
        // reset chargeMode to 0.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BeginDataBean> data = (List<BeginDataBean>) adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    liveType = RoomType[position];
                    data.get(i).setCheck(true);

                    if(liveType==6||liveType==7){
                        mLinSf.setVisibility(View.GONE);
                        mTvSf.setVisibility(View.GONE);
                        chargeMode=0;
                        mChargeStatus.setChecked(false);
                    }else{
                        if(mEntr != null && mEntr.getCharge_mode_status()==1){
                            mLinSf.setVisibility(View.VISIBLE);
                            mTvSf.setVisibility(View.VISIBLE);
                        }else{//后台控制开关是否开启计费模式,如果关闭也只能普通模式
                            chargeMode=0;
                        }
                    }
                } else {
                    data.get(i).setCheck(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        tvDenginClause.setText(Html.fromHtml("开播默认已阅读并同意 <font color='#9F00B9' size='26'>《520婚恋直播服务协议》,</font>"));

        // Turning the password switch off hides the input row and empties edBegin.
        // startLiveActivty then reads an empty pass.
        swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    linEd.setVisibility(View.VISIBLE);
                } else {
                    linEd.setVisibility(View.GONE);
                    edBegin.setText("");
                }
            }
        });

        // chargeMode mirrors the switch. setChecked(false) calls in the grid handler also come
        // through here.
        mChargeStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    chargeMode=1;
                }else{
                    chargeMode=0;
                }
            }
        });

        // Everything below needs the cached profile: the cover image, the VIP controls and the
        // title counter are skipped when it is missing.
        if (mUser == null) {
            return;
        }

        GlideLoader.setPicture(this, imgsCover, mUser.getAvatar(), 8);
        // VIP users (is_vip above 0) get the password switch. Others see imgOpen, which leads to
        // the VIP purchase screen instead.
        if (mUser.getIs_vip() > 0) {
            imgOpen.setVisibility(View.GONE);
            swhStatus.setVisibility(View.VISIBLE);
        } else {
            imgOpen.setVisibility(View.VISIBLE);
            swhStatus.setVisibility(View.GONE);
        }

        editYjfk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the length counter after each edit, and shows the toast whenever the
                // length is 200 or more.
                texEditStatus.setText(String.valueOf(s.length()) + "/10");
                if (s.length() >= 200) {
                    showToast("上限了，亲");
                }
            }
        });


    }

    @Override
    public void showCreateSuccess(CreateBean bean) {
        // Runs before any check, so it happens whether creation failed or succeeded.
        showError();
        if (bean == null) {
            showToast("创建失败，请重新创建");
            return;
        }
        if (bean.getRoomId() == 0) {
            showToast("房间ID为空，请重新创建");
            return;
        }

        // room_id and password go to every target screen. Only the multi-person room also gets
        // type.
        Bundle bundle = new Bundle();
        bundle.putInt("room_id", bean.getRoomId());
        bundle.putString("password", pass);
        // Cases follow the RoomType codes. A liveType with no case opens nothing and leaves this
        // screen open.
        switch (liveType) {
            case 1://交友
                startActivity(DearLiveAnchorActivity.class, bundle);
                finish();
                break;
            case 2://娱乐秀场
                startActivity(PlayLiveAnchorActivity.class, bundle);
                finish();
                break;
            case 3://语聊
                //重置礼物状态和点赞数据
                sp.putInt("GiftStatus", 0);
                sp.putString("likeData","");
                startActivity(VoiceChatRoomMainActivity.class,bundle);
                finish();
                break;
            case 4://多人互动
                bundle.putInt("type",type);
                startActivity(AnchorFloatingActivity.class, bundle);
                finish();
                break;
            case 6://相亲
                startActivity(BlindDateAnchorLiveActivity.class, bundle);
                finish();
                break;
            case 7://PK直播
                startActivity(MultiPersonPKAnchorActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void showstsCredentialsSuccess(App_aliyun_stsActModel model) {
        // mOss stays null until this callback arrives. setUploadAvatar uses whatever mOss holds at
        // the moment of upload.
        mOss = AliyunOssManage.getInstance().init(model);
    }

    /**
     * Most navigation taps go through ClickUtils.isFastClick(), while the start button uses
     * CommonUtils.isFastDoubleClick(); the action runs only when that call returns true.
     */
    @OnClick({R.id.tv_dengin_clause, R.id.tv_dengin, R.id.imgs_gb, R.id.tv_rule, R.id.tv_start_begin, R.id.imgs_clear, R.id.img_open, R.id.fram_cover,R.id.lin_begin,R.id.lin_beauty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgs_gb:
                finish();
                break;
            case R.id.tv_rule:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "规则说明");
                    bundle.putString("url", "https://dev.datingapp.example/wap/room-rules.html?v=" + CommonUtils.getTimes());
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_start_begin:
                // Without the init cache there is no mEntr, so starting is refused before any
                // loading indicator is shown.
                if (mEntr == null) {
                    showToast("缓存数据为空，请退出应用重新进入");
                    return;
                }
                if (CommonUtils.isFastDoubleClick()) {
                    System.out.println("点击-----------------2");

                    showLoading("正在开播中...");
                    int mVal=0;
                    String mMsg="";
                    // Types 2 and 7 read mUser in the fee checks below. They stop here, clearing
                    // the loading state, when it is missing.
                    if ((liveType == 2 || liveType == 7) && mUser == null) {
                        showToast("缓存数据为空，请退出应用重新进入");
                        showError();
                        break;
                    }
                    // Entertainment room (2) costs 50 diamonds unless the user is an employee or
                    // any kind of VIP. PK room (7) costs 500 unless is_vip is exactly 2, in which
                    // case it starts at once. Every other type keeps mVal at 0 and starts
                    // directly.
                    if(liveType==2){
                        if(isEmployee==0&&mUser.getIs_vip()==0){
                            mVal=50;
                            mMsg="尊敬的主播，娱乐直播间仅对会员免费，您此次开播将扣除" + mVal + "钻，是否继续？";
                        }
                    }else if(liveType==7){
                        if(mUser.getIs_vip()!=2){
                            mVal=500;
                            mMsg="尊敬的主播，PK直播间目前仅支持超级会员免费使用，您此次开播将扣除" + mVal + "钻，是否继续？";
                        }else{
                            startLiveActivty();
                            break;
                        }
                    }


                    if(mVal>0){
                        ReminderBoxPopup popup=new ReminderBoxPopup(this,"温馨提示",mMsg
                                ,"取消","继续开播",0);
                        // The anonymous listener can only capture an effectively final copy of
                        // mVal.
                        int finalMVal = mVal;
                        popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                            @Override
                            public void OnClickQr() {
                                // The balance is checked only after the user confirms. With
                                // bal_diamond 30 and a fee of 50, the recharge screen opens
                                // instead of the room.
                                if(mUser.getBal_diamond()<finalMVal){
                                    showToast("余额不足，请充值");
                                    startActivity(RechargeActivity.class);
                                    showError();
                                }else{
                                    startLiveActivty();
                                }
                            }

                            @Override
                            public void OnClickQx() {
                                showError();
                            }
                        });
                        // Back and outside taps are disabled, so the popup closes only through its
                        // two buttons. Each of those either starts the room or clears the loading
                        // state.
                        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
                    }else{
                        startLiveActivty();
                    }
                }
                break;
            case R.id.imgs_clear:
                edBegin.setText("");
                break;
            case R.id.fram_cover:
                if (CommonUtils.isNetworkConnected()) {
                    // When no OSS client exists yet, new credentials are requested, but the
                    // gallery opens at once without waiting for the reply.
                    if (mOss == null) {
                        mPresenter.stsCredentials(5);
                    }
                    UploadAvatar();
                } else {
                    showNoNetworkToast();
                }
                break;
            // Opens the VIP purchase screen and closes this one, so the user comes back through a
            // new launch.
            case R.id.img_open:
                if (ClickUtils.isFastClick()) {
                    startActivity(LiveRechargeVipActivity.class);
                    finish();
                }
                break;
            case R.id.tv_dengin_clause:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "520婚恋直播服务协议");
                    bundle.putString("url", Constants.LIVE_SERVICE_GREEMENT);
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case R.id.tv_dengin:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "520婚恋直播平台管理办法");
                    bundle.putString("url", Constants.MANAGEMENT_MEASURES);
                    startActivity(WebViewActivity.class, bundle);
                }
                break;
            case R.id.lin_beauty:
                if (ClickUtils.isFastClick()) {
                    // Opens BeginShowActivity on top of this screen without finishing it.
                    startActivity(BeginShowActivity.class);
                }
                break;
            case R.id.lin_begin:
                // Tapping the root layout hides the soft keyboard.
                reset();
                break;

        }
    }

    public void UploadAvatar() {

        // Opens a single-image gallery picker with preview and compression. The picked file is
        // passed to setUploadAvatar and shown on imgsCover with the same corner value 8 used in
        // setup.
        PictureSelector.create(NewBeginShowActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectFilterListener(new OnSelectFilterListener() {
                    @Override
                    public boolean onSelectFilter(LocalMedia itemData) {

                        if (itemData.getPath().contains("content://")) {
                            Uri uri = Uri.parse(itemData.getPath());
                            String filePath = CommonUtils.getRealFilePath(NewBeginShowActivity.this, uri);
                            String ext = ".jpg";
                            int dotIndex = filePath.lastIndexOf(".");
                            if (dotIndex != -1) {
                                ext = filePath.substring(dotIndex);
                            }
                            if (ext.equals(".dng")) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .setCompressEngine(new ImageFileCompressEngine())
                .setMaxSelectNum(1)
                .setMaxSelectNum(1)
                .isGif(true)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {


                        Timber.d("选择照片地址--" + result.get(0).getPath());

                        for (LocalMedia media : result) {
                            // A width or height of 0 is filled from the file itself, using the
                            // image or the video reader according to the MIME type.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {

                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(NewBeginShowActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(NewBeginShowActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }


                            if (media.isCut()) {
                                setUploadAvatar(media.getCutPath());
                                GlideLoader.setPicture(NewBeginShowActivity.this, imgsCover, media.getCutPath(), 8);
                            } else {


                                if (media.getPath().contains("content://")) {

                                    Uri uri = Uri.parse(media.getPath());
                                    String filePath = CommonUtils.getRealFilePath(getApplicationContext(), uri);

                                    setUploadAvatar(filePath);
                                    GlideLoader.setCirclePicture(NewBeginShowActivity.this, imgsCover, filePath);
                                    GlideLoader.setPicture(NewBeginShowActivity.this, imgsCover, filePath, 8);


                                } else {
                                    setUploadAvatar(media.getPath());
                                    GlideLoader.setPicture(NewBeginShowActivity.this, imgsCover, media.getPath(), 8);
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
     * Uploads one file with the current mOss. On success, coverImage becomes the last URL in the
     * returned list, which is the single URL when one file was sent. A failure only shows a toast
     * and leaves any earlier coverImage in place.
     */
    private void setUploadAvatar(String path) {

        List<String> list = new ArrayList<>();
        list.add(path);
        AliyunOssManage.getInstance().upLoadPic(mOss, list, 1, new AliyunOssManage.UpLoadPicListener() {
            @Override
            public void onAsyUploadList(List<String> data) {
                for (String url : data) {
                    Timber.d("上传图片：" + url + "---" + data.size());

                    coverImage = url;

                }
            }

            @Override
            public void onAsyUploadListError() {
                showToast("图片上传失败，请重试！");
            }
        });
    }

    /**
     * If the RTC engine still holds a room, it leaves it before a new room is created.
     * Multi-person rooms first ask for a layout, PK rooms create directly, blind-date rooms
     * require user_status 1, and the remaining types create directly. Each create call reads the
     * password and title from the inputs at that moment.
     */
    private void startLiveActivty() {
        if (RCRTCEngine.getInstance().getRoom() != null) {
            RCRTCEngine.getInstance().leaveRoom(null);
            //销毁所有定时器
            SimpleTimerTaskHandler.getInstance().Cancel();
        }
        if(liveType==4){//多人互动
            // onDismiss runs whenever the bottom list closes, including right after a choice, so
            // the loading state is cleared on both cancel and selection.
            new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                @Override
                public void onDismiss(BasePopupView popupView) {
                    super.onDismiss(popupView);
                    showError();
                }
            }).asBottomList(
                    "请选择多人互动模式",
                    new String[]{"七宫格", "七人浮窗", "九宫格"},
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Positions 0, 1 and 2 set type to 3, 4 and 5. showCreateSuccess later
                            // forwards type to the floating-window anchor screen.
                            switch (position) {
                                case 0:
                                    type = 3;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        name = editYjfk.getText().toString();
                                        mPresenter.setCreate(4, name, coverImage, pass, province, city, "", "",chargeMode);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                                case 1:
                                    type = 4;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        name = editYjfk.getText().toString();
                                        mPresenter.setCreate(type, name, coverImage, pass, province, city, "", "",chargeMode);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                                case 2:
                                    type = 5;
                                    if (CommonUtils.isNetworkConnected()) {
                                        pass = edBegin.getText().toString();
                                        name = editYjfk.getText().toString();
                                        mPresenter.setCreate(type, name, coverImage, pass, province, city, "", "",chargeMode);
                                    } else {
                                        showNoNetworkToast();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).show();
        }else if(liveType==7){
            if (CommonUtils.isNetworkConnected()) {
                pass = edBegin.getText().toString();
                name = editYjfk.getText().toString();
                mPresenter.setCreate(liveType, name, coverImage, pass, province, city, "", "",chargeMode);
            } else {
                showNoNetworkToast();
                showError();
            }
        }else{
            if(liveType==6){
                // A user_status other than 1 gets an offer to apply for the matchmaker role
                // instead of a room. Accepting opens ApplyMatchmakerActivity and finishes this
                // screen; cancelling only clears the loading state.
                if(mUser.getUser_status()!=1){
                    ReminderBoxPopup popup=new ReminderBoxPopup(this,"温馨提示"
                            ,"尊敬的主播，相亲房目前仅针对拥有红娘或月老身份的主播免费开放，是否立即申请开播权限？"
                            ,"取消","申请权限",0);
                    popup.setOnClickBoxListener(new ReminderBoxPopup.OnClickBoxListener() {
                        @Override
                        public void OnClickQr() {
                            startActivity(ApplyMatchmakerActivity.class);
                            showError();
                            finish();
                        }

                        @Override
                        public void OnClickQx() {
                            showError();
                        }
                    });
                    new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(popup).show();
                    return;
                }
            }
            // With no network the loading state is cleared here, because no create response will
            // arrive to do it.
            if (CommonUtils.isNetworkConnected()) {
                pass = edBegin.getText().toString();
                name = editYjfk.getText().toString();
                mPresenter.setCreate(liveType, name, coverImage, pass, province, city, "", "",chargeMode);
            } else {
                showNoNetworkToast();
                showError();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_new_beginshow;
    }

    /**
     * 取消软键盘的显示
     */
    public void reset(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored profile so that, after returning from another screen, the fee and
        // status checks use whatever the store now holds.
        mUser=LitePal.findFirst(UserProfileBean.class);
    }

    @Override
    public void showDetailInfoSuccess(DetailInfoBean bean) {
        // Replaces the SPUtils values, so the next create call sends the province and city from
        // the fetched detail info.
        province = bean.getProvince();
        city = bean.getCity();

    }

    @Override
    public void showUserData(UserProfileBean bean) {
        // Later fee and status checks read this bean; onResume can overwrite it again from the
        // local store.
        mUser=bean;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // On event code EVENT_USER_DATA the profile is fetched again, and showUserData replaces mUser.
        if (event.getCode() == EventCode.EVENT_USER_DATA){
            mPresenter.getProfile();
        }
    }
}
