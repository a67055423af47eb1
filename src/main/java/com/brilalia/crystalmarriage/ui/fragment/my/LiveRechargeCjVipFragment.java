/*
 * Shows super-membership plans in a three-column grid with single selection and a purchase button.
 * newInstance stores the plan group as a Serializable argument that initEventAndData reads back.
 * The selection lives in the plan objects in the adapter's data: the item click listener writes it
 * and the button reads it. On a valid tap the selected plan is copied into a MemberPaymentBean
 * with type 2 and posted on the event bus, without calling the presenter.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.app.EventCode;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.LiveRechargeVipFragmentContract;
import com.brilalia.crystalmarriage.core.bean.MemberPaymentBean;
import com.brilalia.crystalmarriage.core.bean.VipIndexBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.LiveRechargeVipFragmentPresenter;
import com.brilalia.crystalmarriage.ui.adapter.LiveRechargeCjVipAdapter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级会员套餐：选择一个套餐后点开通，以事件 1017 把选中的套餐交给 LiveRechargeVipActivity 弹出支付。
 * Dagger 给它注入的是 LiveRechargeVipFragmentPresenter
 */
public class LiveRechargeCjVipFragment extends BaseFragment<LiveRechargeVipFragmentPresenter> implements LiveRechargeVipFragmentContract.View {

    /**
     * Key shared by newInstance and initEventAndData.
     */
    private static final String RULE_LIST = "data";

    private LiveRechargeCjVipAdapter mAdapter;

    /**
     * @param data 超级会员套餐
     */
    public static LiveRechargeCjVipFragment newInstance(VipIndexBean.SvipRuleListDTO data) {
        LiveRechargeCjVipFragment fragment = new LiveRechargeCjVipFragment();
        Bundle args = new Bundle();
        args.putSerializable(RULE_LIST, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_recharge_vip;
    }

    @Override
    protected void initEventAndData() {
        // Starts empty, so missing arguments, a null group or a null rule list give an empty grid.
        List<VipIndexBean.SvipRuleListDTO.RuleListDTO> list = new ArrayList<>();
        if (getArguments() != null) {
            VipIndexBean.SvipRuleListDTO data = (VipIndexBean.SvipRuleListDTO) getArguments().getSerializable(RULE_LIST);
            if (data != null && data.getRuleList() != null) {
                list.addAll(data.getRuleList());
            }
        }
        // 默认选中第一个套餐
        if (!list.isEmpty()) {
            // With no plans nothing is selected, and the button only shows the toast.
            list.get(0).setSelect(true);
        }
        RecyclerView recycler = getView().findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new LiveRechargeCjVipAdapter(list);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // After a tap exactly one plan is selected: a tap on position 2 of 4 leaves false,
                // false, true, false.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(i == position);
                }
                // The whole list is redrawn because both the old and the new selection change.
                mAdapter.notifyDataSetChanged();
            }
        });

        Button butOpen = getView().findViewById(R.id.but_open);
        // The layout is shared with LiveRechargeVipFragment, so this variant's background, text
        // colour and label are set here.
        butOpen.setBackgroundResource(R.mipmap.cj_btn);
        butOpen.setTextColor(0xff7C5419);
        butOpen.setText("立即开通");
        butOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastClick()) return;
                // The first selected plan is sent and the method returns; the toast below runs
                // only when none is selected.
                for (VipIndexBean.SvipRuleListDTO.RuleListDTO rule : mAdapter.getData()) {
                    if (rule.isSelect()) {
                        MemberPaymentBean bean = new MemberPaymentBean();
                        bean.setId(rule.getId());
                        // This list sends type 2; LiveRechargeVipFragment sends 1.
                        bean.setType(2);
                        bean.setDays(rule.getDays());
                        bean.setPrice(rule.getPrice());
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_VIP_PACKAGE_SELECTED, bean));
                        return;
                    }
                }
                showToast("请选择会员套餐");
            }
        });
    }
}
