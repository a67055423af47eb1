/*
 * Bottom sheet that lists the rule options in a three-column grid and the payment methods in a
 * vertical list, both taken from the ChatRoomHotBean given to the constructor, and shows a heat
 * value. ruleId and payId hold the ids of the currently selected entries. setData preselects the
 * first entry of each list, and a tap on an item moves the single selection within its own list.
 * The pay button hands both ids to the OnPayClickListener and leaves the sheet open, so closing it
 * after payment is up to the caller or the cancel view.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.core.bean.ChatRoomHotBean;
import com.brilalia.crystalmarriage.core.bean.RechargeIndexBean;
import com.brilalia.crystalmarriage.dialog.adapter.RechargePayAdapter;
import com.brilalia.crystalmarriage.dialog.adapter.UpperHotDoorAdapter;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;

public class UpperHotDoorBottom extends BottomPopupView {

    private TextView tvCancel;
    private TextView tvHeat;
    private RecyclerView rechRecycview;
    private RecyclerView recyPay;
    private Button butPayment;

    private ChatRoomHotBean mChatRoomHotBean;

    private OnPayClickListener listener;

    private UpperHotDoorAdapter mAdapter;
    private RechargePayAdapter mPayAdapter;

    /**
     * Both ids stay 0 until setData runs. If a list is empty, its id stays 0, and 0 is what the
     * pay button reports.
     */
    private int payId = 0;
    private int ruleId = 0;

    /**
     * Heat count passed in by the caller, used only for the tvHeat text.
     */
    private int like = 0;

    public UpperHotDoorBottom(@NonNull Context context, ChatRoomHotBean chatRoomHotBean, int like1) {
        super(context);
        mChatRoomHotBean = chatRoomHotBean;
        like = like1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvHeat = (TextView) findViewById(R.id.tv_heat);
        rechRecycview = (RecyclerView) findViewById(R.id.rech_recycview);
        recyPay = (RecyclerView) findViewById(R.id.recy_pay);
        butPayment = (Button) findViewById(R.id.but_payment);
        // Values above 10000 are shown in units of 10000 with a "w" suffix, using integer
        // division, so 25999 is shown as 2w. Exactly 10000 takes the else branch and is shown in
        // full.
        if (like > 10000) {
            tvHeat.setText("本场热力值" + (like / 10000) + "w");
        } else {
            tvHeat.setText("本场热力值" + (like));
        }
    }

    private void iniData() {
        mAdapter = new UpperHotDoorAdapter(new ArrayList<>());
        mPayAdapter = new RechargePayAdapter(new ArrayList<>());

        // Only the rule grid gets this divider, with spans of 44 horizontally and 30 vertically
        // and no line after the last row. The payment list has no divider.
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(44)
                .setVerticalSpan(30)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rechRecycview.addItemDecoration(divider);
        rechRecycview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rechRecycview.setAdapter(mAdapter);

        recyPay.setLayoutManager(new LinearLayoutManager(getContext()));
        recyPay.setAdapter(mPayAdapter);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Keeps a single selection by marking the tapped index, storing its id in ruleId, clearing
        // every other item and then redrawing the whole list. Items are cast to RuleListDTO, which
        // matches the list setData gives this adapter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List list = baseQuickAdapter.getData();
                for (int k = 0; k < list.size(); k++) {
                    if (k == i) {
                        ((ChatRoomHotBean.RuleListDTO) list.get(k)).setSelect(true);
                        ruleId = ((ChatRoomHotBean.RuleListDTO) list.get(k)).getId();
                    } else {
                        ((ChatRoomHotBean.RuleListDTO) list.get(k)).setSelect(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        // Same single-selection pass for payment methods, storing the tapped id in payId and
        // casting items to PaymentListDTO.
        mPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List list = baseQuickAdapter.getData();
                for (int k = 0; k < list.size(); k++) {
                    if (k == i) {
                        ((RechargeIndexBean.PaymentListDTO) list.get(k)).setSelect(true);
                        payId = ((RechargeIndexBean.PaymentListDTO) list.get(k)).getId();
                    } else {
                        ((RechargeIndexBean.PaymentListDTO) list.get(k)).setSelect(false);
                    }
                }
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
        butPayment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing. In either case the sheet stays open.
                if (listener != null) {
                    listener.onClickPay(ruleId, payId);
                }
            }
        });


        // Called last because it fills the adapters created above and relies on them existing.
        setData();
    }

    /**
     * Public, so it can run again, and each run resets both selections to the first entries.
     * Example: rules with ids 5, 7 and 9 give ruleId 5 with only item 0 selected. The selection
     * flags are set before the lists reach the adapters, so the first draw already shows the
     * preselection.
     */
    public void setData() {

        for (int j = 0; j < mChatRoomHotBean.getRuleList().size(); j++) {
            if (j == 0) {
                mChatRoomHotBean.getRuleList().get(j).setSelect(true);
                ruleId = mChatRoomHotBean.getRuleList().get(j).getId();
            } else {
                mChatRoomHotBean.getRuleList().get(j).setSelect(false);
            }
        }

        for (int j = 0; j < mChatRoomHotBean.getPaymentList().size(); j++) {
            if (j == 0) {
                mChatRoomHotBean.getPaymentList().get(j).setSelect(true);
                payId = mChatRoomHotBean.getPaymentList().get(j).getId();
            } else {
                mChatRoomHotBean.getPaymentList().get(j).setSelect(false);
            }
        }
        mAdapter.setNewInstance(mChatRoomHotBean.getRuleList());
        mPayAdapter.setNewInstance(mChatRoomHotBean.getPaymentList());
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.upper_hotdoor_bottom_popup;
    }

    public void setPayClickListener(OnPayClickListener listener1) {
        listener = listener1;
    }

    /**
     * Receives the ids of the rule and payment method that are selected at the moment of the tap.
     */
    public interface OnPayClickListener {
        void onClickPay(int ruleId, int payId);
    }
}
