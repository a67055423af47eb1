/*
 * Shows one of two paged invite lists, rewards or registrations, chosen by the type argument given
 * to newInstance, above a header line built from the invite summary. initEventAndData attaches the
 * adapter for that type, then requests the summary and the first page. Each load-more raises page
 * and asks again, and the presenter replies through the show...Success callbacks. Pull-to-refresh
 * is off, so the lists only grow.
 */
package com.brilalia.crystalmarriage.ui.fragment.my;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.fragment.my.IncomeDetailsContract;
import com.brilalia.crystalmarriage.core.bean.InviteIndexBean;
import com.brilalia.crystalmarriage.core.bean.InviteRegisterBean;
import com.brilalia.crystalmarriage.core.bean.InviteRewardBean;
import com.brilalia.crystalmarriage.presenter.fragment.my.IncomeDetailsPresenter;
import com.brilalia.crystalmarriage.ui.adapter.IncomeDetailsAdapter;
import com.brilalia.crystalmarriage.ui.adapter.NewIncomeDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailsFragment extends BaseFragment<IncomeDetailsPresenter> implements IncomeDetailsContract.View {
    /** 邀请奖励 1，邀请注册 2*/
    private static final String PLAZA_TYPE = "type";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.normal_view)
    SmartRefreshLayout normalView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view)
    View view;
    /** 列表类型：邀请奖励 1，邀请注册 2*/
    private int type = 1;
    private IncomeDetailsAdapter mAdapter;
    private NewIncomeDetailsAdapter mNewAdapter;
    /**
     * Page of the latest list request; it starts at 1 and goes up by one per load-more.
     */
    private int page=1;
    private List<String> mData=new ArrayList<>();
    /**
     * Latest invite summary; it stays null until showInviteIndexSuccess runs, and getUrl checks
     * for that.
     */
    private InviteIndexBean mInviteIndexBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_details;
    }
    /**
     * Puts type into the arguments bundle, which initEventAndData reads back.
     */
    public static IncomeDetailsFragment newInstance(int type) {
        IncomeDetailsFragment fragment = new IncomeDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(PLAZA_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initEventAndData() {
        // Without arguments or without the key, type stays 1 and the reward list is used.
        if (getArguments() != null) {
            type = getArguments().getInt(PLAZA_TYPE, 1);
        }
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new IncomeDetailsAdapter(new ArrayList<>());
        mNewAdapter = new NewIncomeDetailsAdapter(new ArrayList<>());
        // Both adapters are created, but only one is attached: type 1 uses IncomeDetailsAdapter
        // and any other value uses NewIncomeDetailsAdapter.
        if(type==1) {
            recycler.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.view_state_empty_income_details);
            //动画效果
            mAdapter.setAnimationEnable(true);
            mAdapter.setAnimationFirstOnly(false);
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
            mAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);
        }else{
            recycler.setAdapter(mNewAdapter);
            mNewAdapter.setEmptyView(R.layout.view_state_empty_income_details);
            //动画效果
            mNewAdapter.setAnimationEnable(true);
            mNewAdapter.setAnimationFirstOnly(false);
            mNewAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
            mNewAdapter.addChildClickViewIds(R.id.att_real1, R.id.att_real2, R.id.tv_att_cancel);
        }

        // With refresh disabled, page never goes back to 1 and pages are only appended.
        normalView.setEnableRefresh(false);
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                HttpData();
            }
        });
        mPresenter.getInviteIndex();
        HttpData();
    }

    private void HttpData() {
        // Values other than 1 and 2 send no list request.
        switch (type) {
            case 1:
                mPresenter.getInviteRewardList(page);
                break;
            case 2:
                mPresenter.getInviteRegisterList(page);
                break;
        }
    }

    @Override
    public void showInviteRewardSuccess(List<InviteRewardBean> bean) {
        // An empty page changes nothing. Otherwise the first non-empty page sets the data and
        // later pages append: 10 rows then 10 more gives 20, and an empty third page leaves 20.
        if (bean.size() != 0) {
            if(mAdapter.getData().size() == 0){
                mAdapter.setNewInstance(bean);
            }else{
                mAdapter.addData(bean);
            }
        }
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    @Override
    public void showInviteIndexSuccess(InviteIndexBean bean) {
        mInviteIndexBean=bean;
        tvName.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // Type 1 shows the total reward amount with the yuan unit and type 2 shows the total
        // number invited, each number coloured through Html.fromHtml.
        switch (type){
            case 1:
                String format = "总奖励现金<font color='#DE1A19'>" + bean.getTotalAmount()+"元</font>";
                tvName.setText(Html.fromHtml(format));
                break;
            case 2:
                String format2 = "邀请总人数<font color='#DE1A19'>" + bean.getTotalRegister()+"人</font>";
                tvName.setText(Html.fromHtml(format2));
                break;
        }

    }

    @Override
    public void showInviteRegisterSuccess(List<InviteRegisterBean> bean) {
        if (bean.size() != 0) {
            if(mNewAdapter.getData().size() == 0){
                mNewAdapter.setNewInstance(bean);
            }else{
                mNewAdapter.addData(bean);
            }
        }
        normalView.finishRefresh();
        normalView.finishLoadMore();
    }

    /**
     * Returns the summary's QR code value, or an empty string before the summary has arrived.
     */
    public String getUrl(){
        if(mInviteIndexBean!=null){
            return mInviteIndexBean.getQrcode();
        }else
            return "";
    }
}
