/*
 * Builds a help screen of question-and-answer entries split across five vertical lists stacked
 * inside one NestedScrollView, under a titled top bar. initEventAndData is the only setup path: it
 * creates each AnswersBean from fixed Chinese text, appends it to one of five lists, and gives
 * each list its own AnswersAdapter. Every list gets a click listener that flips the tapped entry's
 * switch flag and clears the flag on every other entry of that same list. As a result, each list
 * has at most one entry switched on, and the five lists never affect each other. The last list's
 * listener also scrolls the whole page to the bottom once its final entry is switched on.
 */
package com.brilalia.crystalmarriage.ui.my;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.activity.BaseActivity;
import com.brilalia.crystalmarriage.contract.my.AnswersContract;
import com.brilalia.crystalmarriage.core.bean.AnswersBean;
import com.brilalia.crystalmarriage.presenter.my.AnswersPresenter;
import com.brilalia.crystalmarriage.ui.adapter.AnswersAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.widget.view.Topbar;

import java.util.ArrayList;
import java.util.List;

/**
 * No method here calls the presenter; every entry on screen is built locally in initEventAndData.
 */
public class AnswersActivity extends BaseActivity<AnswersPresenter> implements AnswersContract.View {

    /**
     * ButterKnife fills these fields from layout ids, and initEventAndData dereferences all of
     * them, so every id must exist in act_answers.
     */
    @BindView(R.id.common_topbar)
    public Topbar mCommonTopbar;
    @BindView(R.id.answers_list)
    public RecyclerView mAnswersList;
    @BindView(R.id.signing_list)
    public RecyclerView mSigningList;
    @BindView(R.id.share_list)
    public RecyclerView mShareList;
    @BindView(R.id.letter_list)
    public RecyclerView mLetterList;
    @BindView(R.id.species_list)
    public RecyclerView mSpeciesList;
    /**
     * Outer scroll container holding all five lists; only the last list's click handler scrolls
     * it.
     */
    @BindView(R.id.nest_scro)
    public NestedScrollView mNestScro;

    /**
     * Each adapter pairs with the list of the same suffix and one RecyclerView: no suffix with
     * mAnswersList, 2 with mSigningList, 3 with mShareList, 4 with mLetterList and 5 with
     * mSpeciesList. The lists start empty and are only ever appended to, so running
     * initEventAndData a second time would show every entry twice.
     */
    private AnswersAdapter mAdapter;
    private List<AnswersBean> mData = new ArrayList<>();

    private AnswersAdapter mAdapter2;
    private List<AnswersBean> mData2 = new ArrayList<>();

    private AnswersAdapter mAdapter3;
    private List<AnswersBean> mData3 = new ArrayList<>();

    private AnswersAdapter mAdapter4;
    private List<AnswersBean> mData4 = new ArrayList<>();

    private AnswersAdapter mAdapter5;
    private List<AnswersBean> mData5 = new ArrayList<>();

    /**
     * Returns null instead of a toolbar view; the visible title bar is the bound Topbar,
     * configured at the start of initEventAndData.
     */
    @Override
    protected View initToolbar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_answers;
    }

    /**
     * Builds the five groups in a fixed order, and each group follows the same steps: create
     * beans, append them to its list, attach a vertical layout manager, set a new adapter, then
     * register the toggle listener.
     */
    @Override
    protected void initEventAndData() {
        CommonUtils.setTopbar(mActivity, mCommonTopbar, "常见问题");
        AnswersBean bean0 = new AnswersBean();
        bean0.setAnswer("所有用户(满18周岁)，完善个人资料并完成实名认证后即可开播");
        bean0.setProblem("开播需要什么要求？");
        // Every entry starts with switch false, so the first tap on any entry turns it on.
        bean0.setSwitch(false);

        AnswersBean bean1 = new AnswersBean();
        bean1.setAnswer("直播间玩家送给主播的礼物，按照平台规定的房间收益分配规则，主播均可获得现金收益");
        bean1.setProblem("直播间内玩家打赏主播，主播有收益吗？");
        bean1.setSwitch(false);

        AnswersBean bean2 = new AnswersBean();
        bean2.setProblem("主播收到打赏可获得多少收益呢？");
        // Unlike the other answers, this text embeds a font tag around its final phrase; the bean
        // stores it verbatim as a plain string.
        bean2.setAnswer("根据不同的房间类型，主播所获得的礼物打赏收益是不相同的，具体说明请点击查看<font color=#0099FF>【直播收益规则说明】</font>");
        bean2.setSwitch(false);

        AnswersBean bean3 = new AnswersBean();
        bean3.setProblem("如何创建相亲房？");
        bean3.setAnswer("开通红娘或月老权限的主播，才可以创建相亲房");
        bean3.setSwitch(false);

        AnswersBean bean4 = new AnswersBean();
        bean4.setProblem("普通用户可以免费开播吗？");
        bean4.setAnswer("可以，完成实名认证并完善资料后，可以免费创建交友房、语音房、多人间等，还可以申请红娘/月老权限（免费申请）后，创建红娘房");
        bean4.setSwitch(false);

        AnswersBean bean5 = new AnswersBean();
        bean5.setProblem("创建娱乐房需要什么权限？");
        bean5.setAnswer("娱乐房仅针对VIP会员免费使用，普通用户需要扣费创建");
        bean5.setSwitch(false);

        AnswersBean bean6 = new AnswersBean();
        bean6.setProblem("直播间玩家打赏给副播(嘉宾)，副播可以提现吗？");
        bean6.setAnswer("副播(嘉宾)收到打赏后，收益金额同主播一样可提现");
        bean6.setSwitch(false);

        AnswersBean bean7 = new AnswersBean();
        bean7.setProblem("玩家送给副播(嘉宾)的礼物，主播有分成吗？");
        bean7.setAnswer("交友房、多人间主播可获30%礼物分成，嘉宾得70%；相亲房、语音房、娱乐房主播可获得50%礼物分成，嘉宾得50%");
        bean7.setSwitch(false);

        AnswersBean bean8 = new AnswersBean();
        bean8.setProblem("玩家守护主播，主播有收益吗？");
        bean8.setAnswer("玩家守护主播，所消费金额的50%归主播所有，收益将直接进入钱包中");
        bean8.setSwitch(false);

        // Insertion order is display order and fixes the positions the click handler receives, 0
        // through 8 for this group.
        mData.add(bean0);
        mData.add(bean1);
        mData.add(bean2);
        mData.add(bean3);
        mData.add(bean4);
        mData.add(bean5);
        mData.add(bean6);
        mData.add(bean7);
        mData.add(bean8);

        // A LinearLayoutManager built from just a context lays the rows out vertically.
        mAnswersList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AnswersAdapter(mData);
        mAnswersList.setAdapter(mAdapter);
        // Reads the beans back through adapter.getData(), so it works on whatever list the adapter
        // holds. The cast to AnswersBean holds because only AnswersBean objects are ever added.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Only the tapped row flips; every other row is forced off. For example, with
                    // row 2 on, tapping row 5 turns 2 off and 5 on, and tapping row 5 again leaves
                    // all nine rows off.
                    if (i == position) {
                        if (((AnswersBean) data.get(i)).isSwitch()) {
                            ((AnswersBean) data.get(i)).setSwitch(false);
                        } else {
                            ((AnswersBean) data.get(i)).setSwitch(true);
                        }
                    } else {
                        ((AnswersBean) data.get(i)).setSwitch(false);
                    }
                }
                // A full refresh is used because one tap can change two rows, the one switched off
                // and the one switched on.
                adapter.notifyDataSetChanged();
            }
        });

        // Second group, seven entries for mSigningList, wired exactly like the first.
        AnswersBean bean9 = new AnswersBean();
        bean9.setProblem("什么是签约主播？");
        bean9.setAnswer("经平台考察及审核，符合平台对签约主播的要求，即可成为签约主播");
        bean9.setSwitch(false);

        AnswersBean bean10 = new AnswersBean();
        bean10.setProblem("签约主播需要完成什么任务？");
        bean10.setAnswer("签约主播的日常任务分两类；A类：每天视频直播时长不低于8小时；B类：每天视频直播时长不低于4小时");
        bean10.setSwitch(false);

        AnswersBean bean11 = new AnswersBean();
        bean11.setProblem("签约主播享受什么待遇？");
        bean11.setAnswer("A类：底薪＋94%的礼物提成；B类：94%的礼物提成");
        bean11.setSwitch(false);

        AnswersBean bean12 = new AnswersBean();
        bean12.setProblem("每月完成多少工作日？");
        bean12.setAnswer("每月按照30天计算，有四天自由安排日");
        bean12.setSwitch(false);

        AnswersBean bean13 = new AnswersBean();
        bean13.setProblem("完成26天工作任务才有底薪？");
        bean13.setAnswer("是的，月任务完成度低于26天，取消当月底薪");
        bean13.setSwitch(false);

        AnswersBean bean14 = new AnswersBean();
        bean14.setProblem("未完成每日任务，如何处理？");
        bean14.setAnswer("扣除当日底薪50元，当日礼物收益按36%结算");
        bean14.setSwitch(false);

        AnswersBean bean15 = new AnswersBean();
        bean15.setProblem("直播出现违规行为，如何处理？");
        bean15.setAnswer("直播过程中出现平台所禁止的违规行为，当日按任务未完成处罚；情节严重的将予以解约并交友有关部门处理");
        bean15.setSwitch(false);

        mData2.add(bean9);
        mData2.add(bean10);
        mData2.add(bean11);
        mData2.add(bean12);
        mData2.add(bean13);
        mData2.add(bean14);
        mData2.add(bean15);

        mSigningList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter2 = new AnswersAdapter(mData2);
        mSigningList.setAdapter(mAdapter2);
        // Identical toggle logic to the first list, bound to mAdapter2 so it only touches mData2's
        // entries.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (((AnswersBean) data.get(i)).isSwitch()) {
                            ((AnswersBean) data.get(i)).setSwitch(false);
                        } else {
                            ((AnswersBean) data.get(i)).setSwitch(true);
                        }
                    } else {
                        ((AnswersBean) data.get(i)).setSwitch(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Third group, two entries for mShareList.
        AnswersBean bean16 = new AnswersBean();
        bean16.setProblem("如何获得分享收益？");
        // The embedded line breaks split this one answer string into four numbered points.
        bean16.setAnswer("1. 通过专属链接/二维码分享给好友，好友下载注册进入平台，即可获得20钻分享奖励\n" +
                "2. 所邀请的用户进行充值消费成功后，即可获得充值金额的6%作为佣金，直接进入钱包中，可随时提现\n" +
                "3. 所邀请的用户开播时获得的礼物收益，最高可得15%作为佣金奖励，直接进入钱包中，可随时提现\n" +
                "4. 所邀请的用户开通会员成功后，即可获得消费金额的20%作为佣金，直接进入钱包中，可随时提现");
        bean16.setSwitch(false);

        AnswersBean bean17 = new AnswersBean();
        bean17.setProblem("如何分享？");
        bean17.setAnswer("在直播间里可点击底部“分享按钮”直接分享；在直播间外可点击【我的----分享赚现金----分享链接或者二维码】完成分享");
        bean17.setSwitch(false);

        mData3.add(bean16);
        mData3.add(bean17);

        mShareList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter3 = new AnswersAdapter(mData3);
        mShareList.setAdapter(mAdapter3);
        // Same toggle logic; with only two rows, switching one on always switches the other off.
        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (((AnswersBean) data.get(i)).isSwitch()) {
                            ((AnswersBean) data.get(i)).setSwitch(false);
                        } else {
                            ((AnswersBean) data.get(i)).setSwitch(true);
                        }
                    } else {
                        ((AnswersBean) data.get(i)).setSwitch(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Fourth group, five entries for mLetterList.
        AnswersBean bean18 = new AnswersBean();
        bean18.setProblem("私信交流也有收益吗？");
        bean18.setAnswer("是的");
        bean18.setSwitch(false);

        AnswersBean bean19 = new AnswersBean();
        bean19.setProblem("私信收益是如何规定的？");
        bean19.setAnswer("VIP用户间收发私信均不扣费，也不产生收益；VIP与普通用户私信，普通用户付费，VIP用户获得收益(按条收益，每条可得对方付费的50%)；普通用户间收发私信均需扣费，不产生收益");
        bean19.setSwitch(false);

        AnswersBean bean20 = new AnswersBean();
        bean20.setProblem("私信中的视频聊天有没有收益？");
        bean20.setAnswer("私信中的一对一视频聊天，发起视频聊天的人需付费，接受方可获得收益");
        bean20.setSwitch(false);

        AnswersBean bean21 = new AnswersBean();
        bean21.setProblem("视频聊天如何计费？");
        bean21.setAnswer("发起方每分钟扣费30钻，接受方获得全部");
        bean21.setSwitch(false);

        AnswersBean bean22 = new AnswersBean();
        bean22.setProblem("视频聊天获得的收益可以提现吗？");
        bean22.setAnswer("可以提现；接收方按照聊天结束时获得的收益总额，其中50%将进入钱包中，可随时提现");
        bean22.setSwitch(false);


        // Consecutive blank lines above do not affect anything; these five adds set positions 0
        // through 4.
        mData4.add(bean18);
        mData4.add(bean19);
        mData4.add(bean20);
        mData4.add(bean21);
        mData4.add(bean22);

        mLetterList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter4 = new AnswersAdapter(mData4);
        mLetterList.setAdapter(mAdapter4);
        mAdapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (((AnswersBean) data.get(i)).isSwitch()) {
                            ((AnswersBean) data.get(i)).setSwitch(false);
                        } else {
                            ((AnswersBean) data.get(i)).setSwitch(true);
                        }
                    } else {
                        ((AnswersBean) data.get(i)).setSwitch(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Fifth group, four entries for mSpeciesList, whose handler adds a scroll step.
        AnswersBean bean23 = new AnswersBean();
        bean23.setProblem("如何获取金币？");
        bean23.setAnswer("所有用户每天首次登录、开播、连麦、私信、发动态、打赏礼物等操作均可获得金币奖励，每完成一项，都将获得对应的金币奖励，将给予提示");
        bean23.setSwitch(false);

        AnswersBean bean24 = new AnswersBean();
        bean24.setProblem("金币如何使用？");
        bean24.setAnswer("金币可以在金币商城兑换所需的物品，包括坐骑、礼物、花环、钻石兑换卡以及VIP体验卡等，200金币等于10钻");
        bean24.setSwitch(false);

        AnswersBean bean25 = new AnswersBean();
        bean25.setProblem("金币商城在哪里？");
        bean25.setAnswer("点击【我的----商城】即可进入");
        bean25.setSwitch(false);

        AnswersBean bean26 = new AnswersBean();
        bean26.setProblem("金币兑换的商品如何使用？");
        bean26.setAnswer("点击【我的----我的背包----卡包】即可查看兑换的物品");
        bean26.setSwitch(false);

        mData5.add(bean23);
        mData5.add(bean24);
        mData5.add(bean25);
        mData5.add(bean26);

        mSpeciesList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter5 = new AnswersAdapter(mData5);
        mSpeciesList.setAdapter(mAdapter5);
        // Same toggle as the other lists, plus a scroll of the outer NestedScrollView when the
        // bottom row opens.
        mAdapter5.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> data = adapter.getData();
                // Records which row was just switched on, and stays 0 when the tap switched a row
                // off. With these four rows, tapping row 3 while it is off sets size to 3, and 4
                // equals 3 plus 1, so the page scrolls. Tapping row 3 again switches it off and
                // leaves size at 0, and 4 is not 0 plus 1, so nothing scrolls. Tapping row 1 gives
                // size 1, so nothing scrolls either.
                int size = 0;
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (((AnswersBean) data.get(i)).isSwitch()) {
                            ((AnswersBean) data.get(i)).setSwitch(false);
                        } else {
                            size = i;
                            ((AnswersBean) data.get(i)).setSwitch(true);
                        }
                    } else {
                        ((AnswersBean) data.get(i)).setSwitch(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Scroll to the bottom when the last item has just been expanded
                if (data.size() == (size + 1)){
                    // Posting queues the scroll behind the layout pass that notifyDataSetChanged
                    // triggers, so fullScroll measures content that already includes the newly
                    // switched-on row; scrolling immediately would stop short of the new bottom.
                    mNestScro.post(new Runnable() {
                        @Override
                        public void run () {
                            mNestScro.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
    }
}
