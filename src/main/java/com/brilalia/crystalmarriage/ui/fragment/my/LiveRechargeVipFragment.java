/*
 * Shows ordinary membership plans in a three-column grid with single selection and a purchase
 * button whose label depends on the user's current membership. newInstance stores the plan group
 * and vipType as arguments. initEventAndData reads them, preselects the first plan and wires the
 * grid and the button, which share the selection flags kept in the plan objects. A valid tap
 * copies the selected plan into a MemberPaymentBean with type 1 and posts it on the event bus.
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
import com.brilalia.crystalmarriage.ui.adapter.LiveRechargeVipAdapter;
import com.brilalia.crystalmarriage.utils.ClickUtils;
import com.brilalia.crystalmarriage.utils.EventBusUtils;
import com.brilalia.crystalmarriage.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通会员套餐：选择一个套餐后点开通，以事件 1017 把选中的套餐交给 LiveRechargeVipActivity 弹出支付
 */
public class LiveRechargeVipFragment extends BaseFragment<LiveRechargeVipFragmentPresenter> implements LiveRechargeVipFragmentContract.View {

    private static final String RULE_LIST = "data";
    /**
     * Read only to choose the button label.
     */
    private static final String VIP_TYPE = "vipType";

    private LiveRechargeVipAdapter mAdapter;

    /**
     * @param data    普通会员套餐
     * @param vipType 当前会员类型：0 非会员，1 会员，2 超级会员
     */
    public static LiveRechargeVipFragment newInstance(VipIndexBean.VipRuleListDTO data, int vipType) {
        LiveRechargeVipFragment fragment = new LiveRechargeVipFragment();
        Bundle args = new Bundle();
        args.putSerializable(RULE_LIST, data);
        args.putInt(VIP_TYPE, vipType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_recharge_vip;
    }

    @Override
    protected void initEventAndData() {
        List<VipIndexBean.VipRuleListDTO.RuleListDTO> list = new ArrayList<>();
        // Stays 0 when there are no arguments, and getInt also falls back to 0 when the key is
        // missing.
        int vipType = 0;
        if (getArguments() != null) {
            VipIndexBean.VipRuleListDTO data = (VipIndexBean.VipRuleListDTO) getArguments().getSerializable(RULE_LIST);
            if (data != null && data.getRuleList() != null) {
                list.addAll(data.getRuleList());
            }
            vipType = getArguments().getInt(VIP_TYPE, 0);
        }
        // 默认选中第一个套餐
        if (!list.isEmpty()) {
            // With no plans nothing is selected, and the button only shows the toast.
            list.get(0).setSelect(true);
        }
        RecyclerView recycler = getView().findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new LiveRechargeVipAdapter(list);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // After a tap exactly one plan is selected, e.g. position 1 of 3 leaves false,
                // true, false; all rows are redrawn since two of them change.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(i == position);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        Button butOpen = getView().findViewById(R.id.but_open);
        butOpen.setBackgroundResource(R.mipmap.btn_ljkt);
        // Only vipType 1 gets 立即续费; 0, 2 or any other value shows 立即开通, so a super member sees the
        // open label.
        butOpen.setText(vipType == 1 ? "立即续费" : "立即开通");
        butOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that fail ClickUtils.isFastClick() are dropped.
                if (!ClickUtils.isFastClick()) return;
                // The first selected plan is sent and the method returns; the toast runs only when
                // none is selected.
                for (VipIndexBean.VipRuleListDTO.RuleListDTO rule : mAdapter.getData()) {
                    if (rule.isSelect()) {
                        MemberPaymentBean bean = new MemberPaymentBean();
                        bean.setId(rule.getId());
                        // This list sends type 1; LiveRechargeCjVipFragment sends 2.
                        bean.setType(1);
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
