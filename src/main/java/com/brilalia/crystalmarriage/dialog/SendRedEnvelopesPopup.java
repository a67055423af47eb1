/*
 * Shows a centered popup where the user picks a red envelope amount from a three-column grid of
 * seven fixed values and types how many envelopes to send. The grid's item click handler keeps the
 * chosen amount in money. A TextWatcher on the count field warns about, restores or clears input
 * that falls outside its pattern. Pressing send checks the count against a range that depends on
 * the amount, then passes amount and count to the registered OnClickSendListener. onCreate runs
 * iniView before iniData because iniData uses the views that iniView looks up.
 */
package com.brilalia.crystalmarriage.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.brilalia.crystalmarriage.R;
import com.brilalia.crystalmarriage.component.AppManager;
import com.brilalia.crystalmarriage.core.bean.RedEnvelopeMoneyBean;
import com.brilalia.crystalmarriage.dialog.adapter.SendRedEnvelopesAdapter;
import com.brilalia.crystalmarriage.utils.CommonUtils;
import com.brilalia.crystalmarriage.utils.RecycleGridDivider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SendRedEnvelopesPopup extends CenterPopupView {
    private EditText edNumber;
    private RecyclerView sendRrecy;
    private List<RedEnvelopeMoneyBean> mData=null;
    private SendRedEnvelopesAdapter mAdapter;
    /**
     * Starts at 50 to match the first grid entry, which iniData marks selected, so sending without
     * tapping the grid uses 50.
     */
    private int money=50;

    public SendRedEnvelopesPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iniView();
        iniData();
    }

    private void iniView() {
        edNumber = findViewById(R.id.ed_number);
        sendRrecy = findViewById(R.id.send_recy);
    }

    private void iniData() {
        edNumber.addTextChangedListener(inputWatch(edNumber));

        // Exactly one entry starts selected, and the click handler keeps that so by clearing every
        // other entry on each tap.
        mData=new ArrayList<>();
        RedEnvelopeMoneyBean money50=new RedEnvelopeMoneyBean();
        money50.setMoney(50);
        money50.setSelect(true);

        RedEnvelopeMoneyBean money100=new RedEnvelopeMoneyBean();
        money100.setMoney(100);
        money100.setSelect(false);

        RedEnvelopeMoneyBean money200=new RedEnvelopeMoneyBean();
        money200.setMoney(200);
        money200.setSelect(false);

        RedEnvelopeMoneyBean money300=new RedEnvelopeMoneyBean();
        money300.setMoney(300);
        money300.setSelect(false);

        RedEnvelopeMoneyBean money500=new RedEnvelopeMoneyBean();
        money500.setMoney(500);
        money500.setSelect(false);

        RedEnvelopeMoneyBean money1000=new RedEnvelopeMoneyBean();
        money1000.setMoney(1000);
        money1000.setSelect(false);

        RedEnvelopeMoneyBean money2000=new RedEnvelopeMoneyBean();
        money2000.setMoney(2000);
        money2000.setSelect(false);


        mData.add(money50);
        mData.add(money100);
        mData.add(money200);
        mData.add(money300);
        mData.add(money500);
        mData.add(money1000);
        mData.add(money2000);



        mAdapter=new SendRedEnvelopesAdapter(mData);
        RecycleGridDivider divider = new RecycleGridDivider.Builder(getContext())
                .setHorizontalSpan(30f)
                .setVerticalSpan(5f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        sendRrecy.addItemDecoration(divider);
        // Three columns over seven items lay out as rows of 3, 3 and 1.
        sendRrecy.setLayoutManager(new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false));
        sendRrecy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Walks every item so the tapped one becomes selected and all others are
                // deselected, and copies its amount into money; tapping position 2, for example,
                // sets money to 200.
                List<RedEnvelopeMoneyBean> mData = (List<RedEnvelopeMoneyBean>) adapter.getData();
                for (int i=0;i<mData.size();i++){
                    if (i==position){
                        mData.get(i).setSelect(true);
                        money=mData.get(i).getMoney();
                    }else {
                        mData.get(i).setSelect(false);
                    }
                }
                // A full refresh is used because both the previously selected item and the newly
                // selected one change.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edNumber.getText().toString())){
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入红包数量");
                    return;
                }
                // Amounts 50 and 100 allow 2 to 9 envelopes, and any other amount allows 2 to 50;
                // money 200 with count 30 passes, while money 100 with count 30 is rejected.
                if (money==50||money==100){
                    if (Integer.parseInt(edNumber.getText().toString())>=10||Integer.parseInt(edNumber.getText().toString())==1){
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入范围在2-9之间的整数");
                        return;
                    }
                }else{
                    if (Integer.parseInt(edNumber.getText().toString())==1||Integer.parseInt(edNumber.getText().toString())>50){
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入范围在2-50之间的整数");
                        return;
                    }
                }
                // With no listener set, a send that passes every check does nothing.
                if (listener!=null){
                    listener.onClickCSend(money,Integer.parseInt(edNumber.getText().toString()));
                }
            }
        });
    }
    /**
     * Its three callbacks cooperate: beforeTextChanged remembers the last two-digit value of at
     * least 10, onTextChanged flags text that fails the pattern and restores that value once the
     * text is longer than two characters, and afterTextChanged clears values of zero or less.
     */
    public TextWatcher inputWatch(final EditText et) {
        return new TextWatcher() {
            private String outStr = "";//上一次输入的两位数文本，超长时用于恢复
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editTextString = s.toString();
                if (!TextUtils.isEmpty(editTextString)){
                    Pattern p = Pattern.compile("^(1|[1-9]|[1-4][0-9]|50)$"); //判断输入是否为1-50的整数
                    Matcher m = p.matcher(editTextString);
                    if (!m.find() && !"".equals(editTextString)) {
                        if (editTextString.length()>2){
                            // Typing a third digit after 45 gives 450, which fails the pattern and
                            // is replaced by the remembered 45, with the cursor moved to its end;
                            // setting text here runs the callbacks again for the restored value.
                            et.setText(outStr);
                            et.setSelection(outStr.length());
                        }
                        CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入范围在2-50之间的整数");
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String str = s.toString();
                // Only two-character values of 10 or more are saved, so a single digit never
                // becomes the restore value.
                if (str.length() == 2 && Integer.parseInt(str)>=10){
                    outStr = str;
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Handles inputs such as 0 or 00, which fail the pattern but are not longer than
                // two characters, so onTextChanged does not replace them.
                if (!TextUtils.isEmpty(s.toString())&&Integer.parseInt(s.toString())<=0){
                    et.setText("");
                    CommonUtils.showMessage(AppManager.getAppManager().currentActivity(),"请输入范围在2-50之间的整数");
                }
            }
        };
    }
    private OnClickSendListener listener;

    public void setOnClickSendListener(OnClickSendListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen amount and the envelope count that passed the checks.
     */
    public interface OnClickSendListener{
        void onClickCSend(int money,int num);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_send_red_envelope;
    }
}
