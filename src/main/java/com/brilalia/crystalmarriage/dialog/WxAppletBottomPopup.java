/*
 * Shows a bottom sheet, capped at 70% of the screen height, where the user picks a share title and
 * then a cover image before sending a WeChat mini program card. onCreate binds the views and wires
 * the adapters and click handlers, then posts a request whose result fills both lists. The first
 * cover and the first title start selected, so WxTitle and ImageUrl are set before the user
 * touches anything. Both steps share one layout: Next hides the title list and shows the cover
 * grid with the Back/Share row, and Back reverses this. Share builds the card from the chosen
 * title, cover, room id and user id, then closes the popup.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.MyApplication;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.WxAppletBean;
import com.brilalia.crystalmarriage.core.bean.WxAppletDataBean;
import com.brilalia.crystalmarriage.dialog.adapter.WxAppletCoverPhotoAdapter;
import com.brilalia.crystalmarriage.dialog.adapter.WxAppletShareTitleAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.OKHttpUpdateHttpService;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 微信小程序分享弹窗
 */
public class WxAppletBottomPopup extends BottomPopupView {
    /**
     * gender picks the extra title pool in upData: 1 adds the male titles and any other value adds
     * the female ones. RoomId and UserId go into the mini program page path as t and f.
     */
    public WxAppletBottomPopup(@NonNull Context context, int gender, int RoomId, int UserId) {
        super(context);
        this.mGender = gender;
        this.mRoomId = RoomId;
        this.UserId = UserId;
    }

    public TextView tvTitle;
    public RecyclerView recyTitle;
    public RecyclerView recyCover;
    public Button butNext;
    public LinearLayout linShare;
    public Button butBack;//上一步
    public Button butShare;//确认
    /**
     * mAdapter lists titles in one column and mCoverAdapter lists covers in a two-column grid.
     * mImageData and mData are their backing lists, filled by upData and handed over with
     * setNewInstance.
     */
    public WxAppletShareTitleAdapter mAdapter;
    public WxAppletCoverPhotoAdapter mCoverAdapter;
    public List<WxAppletDataBean> mImageData = new ArrayList<>();
    public List<WxAppletDataBean> mData = new ArrayList<>();

    /**
     * Holds the current selection, which the item clicks or upData's preselection set. An empty
     * string means nothing is chosen, and that blocks Next or Share.
     */
    private String WxTitle="";
    private String ImageUrl="";

    /**
     * This default is always replaced by the constructor.
     */
    private int mGender = 1;
    public int mRoomId = 0;
    private int UserId = 0;
    @Override
    protected void onCreate() {
        // The order matters: views must be found before iniData attaches adapters to them, and
        // HttpData runs last because its callback fills the adapters that iniData creates.
        super.onCreate();
        iniView();
        iniData();
        HttpData();
    }

    private void iniView() {
        tvTitle= findViewById(R.id.tv_title);
        recyTitle = findViewById(R.id.recy_title);
        recyCover = findViewById(R.id.recy_cover);
        butNext = findViewById(R.id.but_next);
        linShare = findViewById(R.id.lin_share);
        butBack = findViewById(R.id.but_back);
        butShare = findViewById(R.id.but_share);
    }

    private void iniData() {
        // Both adapters start with empty lists; upData swaps in the filled ones.
        mAdapter=new WxAppletShareTitleAdapter(new ArrayList<WxAppletDataBean>());
        mCoverAdapter=new WxAppletCoverPhotoAdapter(new ArrayList<WxAppletDataBean>());
        recyTitle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The blank footer is inflated twice because one View can have only one parent, so each
        // adapter needs its own copy.
        View blankview = View.inflate(getContext(),R.layout.itme_blank_view,null);
        View blankView = View.inflate(getContext(),R.layout.itme_blank_view,null);
        recyTitle.setAdapter(mAdapter);
        mAdapter.addFooterView(blankview);

        // Puts a transparent 30-unit gap between cover cells both ways and draws no line after the
        // last row.
        RecycleGridDivider line = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(30)//设置分割线横向间距
                .setVerticalSpan(30)//设置分割线竖向间距
                .setColor(Color.TRANSPARENT)
                .setShowLastLine(false)
                .build();
        recyCover.addItemDecoration(line);
        recyCover.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyCover.setAdapter(mCoverAdapter);
        mCoverAdapter.addFooterView(blankView);
        // Single selection: only the tapped row is flagged and its text becomes WxTitle, and every
        // other row is cleared. For example, tapping position 2 of 4 rows leaves the flags false,
        // false, true, false. A full refresh then redraws every highlight.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<?> data = baseQuickAdapter.getData();
                for (int index=0;index<data.size();index++){
                    if (index==position){
                        ((WxAppletDataBean) data.get(index)).setSelect(true);
                        WxTitle = ((WxAppletDataBean) data.get(index)).getData();
                    } else {
                        ((WxAppletDataBean) data.get(index)).setSelect(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        // Same single-selection rule for the cover grid, but the tapped item's text becomes
        // ImageUrl.
        mCoverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<?> data = baseQuickAdapter.getData();
                for (int index=0;index<data.size();index++){
                    if (index==position){
                        ((WxAppletDataBean) data.get(index)).setSelect(true);
                        ImageUrl = ((WxAppletDataBean) data.get(index)).getData();
                    } else {
                        ((WxAppletDataBean) data.get(index)).setSelect(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

        // The close icon dismisses without sharing.
        findViewById(R.id.image_wx).setOnClickListener(v -> {
            dismiss();
        });

        // Moves to the cover step only when a title is set; otherwise it shows a prompt and stays
        // put.
        butNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(WxTitle)) {
                CommonUtils.showMessage(MyApplication.getInstance(),"请选择分享标题");
                return;
            }
            recyTitle.setVisibility(View.GONE);
            butNext.setVisibility(View.GONE);
            recyCover.setVisibility(View.VISIBLE);
            linShare.setVisibility(View.VISIBLE);
            tvTitle.setText("请选择封面图片");
        });

        // Returns to the title step. Both selections are kept, so going forward again needs no new
        // choice.
        butBack.setOnClickListener(v -> {
            recyTitle.setVisibility(View.VISIBLE);
            butNext.setVisibility(View.VISIBLE);
            recyCover.setVisibility(View.GONE);
            linShare.setVisibility(View.GONE);
            tvTitle.setText("请选择分享标题");
        });


        // Requires a cover. With none chosen it shows a prompt and does not share.
        butShare.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ImageUrl)) {
                CommonUtils.showMessage(MyApplication.getInstance(),"请选择分享封面");
                return;
            }
            UMMin umMin = new UMMin("https://web.share-host.example/invite/index_1669005268.html");
            // The chosen cover URL is passed straight in as the card's thumbnail image.
            UMImage image=new UMImage(getContext(), ImageUrl);
            umMin.setThumb(image);  //小程序消息封面图片
            umMin.setTitle(WxTitle);  //小程序消息title
            umMin.setDescription(WxTitle);//小程序消息描述
            // For example, mRoomId 12 and UserId 34 give "/pages/live/live?t=12&f=34".
            umMin.setPath("/pages/live/live?t="+mRoomId+"&f="+UserId); //小程序页面路径
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            // The share starts from the activity AppManager reports as current, and its outcome
            // goes to shareListener.
            new ShareAction(AppManager.getAppManager().currentActivity())
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
            // The popup closes as soon as the share is started, without waiting for the listener.
            dismiss();
        });
    }

    /**
     * Reports the share outcome with a toast. Success also dismisses the popup, errors append the
     * throwable's message, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            CommonUtils.showMessage(MyApplication.getInstance(),"分享成功");
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            CommonUtils.showMessage(MyApplication.getInstance(),"分享失败"+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            CommonUtils.showMessage(MyApplication.getInstance(),"分享取消");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.wx_applet_bottom_popup;
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px tall screen caps the sheet at 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    /**
     * Posts an empty parameter map. A result with errorCode 200 fills both lists through upData.
     * Any other code shows the server message and closes the popup, and a request failure shows
     * the exception message and closes it too.
     */
    private void HttpData() {
        OKHttpUpdateHttpService service = new OKHttpUpdateHttpService();
        service.asyncPostPopup("http://api.share-host.example/app/ChatRoom/shareParamByMiniProgram", new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String json) {
                System.out.println("分享小程序："+json);
                // Gson maps the whole response body onto WxAppletBean.
                WxAppletBean mWxAppletBean = new Gson().fromJson(json, WxAppletBean.class);
                if (mWxAppletBean.getErrorCode() == 200) {
                    upData(mWxAppletBean.getResult());
                } else {
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), mWxAppletBean.getMessage());
                    dismiss();
                }
            }
            @Override
            public void onError(Throwable e) {
                CommonUtils.showMessage(AppManager.getAppManager().currentActivity(), e.getMessage());
                dismiss();
            }
        });
    }

    /**
     * Builds one unselected item per cover URL and per title string, then preselects the first
     * entry of each list. Titles are the normal ones followed by the male or female ones,
     * depending on mGender.
     */
    private void upData(WxAppletBean.ResultDTO mResult) {
        for (String coverUrl : mResult.getCoverImages()) {
            WxAppletDataBean mWxAppletDataBean = new WxAppletDataBean();
            mWxAppletDataBean.setData(coverUrl);
            mWxAppletDataBean.setSelect(false);
            mImageData.add(mWxAppletDataBean);
        }
        // Needs at least one cover image, since get(0) on an empty list throws.
        mImageData.get(0).setSelect(true);
        ImageUrl = mImageData.get(0).getData();
        mCoverAdapter.setNewInstance(mImageData);
        // Normal titles go first, so the preselected title is the first normal one whenever that
        // pool is not empty.
        for (String title : mResult.getTitleTexts().getNormal()) {
            WxAppletDataBean mWxAppletDataBean = new WxAppletDataBean();
            mWxAppletDataBean.setData(title);
            mWxAppletDataBean.setSelect(false);
            mData.add(mWxAppletDataBean);
        }
        if (mGender==1){
            for (String title : mResult.getTitleTexts().getMale()) {
                WxAppletDataBean mWxAppletDataBean = new WxAppletDataBean();
                mWxAppletDataBean.setData(title);
                mWxAppletDataBean.setSelect(false);
                mData.add(mWxAppletDataBean);
            }
        } else {
            for (String title : mResult.getTitleTexts().getFemale()) {
                WxAppletDataBean mWxAppletDataBean = new WxAppletDataBean();
                mWxAppletDataBean.setData(title);
                mWxAppletDataBean.setSelect(false);
                mData.add(mWxAppletDataBean);
            }
        }
        // Needs at least one title across the normal pool and the chosen gender pool.
        mData.get(0).setSelect(true);
        WxTitle = mData.get(0).getData();
        mAdapter.setNewInstance(mData);
    }
}
