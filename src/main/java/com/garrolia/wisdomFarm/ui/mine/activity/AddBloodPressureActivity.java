/*
 * Lets the user enter a high and a low blood pressure reading and submits them through the
 * BodyData presenter for the user id passed in the launch intent. Submit first checks that both
 * fields are non-empty, then calls addBodyData. The presenter reports back through onResponseAdd
 * or onErrorCallBack. On a success result the screen shows a toast, posts a bus event tagged 106
 * and closes.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.ui.mine.present.BodyDataContact;
import com.garrolia.wisdomFarm.ui.mine.present.BodyDataPresent;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * @description :添加血压
 */
public class AddBloodPressureActivity extends BaseActivity<BodyDataContact.Presenter> implements BodyDataContact.View {

    @BindView(R.id.edtTxt_addBloodPressure_high)
    EditText mEdtTxtAddBloodPressureHigh;
    @BindView(R.id.edtTxt_addBloodPressure_low)
    EditText mEdtTxtAddBloodPressureLow;

    /**
     * Read from the "userId" extra set by launch, and null if the screen was started without it.
     */
    private String mUserId;

    @Override
    protected void initTitle() {
        showTitle(R.string.add_blood_pressure_title, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        mUserId = getIntent().getStringExtra("userId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_blood_pressure;
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public BodyDataContact.Presenter newP() {
        // Creates the presenter that carries out addBodyData and calls back into this view.
        return new BodyDataPresent(this);
    }

    public static void launch(Activity activity, String userId) {
        Router.newIntent(activity).putString("userId", userId).to(AddBloodPressureActivity.class).launch();
    }


    @Override
    @OnClick({R.id.tv_addBloodPressure_submit})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_addBloodPressure_submit:
                String high = mEdtTxtAddBloodPressureHigh.getText().toString();
                String low = mEdtTxtAddBloodPressureLow.getText().toString();
                // Only emptiness is checked here. The text is sent as typed, without being parsed
                // into a number.
                if(StringUtils.isEmpty(high) || StringUtils.isEmpty(low)){
                    getvDelegate().toastShort("请填写完整信息");
                    return;
                }
                // Low goes in the sixth argument and high in the seventh, and every other reading
                // is null. Keep this order when editing the call.
                getP().addBodyData(mUserId, null,null,null,null,low,high,null);
                break;
        }
    }


    @Override
    protected void rightClick() {

    }

    @Override
    public void onResponseHisttory(String response) {
        // 本页面只添加数据，不查询历史。
    }

    @Override
    public void onResponseAdd(String response) {
        // A null response, or one arriving while the screen is closing, is dropped, so no toast or
        // event fires on a finishing activity.
        if (response == null || isFinishing()) return;
        try {
            CommonRes res = new Gson().fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                addBodyDataSuccess();
            } else {
                // On a failed result, the result code itself is shown as the toast text.
                getvDelegate().toastShort(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addBodyDataSuccess() {
        getvDelegate().toastShort("添加数据成功");
        // The event carries nothing but tag 106, so listeners can tell that a reading was added
        // but not which one.
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 106;
            }
        });
        // finish runs after posting, so the event is sent before the screen closes.
        finish();
    }

    @Override
    public void onErrorCallBack(Exception error) {
        // Base error handling runs first, then the failure toast is shown.
        super.onErrorCallBack(error);
        getvDelegate().toastShort("添加数据失败");
    }
}
