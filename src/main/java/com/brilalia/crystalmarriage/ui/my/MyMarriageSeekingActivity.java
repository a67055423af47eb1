/*
 * Builds a marriage-seeking message from four choices the user makes: status, advantage, emotion
 * and expectation. initEventAndData runs first; it loads the first stored user profile and
 * entrance config from LitePal, reads the "type" extra, fills the option arrays and shows the fee.
 * Each tapped row opens a bottom list, using the male lists when the stored gender is 1 and the
 * female lists otherwise, and writes the picked text into that row's TextView. The right toolbar
 * button checks the balance and that all four rows are filled, then sends the four values joined
 * by commas to the presenter. On success the presenter calls showReleaseMarriageMsgSuccess, which
 * saves the new diamond balance and leaves by the same type-based route as the back key and the
 * left button.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.MyMarriageSeekingContract;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.core.bean.ReleaseMarriageBean;
import com.brilalia.crystalmarriage.core.bean.UserProfileBean;
import com.brilalia.crystalmarriage.presenter.my.MyMarriageSeekingPresenter;
import com.brilalia.crystalmarriage.ui.live.dear.DearLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.play.PlayLiveAudienceActivity;
import com.brilalia.crystalmarriage.ui.live.voice.VoiceChatRoomAudienceActivity;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.CommonUtils;

import org.litepal.LitePal;

/**
 * Acts as the View half of MyMarriageSeekingContract; mPresenter, startActivity(Class) and
 * showToast come from BaseActivity.
 */
public class MyMarriageSeekingActivity extends BaseActivity<MyMarriageSeekingPresenter> implements MyMarriageSeekingContract.View {


    @BindView(R.id.common_img_left)
    ImageView commonImgLeft;
    @BindView(R.id.left_layout)
    LinearLayout leftLayout;
    @BindView(R.id.rela_status)
    RelativeLayout relaStatus;
    /**
     * Holds the chosen status text; an empty value means nothing has been picked yet, which blocks
     * the release.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rela_advantage)
    RelativeLayout relaAdvantage;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.rela_emotion)
    RelativeLayout relaEmotion;
    @BindView(R.id.tv_emotion)
    TextView tvEmotion;
    @BindView(R.id.rela_expect)
    RelativeLayout relaExpect;
    @BindView(R.id.tv_expect)
    TextView tvExpect;
    /**
     * The release button; its click runs the balance and field checks before anything is sent.
     */
    @BindView(R.id.common_tv_right)
    RelativeLayout commonTvRight;
    @BindView(R.id.tv_bc)
    TextView tvBc;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Fee note, filled only when an entrance config row exists.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.common_tv_title)
    TextView commonTvTitle;


    /**
     * The first stored profile row, treated as the current user; read for gender and balances, and
     * updated and saved after a successful release.
     */
    private UserProfileBean mUser;
    /**
     * Source of the per-message fee and its currency alias.
     */
    private EntranceInitBean mEntr;
    /**
     * All eight option arrays stay null until initEventAndData fills them, so no popup should open
     * before that call.
     */
    private String[] status_female = null;
    private String[] advantage_female = null;
    private String[] emotion_female = null;
    private String[] expect_female = null;
    private String[] status_male = null;
    private String[] advantage_male = null;
    private String[] emotion_male = null;
    private String[] expect_male = null;
    /**
     * A value of 1 selects the male lists; any other value, including 0, selects the female lists.
     */
    private int mGender;
    // Where to go on leaving: 0 -- just finish, 1 -- dear live, 2 -- play live, 3 -- voice chat room
    private int type = 0;


    @Override
    protected void initEventAndData() {
        // findFirst takes the first row of each table, so only one profile and one config are
        // expected to be stored.
        mUser = LitePal.findFirst(UserProfileBean.class);
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        mGender = mUser.getGender();
        // Defaults to 0 when the extra is absent, so leaving the page then just finishes it.
        type = getIntent().getIntExtra("type", 0);
        status_female = new String[]{"离异女", "未婚女", "中年女", "女青年", "短婚未育女"};
        // Repeated entries show as separate rows, but only the text is kept, so either copy gives
        // the same result.
        advantage_female = new String[]{"有房有车","白领","有房","私企老板","公务员","海归","个体户","创业者","研究生","博士","有车", "华侨", "华裔","本科","大专","中专","幼师","平面总监","技校","高中","有房有车","有房","企业法人","公务员","公司主管","艺术家","教师","公司职员","美食达人","时尚达人", "家庭主妇","教育工作","法务","商务经理","创业者","金融"};
        emotion_female = new String[]{"美丽善良", "开朗大方", "温柔贤惠", "精明能干",
                "成熟温柔", "聪明可爱", "娴熟勤劳", "知识青年",
                "充满理想", "精致优雅", "热爱工作", "周游世界",
                "国外居住", "爱读书", "个人专长", "工作狂",
                "富有爱心", "热情积极", "爱旅游", "温柔娴淑",
                "厨艺很好", "善解人意", "热爱工作", "积极向上",
                "娇小玲珑", "美丽浪漫", "知书达理", "外形靓丽",
                "时尚优雅", "阳光积极", "性格随和", "事业有成", "宽容大度",
                "聪慧能干", "娴熟勤劳", "知识青年",
                "充满理想", "智慧能干"};
        expect_female = new String[]{
                "觅有爱心的成熟男士",
                "寻有房有车的成熟男士",
                "觅成熟稳重男士",
                "寻稳重事业有成男士",
                "觅顾家有责任感男士",
                "觅帅气阳光未婚男士",
                "寻有爱心爱家的未婚男士",
                "寻成熟有上进心的未婚男士",
                "觅爱学习阳光未婚男士",
                "寻事业有成高学历未婚男士",
                "寻有责任心顾家的未婚男士",
                "寻热爱生活成熟未婚男士",
                "觅事业有成魅力十足的未婚男士",
                "寻有知识高学历的未婚男士",
                "寻有房有车成熟未婚男士",
                "觅爱做菜做家务的暖男",
                "五官端正.心底善良.善解人意.有住房.有固定收入",
                "觅成熟稳重有上进心的男士",
                "觅会疼人有责任感的男士",
                "觅成熟稳重有责任感的男士",
                "寻懂得另一半的知心男士",
                "寻能互相理解体贴的男士",
                "寻生活中能互相体贴的男士",
                "寻有思想爱学习的男士",
                "觅理解我懂得疼我的未婚男士",
                "寻懂生活理解体贴我的未婚男士",
                "寻爱小孩有上进心体贴的未婚男士",
                "寻顾家关心长辈的未婚男士",
                "寻热爱生活阳光的未婚男士",
                "觅会生活懂点时尚的未婚男士",
                "觅半生能找个懂我的人陪我过",
                "寻有文化、有涵养、稳重、大气的男士",
                "寻一位品质正派，诙谐幽默的，有责任心的男士",
                "寻有眼缘能沟通的男士",
                "觅爱学习阳光的未婚男士",
                "寻有固定工资，成熟稳重的人"
        };
        status_male = new String[]{"中年男", "未婚男", "离异男", "青年男", "短婚未育男"};

        advantage_male = new String[]{"事业有成", "有房有车", "有房", "老板", "公务员","公司职员","博士","本科","研究生","大专","中专","高中","海归", "白领", "工程师", "华侨", "华裔","私营业主","公司主管", "个体户", "创业者", "艺术家","教师", "音乐达人", "事业单位", "健身教练", "运动员","成熟暖男","有车","私营业主","美食达人","操作工人","会计","设计师","建筑业"
        };
        emotion_male = new String[]{"高大帅气", "温柔斯文", "大方直率", "上进心强", "憨厚老实",
                "稳重体贴", "学霸", "稳重诚恳", "踏实专研", "踏实能干",
                "生活积极", "稳重能干", "幽默风趣", "聪明帅气", "工作狂",
                "稳重独立", "热心体贴", "阳光善良", "耿直老实", "能说会道",
                "踏实稳重", "精明能干", "充满理想", "阳光帅气", "稳重憨厚",
                "阳光体贴", "沉默寡言", "高大强壮", "成熟内敛", "成熟善良",
                "成熟热情", "阳光幽默", "幽默风趣", "老实能干", "善良务实",
                "宽厚善良", "外冷内热"
        };
        expect_male = new String[]{
                "寻温柔贤惠同城女士为伴",
                "寻体贴温柔的同城女士",
                "寻美丽理解人的女士",
                "觅有事业懂生活的同城女士",
                "觅善解人意互相理解的女士",
                "觅能互相分担的贤惠同城女士",
                "寻美丽温柔顾家的未婚女士",
                "寻一位温柔贤惠的未婚女士",
                "寻爱家能做家务的未婚女士",
                "寻性格温和善解人意的同城女士",
                "寻能理解我的未婚女士",
                "觅上得厅堂下得厨房的未婚女士",
                "觅能聊得来的美丽女士",
                "觅能互相理解懂得生活的女士",
                "觅能互相帮助的美丽女士",
                "寻温柔善良的女士",
                "寻能助我生活工作的女士",
                "寻能善解人意智慧的女士",
                "寻体贴性格脾气好的女士",
                "寻贤惠，会持家的女士",
                "寻能照顾好家庭的同城女士",
                "觅能帮助一起料理好事业的女士",
                "觅能有理想有憧憬的女士",
                "觅懂艺术有思想的知识女性",
                "觅娴熟大方的同城女士",
                "寻爱音乐温柔的女士",
                "寻懂人情世故,易沟通,性格脾气好的女士",
                "寻爱运动能照顾好家庭的同城女士",
                "寻阳光可爱顾家的女士",
                "觅温柔善良的同城女士",
                "觅知书达理善解人意的同城女士",
                "寻一个爱家的同城女士",
                "寻一个热爱生活能聊得来得女士",
                "寻一个能吃苦的女子共同创业",
                "寻心地善良的.真心诚意的女士",
                "寻真诚，阳光爱家的女士",
                "寻善良，能一起共同进步的女士",
                "觅通情达理 有爱心 对老人要有孝心的女士"
        };
        // With no config row the fee label keeps its layout text and the method ends here.
        if (mEntr == null) return;
        // For example, a fee of 10 with alias A gives "注：发布征婚消息10A/次".
        tvPrice.setText("注：发布征婚消息" + mEntr.getFee_marriage_msg() + mEntr.getAlias_diamonds() + "/次");
    }


    @Override
    protected View initToolbar() {
        // Returning null adds no toolbar view; the layout's own left_layout and title are used.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_marriage_seeking;
    }


    /**
     * Dispatches every bound click: the left layout leaves, the four rows open pickers, and the
     * right button releases the message.
     */
    @OnClick({R.id.common_tv_right, R.id.rela_status, R.id.rela_advantage, R.id.rela_emotion, R.id.rela_expect, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                // Same routing as the back key and the success callback; a type outside 0 to 3
                // matches no case, so the page stays open.
                switch (type) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        startActivity(DearLiveAudienceActivity.class);
                        finish();
                        break;
                    case 2:
                        startActivity(PlayLiveAudienceActivity.class);
                        finish();
                        break;
                    case 3:
                        startActivity(VoiceChatRoomAudienceActivity.class);
                        finish();
                        break;
                }
                break;
            case R.id.rela_status:
                // A gender of 1 picks the male list; the second argument picks the popup title and
                // the TextView that receives the choice.
                if (mGender == 1) {
                    showPopup(status_male, 0);
                } else {
                    showPopup(status_female, 0);
                }
                break;
            case R.id.rela_advantage:
                if (mGender == 1) {
                    showPopup(advantage_male, 1);
                } else {
                    showPopup(advantage_female, 1);
                }
                break;
            case R.id.rela_emotion:
                if (mGender == 1) {
                    showPopup(emotion_male, 2);
                } else {
                    showPopup(emotion_female, 2);
                }
                break;
            case R.id.rela_expect:
                if (mGender == 1) {
                    showPopup(expect_male, 3);
                } else {
                    showPopup(expect_female, 3);
                }
                break;
            case R.id.common_tv_right:
                // The release runs only when ClickUtils.isFastClick() returns true; otherwise the
                // click does nothing.
                if (ClickUtils.isFastClick()) {
                    // Funds count as short only when both coins and diamonds are below the fee.
                    // With a fee of 10, coins of 5 and diamonds of 20 pass; coins of 5 and
                    // diamonds of 8 open the recharge page and return before any field is checked.
                    if (mUser.getBal_coin() < mEntr.getFee_marriage_msg() && mUser.getBal_diamond() < mEntr.getFee_marriage_msg()) {
                        showToast("余额不足，请充值");
                        startActivity(RechargeActivity.class);
                        return;
                    }
                    // The values come from the displayed text, so whatever the popups last wrote
                    // is what gets sent.
                    String status = tvStatus.getText().toString();
                    String advantage = tvAdvantage.getText().toString();
                    String emotion = tvEmotion.getText().toString();
                    String expect = tvExpect.getText().toString();
                    // Fields are checked in row order and only the first empty one is reported;
                    // break leaves the switch without sending.
                    if (TextUtils.isEmpty(status)) {
                        showToast("请选择我的状况");
                        break;
                    }
                    if (TextUtils.isEmpty(advantage)) {
                        showToast("请选择我的优势");
                        break;
                    }
                    if (TextUtils.isEmpty(emotion)) {
                        showToast("请选择我的情感");
                        break;
                    }
                    if (TextUtils.isEmpty(expect)) {
                        showToast("请选择我的期待");
                        break;
                    }
                    // Without a network connection nothing is sent and only a notice is shown.
                    if (CommonUtils.isNetworkConnected()) {
                        // For example, picks of 未婚男, 有房, 阳光帅气 and 寻温柔善良的女士 send
                        // "未婚男,有房,阳光帅气,寻温柔善良的女士".
                        mPresenter.setReleaseMarriageMsg(status + "," + advantage + "," + emotion + "," + expect);
                    } else {
                        showNoNetworkToast();
                    }
                }
                break;
        }
    }


    /**
     * The type parameter hides the navigation field of the same name; here 0 to 3 selects the
     * title and the target TextView, and is unrelated to where the page goes on leaving.
     */
    private void showPopup(String[] arr, final int type) {
        // Any other type leaves the title empty, and the selection handler then writes nothing.
        String title = "";
        switch (type) {
            case 0:
                title = "我的状况";
                break;
            case 1:
                title = "我的优势";
                break;
            case 2:
                title = "我的情感";
                break;
            case 3:
                title = "我的期待";
                break;
        }
        // Shows a dimmed-background bottom list whose height is capped at 1000; the choice is
        // handled asynchronously in onSelect.
        new XPopup.Builder(MyMarriageSeekingActivity.this)
                .hasShadowBg(true)
                .maxHeight(1000)
                .asBottomList(title, arr,

                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The listener captures the final type argument and stores the
                                // chosen text, not its position, in the matching row.
                                switch (type) {
                                    case 0:
                                        tvStatus.setText(text);
                                        break;
                                    case 1:
                                        tvAdvantage.setText(text);
                                        break;
                                    case 2:
                                        tvEmotion.setText(text);
                                        break;
                                    case 3:
                                        tvExpect.setText(text);
                                        break;
                                }
                            }
                        }).show();
    }


    /**
     * Intercepts the back key on release so leaving follows the same type-based routing as the
     * left button.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key's up event is handled here; every other key falls through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            switch (type) {
                case 0:
                    finish();
                    break;
                case 1:
                    startActivity(DearLiveAudienceActivity.class);
                    finish();
                    break;
                case 2:
                    startActivity(PlayLiveAudienceActivity.class);
                    finish();
                    break;
                case 3:
                    startActivity(VoiceChatRoomAudienceActivity.class);
                    finish();
                    break;
            }
            // The back release is consumed for every type, so an unknown type keeps the page open
            // rather than running the default back action.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Called by the presenter after the release request succeeds.
     */
    @Override
    public void showReleaseMarriageMsgSuccess(ReleaseMarriageBean bean) {
        // Only the diamond balance returned by the server is stored; the local coin balance is
        // left as it was.
        mUser.setBal_diamond(bean.getUserDiamonds());
        // Saving writes the new balance back to LitePal, so later findFirst calls see it.
        mUser.save();
        // Leaves by the same route as the back key; type 0 just finishes, while 1 to 3 first
        // reopen the matching audience page.
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                startActivity(DearLiveAudienceActivity.class);
                finish();
                break;
            case 2:
                startActivity(PlayLiveAudienceActivity.class);
                finish();
                break;
            case 3:
                startActivity(VoiceChatRoomAudienceActivity.class);
                finish();
                break;
        }
    }
}
