/*
 * Bottom sheet thanking the user for a follow. It shows the member's avatar, nickname and an
 * optional garland animation taken from the BeginBean given to the constructor, plus two gift
 * buttons with preset images. onCreate looks up the views first and then binds the data. Each gift
 * button passes the member's id and a gift id to the listener, so
 * setOnClickFollowGiveGiftListenerr has to be called before a tap.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.Constants;
import com.brilalia.crystalmarriage.core.bean.BeginBean;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.SvgaUtils;
import com.brilalia.crystalmarriage.widget.glide.GlideLoader;

import java.util.Map;

/**
 * Describe: 关注赠送礼物弹窗
 */
public class FollowGiveGiftPopup extends BottomPopupView {
    private TextView tvMemberName;
    private ImageView imgs1, imgs2, imgsPop;

    //接口
    private OnClickFollowGiveGiftListener listener;
    //数据源
    private BeginBean mBeginBean;
    private SVGAImageView svgaImg;

    /**
     * iniData reads mBeginBean without a null check, so a non-null bean is required.
     */
    public FollowGiveGiftPopup(Context context, BeginBean mBeginBean) {
        super(context);
        this.mBeginBean = mBeginBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //初始化控件
        iniView();
        //初始化方式
        iniData();
    }

    private void iniView() {
        tvMemberName = findViewById(R.id.tv_member_name);
        imgs1 = findViewById(R.id.imgs_1);
        imgs2 = findViewById(R.id.imgs_2);
        imgsPop = findViewById(R.id.iv_member_portrait);
        svgaImg = findViewById(R.id.svga_img);
    }

    private void iniData() {
        GlideLoader.loader(getContext(), "https://cdn.propshost.example/asset/props/images/bixin.png", imgs1);
        GlideLoader.loader(getContext(), "https://cdn.propshost.example/asset/props/images/1668409564146.png", imgs2);

        // The parsed garland list is looked up below by the member's id as a string.
        Map<String, String> map = CommonUtils.parseData(mBeginBean.getGarlandList());

        GlideLoader.loader(getContext(), mBeginBean.getUserAvatar(), imgsPop);
        // Garland precedence: an entry in the list for this member comes first, then the bean's
        // own garland, and otherwise the view is hidden but keeps its space. An entry for id 42
        // wins even when getUserGarland is set.
        if (!TextUtils.isEmpty(map.get(String.valueOf(mBeginBean.getUserId())))) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, map.get(String.valueOf(mBeginBean.getUserId())));
        } else if (!TextUtils.isEmpty(mBeginBean.getUserGarland())) {
            svgaImg.setVisibility(View.VISIBLE);
            SvgaUtils.setHeadPortrait(getContext(), svgaImg, mBeginBean.getUserGarland());
        } else svgaImg.setVisibility(View.INVISIBLE);
        tvMemberName.setText(mBeginBean.getUserNickname() + "感谢你的关注");
        findViewById(R.id.lin_1).setOnClickListener(v -> {
            // The first button always sends gift id 10036; the second sends Constants.SMALLGIFTS.
            listener.onClickGiveGift(mBeginBean.getUserId(), 10036);
        });
        findViewById(R.id.lin_2).setOnClickListener(v -> {
            listener.onClickGiveGift(mBeginBean.getUserId(), Constants.SMALLGIFTS);
        });
    }

    public void setOnClickFollowGiveGiftListenerr(OnClickFollowGiveGiftListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_follow_give_gift;
    }

    //按钮点击事件
    public interface OnClickFollowGiveGiftListener {
        void onClickGiveGift(int userId, int id);
    }

}
