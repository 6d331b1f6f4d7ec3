/*
 * Detail screen for one self-pickup order, passed in as a serializable intent extra. init fills
 * the status header, image and delivery fields from that model and labels the two action buttons
 * by order status. onViewClicked picks an action by reading a button's current label, so those
 * labels act as the screen's state. Confirmed actions go through FarmSelfMentionPresenter, which
 * reports back via onCancleSelft or updateOrderStatus. Those handlers parse a CommonRes and
 * relabel or hide buttons on success; the status update also posts an EventBus event with
 * Config.EventBus_Code_Frush_Selfmentionlist.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.FarmSelfMentionOrderRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSelfMentionContact;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSelfMentionPresenter;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.squareup.picasso.Picasso;

public class FarmSelfMentionDetailActivity extends BaseActivity<FarmSelfMentionContact.Presenter> implements
        FarmSelfMentionContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_status)
    TextView mTvFarmSelfMentionOrderDetailStatus;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_pic)
    ImageView tvFarmSelfMentionOrderDetailPic;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_name)
    TextView mTvFarmSelfMentionOrderDetailName;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_phone)
    TextView mTvFarmSelfMentionOrderDetailPhone;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_address)
    TextView mTvFarmSelfMentionOrderDetailAddress;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_orderId)
    TextView mTvFarmSelfMentionOrderDetailOrderId;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_createTime)
    TextView mTvFarmSelfMentionOrderDetailCreateTime;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_btn1)
    TextView mTvFarmSelfMentionOrderDetailBtn1;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_btn2)
    TextView mTvFarmSelfMentionOrderDetailBtn2;
    @BindView(R.id.iv_farmSubscribedDetail_pic)
    ImageView mIvFarmSubscribedDetailPic;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_farmGoodsName)
    TextView mTvFarmSelfMentionOrderDetailFarmGoodsName;
    @BindView(R.id.tv_farmSelfMentionOrderDetail_num)
    TextView mTvFarmSelfMentionOrderDetailNum;

    /**
     * Key under which callers must put the serializable order model; init reads it without a null
     * check, so starting the screen without it throws in init.
     */
    public static final String INTENT_MENTION = "mentionbean";
    private FarmSelfMentionPresenter presenter;
    /**
     * The order shown here; it is read once in init and reused by every action for ids, order
     * numbers and counts.
     */
    private FarmSelfMentionOrderRes.ResultDataBean mFarmSelfMentionModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_selfmention_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        headTitle.setText("自提详情");
        presenter = new FarmSelfMentionPresenter(this);
        Intent intent = getIntent();
        mFarmSelfMentionModel = (FarmSelfMentionOrderRes.ResultDataBean) intent.getSerializableExtra(INTENT_MENTION);
        // Status strings map to labels: "1" is awaiting shipment, and button 1 cancels the pickup.
        // "2" is awaiting receipt: button 1 confirms and button 2 is made visible for logistics.
        // "3" is completed and "5" is closed, and in both button 1 deletes. Any other value leaves
        // the layout's default texts, and button 2 is only made visible in case "2".
        switch (mFarmSelfMentionModel.getOrderStatus()) {
            case "1":
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_deliver);
                mTvFarmSelfMentionOrderDetailStatus.setText("待发货");
                mTvFarmSelfMentionOrderDetailBtn1.setText("取消自提");
                break;
            case "2":
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_take);
                mTvFarmSelfMentionOrderDetailStatus.setText("待收货");
                mTvFarmSelfMentionOrderDetailBtn1.setText("确认收货");
                mTvFarmSelfMentionOrderDetailBtn2.setText("查看物流");
                mTvFarmSelfMentionOrderDetailBtn2.setVisibility(View.VISIBLE);
                break;
            case "3":
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_finish);
                mTvFarmSelfMentionOrderDetailStatus.setText("交易完成");
                mTvFarmSelfMentionOrderDetailBtn1.setText("删除");
                break;
            case "5":
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_close);
                mTvFarmSelfMentionOrderDetailStatus.setText("交易关闭");
                mTvFarmSelfMentionOrderDetailBtn1.setText("删除");
                break;
        }
        // Picasso loads the product picture asynchronously, showing the small default image while
        // loading and on failure.
        Picasso.with(this)
                .load(mFarmSelfMentionModel.getPictureUrl())
                .placeholder(R.mipmap.default_image_small)
                .error(R.mipmap.default_image_small)
                .into(tvFarmSelfMentionOrderDetailPic);
        mTvFarmSelfMentionOrderDetailName.setText(mFarmSelfMentionModel.getDeliveryName());
        mTvFarmSelfMentionOrderDetailPhone.setText(mFarmSelfMentionModel.getDeliveryPhone());
        mTvFarmSelfMentionOrderDetailAddress.setText(mFarmSelfMentionModel.getDeliveryAddress());
        mTvFarmSelfMentionOrderDetailOrderId.setText(mFarmSelfMentionModel.getOrderNo());
        mTvFarmSelfMentionOrderDetailCreateTime.setText(mFarmSelfMentionModel.getCreateTime());
        mTvFarmSelfMentionOrderDetailFarmGoodsName.setText(mFarmSelfMentionModel.getFosterProductName());
        // Count and unit are joined with no separator; for example, count "2" and unit "kg"
        // display as "2kg".
        mTvFarmSelfMentionOrderDetailNum.setText(mFarmSelfMentionModel.getProductCountShow() + mFarmSelfMentionModel.getProductUnit());
    }

    @OnClick({R.id.headLeftBack, R.id.tv_farmSelfMentionOrderDetail_btn1, R.id.tv_farmSelfMentionOrderDetail_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_farmSelfMentionOrderDetail_btn1:
                // Button 1's action depends on its current text, so relabelling it in the response
                // handlers changes what the next tap does. For example, after a successful cancel
                // it reads "删除", and a tap opens the delete dialog, which sends status "4".
                switch (mTvFarmSelfMentionOrderDetailBtn1.getText().toString()) {
                    case "取消自提":
                        showCancelSelfMentionAlter();
                        break;
                    case "确认收货":
                        // Confirming receipt sends target status "3"; the dialog text is also
                        // passed to the presenter as its third argument.
                        showDealAlter("确认收货", "3");
                        break;
                    case "删除":
                        showDealAlter("删除订单", "4");
                        break;
                }
                break;
            case R.id.tv_farmSelfMentionOrderDetail_btn2:
                // Only the logistics label has an action; the intent carries the delivery phone,
                // order number and logistics number under the keys phone, orderno and logistics.
                switch (mTvFarmSelfMentionOrderDetailBtn2.getText().toString()) {
                    case "查看物流":
                        Intent intent = new Intent(this, LogisticsActivity.class);
                        intent.putExtra("phone", mFarmSelfMentionModel.getDeliveryPhone());
                        intent.putExtra("orderno", mFarmSelfMentionModel.getOrderNo());
                        intent.putExtra("logistics", mFarmSelfMentionModel.getLogisticsNo());
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    private void showCancelSelfMentionAlter() {
        NormalDialog dialog = new NormalDialog(this);
        dialog.setContentText("确定取消自提吗?");
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                // Cancelling sends the foster order number, the order number and the displayed
                // product count, and only after the user taps OK.
                presenter.onCancleSelft(mFarmSelfMentionModel.getFosterOrderNo(), mFarmSelfMentionModel.getOrderNo(), mFarmSelfMentionModel.getProductCountShow());
            }

            @Override
            public void onCancel(NormalDialog dialog) {
            }
        });
        dialog.show();
    }

    /**
     * Shared confirm dialog for status changes. content is both the dialog message and the third
     * argument to presenter.updateOrderStatus; orderStatus is the target status sent with the
     * order id.
     */
    private void showDealAlter(String content, String orderStatus) {
        NormalDialog dialog = new NormalDialog(this);
        dialog.setContentText(content);
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {

            @Override
            public void onOk(NormalDialog dialog) {
                presenter.updateOrderStatus(mFarmSelfMentionModel.getId(), orderStatus, content);
            }

            @Override
            public void onCancel(NormalDialog dialog) {
            }
        });
        dialog.show();
    }


    @Override
    public void onCancleSelft(String response) {
        // Results can arrive after the screen is finishing; returning early avoids updating its
        // views.
        if (isFinishing()) {
            return;
        }
        if (response == null) return;
        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            // On success the screen switches to the closed state locally instead of refetching, so
            // the next button 1 tap offers delete.
            if (commonRes.isSuccess()) {
                showToast("交易取消成功");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_close);
                mTvFarmSelfMentionOrderDetailBtn1.setText("删除");
                mTvFarmSelfMentionOrderDetailStatus.setText("交易关闭");

            } else {
                // On failure the server's result code is shown as the toast text.
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOrderStatus(String response, String which) {
        if (isFinishing()) {
            return;
        }
        if (response == null) return;
        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                // The EventBus event is posted before the local views change, so listeners
                // elsewhere learn of the update even though this screen keeps its own copy.
                EventBusUtil.postEvent(new EventBean<>(Config.EventBus_Code_Frush_Selfmentionlist));
                // The completed label is shown and both buttons are hidden whichever status was
                // sent, confirm or delete.
                mTvFarmSelfMentionOrderDetailStatus.setText("交易完成");
                mTvFarmSelfMentionOrderDetailBtn1.setVisibility(View.GONE);
                mTvFarmSelfMentionOrderDetailBtn2.setVisibility(View.GONE);
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void myFarmSelfList(String response) {

    }

}
