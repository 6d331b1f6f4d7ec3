/*
 * Screen for requesting after-sale service on an order. init reads the order number, its prior
 * status and the source screen from the launching Intent. The user taps one of two type options
 * and types a remark, and submit hands everything to SaleAfterPresent.onPostSale. The outcome
 * returns through onResponse, which parses a CommonRes, finishes on success and otherwise shows
 * the result code, while onErrorCallBack reports network failure.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.ui.shop.present.SaleAfterContact;
import com.garrolia.wisdomFarm.ui.shop.present.SaleAfterPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

public class RequestAfterSaleActivity extends BaseActivity<SaleAfterContact.Presenter> implements SaleAfterContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.dispute)
    TextView dispute;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.remark)
    EditText remark;
    private SaleAfterPresent saleAfterPresent;
    /**
     * Intent extra keys the caller uses to pass the order number, source and prior status that
     * init reads.
     */
    public static final String ORDER_NO = "orderNo";
    public static final String ORDER_COME_FROM = "orderComeFrom";
    public static final String ORDER_STATUS = "orderStatus";
    private String mOrderNo;
//    来源类型，取值见 FROM_SUBSCRIBLE_FARM / FROM_ORDERLIST
    private int mOrderComeFrom;
//    订单原先的状态
    private int mOrderOldStatus;
    /**
     * Sent as the type if the user submits without tapping either option; a tap replaces it with
     * that option's label text.
     */
    private String afterScaleType = "争议";


    public static final int FROM_SUBSCRIBLE_FARM = 1;
    public static final int FROM_ORDERLIST= 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_request_aftersale);
        // Binding has to come before init, which sets text on headTitle.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        saleAfterPresent = new SaleAfterPresent(this);
        headTitle.setText("申请售后");
        mOrderNo = getIntent().getStringExtra(ORDER_NO);
        // Missing extras default to -1 for the status and to 1, that is FROM_SUBSCRIBLE_FARM, for
        // the source.
        mOrderOldStatus = getIntent().getIntExtra(ORDER_STATUS, -1);
        mOrderComeFrom = getIntent().getIntExtra(ORDER_COME_FROM, 1);
    }

    @OnClick({R.id.headLeftBack, R.id.dispute, R.id.other, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.dispute:
                // Highlights the tapped option and greys the other, so only one appears selected,
                // and the type sent becomes the tapped view's own text.
                dispute.setBackgroundResource(R.drawable.bg_corners_4dp_solid_maincolor);
                other.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
                afterScaleType = dispute.getText().toString();
                break;
            case R.id.other:
                dispute.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
                other.setBackgroundResource(R.drawable.bg_corners_4dp_solid_maincolor);
                afterScaleType = other.getText().toString();
                break;
            case R.id.submit:
                String tips = remark.getText().toString();
                // Counts characters, not bytes: a five-character remark is rejected with a toast
                // and nothing is sent, while six characters are accepted.
                if(tips.length() < 6) {
                    showToast("备注请至少输入六位汉字或字符");
                    return ;
                }
                // Source and status are sent as decimal strings, for example source 2 becomes "2"
                // and a missing status becomes "-1".
                saleAfterPresent.onPostSale(mOrderNo, MyApplication.getUserId_2(), afterScaleType, tips,
                        mOrderComeFrom + "", String.valueOf(mOrderOldStatus));
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Callbacks may arrive after the screen starts closing; returning early avoids showing
        // toasts on a finishing activity.
        if(isFinishing())
            return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        if(isFinishing())
            return ;

        if(response == null) {
            return ;
        }

        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if(commonRes.isSuccess()) {
                showToast("提交成功");
                finish();
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            // Malformed JSON is only logged; the screen stays open and shows no message.
            e.printStackTrace();
        }
    }
}
