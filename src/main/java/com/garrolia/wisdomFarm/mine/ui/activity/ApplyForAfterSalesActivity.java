/*
 * A form for applying for after-sale service on one order: the user picks a type, writes a remark
 * and submits through ApplyForAfterSalesPresenter. launch passes the order number, old status and
 * origin as intent extras. getIntentData reads them, and initData then relies on the origin to
 * label and preselect the first option. The two option views behave as a toggle, and
 * afterScaleType tracks the text of whichever one is selected. addAfterSaleSuccess and
 * addAfterSaleFail are the public callbacks for the outcome. Success toasts, posts a bus event and
 * closes the screen.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.mine.presenter.ApplyForAfterSalesPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.LimitCountEditTextView;

public class ApplyForAfterSalesActivity extends BaseActivity<ApplyForAfterSalesPresenter> {

    @BindView(R.id.tv_applyForAfterSales_return)
    TextView mTvApplyForAfterSalesReturn;
    @BindView(R.id.tv_applyForAfterSales_other)
    TextView mTvApplyForAfterSalesOther;
    @BindView(R.id.edtTxt_applyForAfterSales_remark)
    LimitCountEditTextView mEdtTxtApplyForAfterSalesRemark;

    /**
     * The type label sent to the backend. It starts as the first option's text and is replaced by
     * the tapped option's visible text.
     */
    private String afterScaleType;
    private String mOrderNo;
    /**
     * Defaults to -1 when the extra is missing, and is then sent as the string "-1".
     */
    private int mOrderOldStatus;

    /**
     * Must be non-null before initData runs, since initData calls equals on it.
     */
    private String mOrderComeFrom;

    @Override
    protected void getIntentData() {
        mOrderNo = getIntent().getStringExtra("orderNo");
        mOrderOldStatus = getIntent().getIntExtra("orderStatus", -1);
        mOrderComeFrom = getIntent().getStringExtra("orderComeFrom");
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void initTitle() {
        showTitle(R.string.all_apply_for_after_sales, true, -1, -1);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvApplyForAfterSalesReturn.setSelected(true);
        // Origin "1" relabels the first option as a dispute ("争议") and makes that the initial
        // type. Any other value, such as "0", gives the refund label "申请退款".
        if (mOrderComeFrom.equals("1")) {
            mTvApplyForAfterSalesReturn.setText("争议");
            afterScaleType = "争议";
        } else {
            mTvApplyForAfterSalesReturn.setText("申请退款");
            afterScaleType = "申请退款";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_after_sales;
    }

    @Override
    public ApplyForAfterSalesPresenter newP() {
        return new ApplyForAfterSalesPresenter();
    }

    public static void launch(Activity activity, String orderNo, int orderStatus, String orderComeFrom) {
        Router.newIntent(activity)
                .putString("orderNo", orderNo)
                .putInt("orderStatus", orderStatus)
                .putString("orderComeFrom", orderComeFrom)
                .to(ApplyForAfterSalesActivity.class)
                .launch();
    }

    @Override
    @OnClick({R.id.tv_applyForAfterSales_other, R.id.tv_applyForAfterSales_return, R.id.tv_applyForAfterSales_submit})
    public void onViewClicked(View view) {
        // The base class handles the click first, then the switch applies this screen's own
        // handling.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_applyForAfterSales_return:
                mTvApplyForAfterSalesReturn.setSelected(true);
                mTvApplyForAfterSalesOther.setSelected(false);
                // Reading the label rather than a constant keeps the sent type equal to whatever
                // text initData put on the view.
                afterScaleType = mTvApplyForAfterSalesReturn.getText().toString();
                break;
            case R.id.tv_applyForAfterSales_other:
                mTvApplyForAfterSalesReturn.setSelected(false);
                mTvApplyForAfterSalesOther.setSelected(true);
                // The other option's type is its layout text, because this class never sets that
                // text.
                afterScaleType = mTvApplyForAfterSalesOther.getText().toString();
                break;
            case R.id.tv_applyForAfterSales_submit:
                    /*
                     * 此处提交备注信息，拿当前订单信息，给后台发送申请售后服务，
                     * 如果后台调用成功，将当前订单数据发通知，刷新利用单数据
                     * 随后关闭当前页面
                     * */
                String remark = mEdtTxtApplyForAfterSalesRemark.getText().toString();
                // length() counts UTF-16 chars, so six Chinese characters pass just as six ASCII
                // characters do. A five-character remark such as "abcde" is stopped here, and
                // nothing is sent.
                if (remark.length() < 6) {
                    getvDelegate().toastShort("备注请至少输入六位汉字或字符");
                } else {
                    // The old status goes out as text, so 3 becomes "3". The user id is read from
                    // the app object at submit time.
                    getP().addAfterSale(mOrderNo, AppUtils.getApp(context).getUserId_2(), afterScaleType, remark, mOrderComeFrom, String.valueOf(mOrderOldStatus));
                }
                break;
        }
    }

    public void addAfterSaleSuccess() {
        getvDelegate().toastShort("申请售后成功");
        // The event carries tag 100 on the shared bus, which any subscriber must match in order to
        // react. It is posted before finish so that listeners get it while this screen still
        // exists.
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                // 发送通知，刷新订单数据
                return 100;
            }
        });
        finish();
    }

    public void addAfterSaleFail(NetError error) {
        // The localized failure text and the error message are joined with no separator.
        getvDelegate().toastShort(getString(R.string.activity_apply_for_after_sales_fail) + error.getMessage());
    }
}
