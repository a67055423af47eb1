/*
 * Runs a text search through the presenter and shows matching users in a list. A tapped user opens
 * NewUserHomePageActivity with that user's userId. initEventAndData must run first: it sets up the
 * adapter and reads one EntranceInitBean row from the local LitePal store. When the presenter
 * delivers results to showPreciseSearchListSuccess, users whose id appears in that row's
 * comma-separated hide_search list are removed before display. The soft keyboard is hidden after
 * each result.
 */
package com.brilalia.crystalmarriage.ui.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.base.fragment.BaseFragment;
import com.brilalia.crystalmarriage.contract.main.PreciseSearchContract;
import com.brilalia.crystalmarriage.core.bean.ConditionalSearchBean;
import com.brilalia.crystalmarriage.core.bean.EntranceInitBean;
import com.brilalia.crystalmarriage.presenter.main.PreciseSearchPresenter;
import com.brilalia.crystalmarriage.ui.adapter.SearchResultAdapter;
import com.brilalia.crystalmarriage.ui.my.NewUserHomePageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * <p>
 * 精确搜索
 * <p>
 */
public class PreciseSearchFragment extends BaseFragment<PreciseSearchPresenter> implements PreciseSearchContract.View {

    @BindView(R.id.imgs_ss)
    ImageView imgsSs;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.search_recy)
    RecyclerView searchRecy;
    /**
     * Written nowhere in this class; it stays false.
     */
    private boolean isID = false;

    private SearchResultAdapter mAdapter;
    private EntranceInitBean mEntr;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_precise_search;
    }

    @Override
    protected void initEventAndData() {
        searchRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SearchResultAdapter(new ArrayList<>());
        // Read once here; if no row is stored it is null and results are shown unfiltered.
        mEntr = LitePal.findFirst(EntranceInitBean.class);
        searchRecy.setAdapter(mAdapter);
        mAdapter.setAnimationEnable(true);
        mAdapter.setAnimationFirstOnly(false);
        // The adapter shows this layout whenever its data list is empty.
        mAdapter.setEmptyView(R.layout.view_state_search_result);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The adapter's list holds the ConditionalSearchBean objects passed to
                // setNewInstance.
                ConditionalSearchBean bean = (ConditionalSearchBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("userId", bean.getUserId());
                startActivity(NewUserHomePageActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Blank input only shows a toast; no request is made.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            showToast("请输入搜索内容");
            return;
        }
        mPresenter.getPreciseSearchList(etSearch.getText().toString());
    }

    @Override
    public void showPreciseSearchListSuccess(List<ConditionalSearchBean> data) {
        // Removes hidden users from the received list in place. For example, hide_search "12, 34"
        // splits into "12" and " 34", trimming matches ids 12 and 34, and those entries are
        // dropped. After a removal i is decremented so the item that shifted into slot i is also
        // checked.
        if (mEntr != null && !TextUtils.isEmpty(mEntr.getHide_search())) {
            //隐藏 不可搜索该ID
            List<String> hiddenIds = Arrays.asList(mEntr.getHide_search().split(","));
            for (int i = 0; i < data.size(); i++) {
                for (String hiddenId : hiddenIds) {
                    if (hiddenId.trim().equals(String.valueOf(data.get(i).getUserId()))) {
                        data.remove(i);
                        i--;
                        break;
                    }
                }
            }
        }

        // The toast only reports the empty result; the adapter is still updated below so its empty
        // view appears.
        if (data.size() == 0) {
            showToast("未搜索到任何内容");
        }

        // Replaces the adapter's data with the filtered list rather than appending to it.
        mAdapter.setNewInstance(data);
        reset();
    }

    //回收键盘
    public void reset() {
        // Hides the keyboard using the window token of the activity's decor view, so it works
        // whichever field has focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
