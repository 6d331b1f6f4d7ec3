/*
 * Collects a phone number as the first step of changing a password and, once it passes an empty
 * check and Utils.isMobileNO, opens ModifyPsdNextActivity with the number in the "phone" extra. A
 * text watcher on the phone field turns the next button grey or white as the field empties or
 * fills, but the colour does not block the click, so the checks run again in onViewClicked. The
 * screen takes event-bus events and finishes when the close event arrives. ModifyPsdNextActivity
 * posts that event after a successful change, so both screens close together.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

public class ModifyPsdActivity extends BaseActivity {

    @BindView(R.id.edtTxt_phone)
    EditText edtTxtPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Runs for every event the base class delivers after its own handling. Only the close-forget
     * code finishes this screen.
     */
    @Override
    public void receiveEvent(EventBean event) {
        super.receiveEvent(event);
        //结束当前界面
        if (event.getEventCode() == Config.EventBus_Code_ColseFogetActivity) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_modifypsd);
        ButterKnife.bind(this);
        setListener();
    }


    private void setListener() {
        edtTxtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setLoginBtnColor();
            }
        });
    }


    /**
     * Grey marks an empty field and white marks one with text. It is re-evaluated after each edit.
     */
    private void setLoginBtnColor() {
        if (TextUtils.isEmpty(edtTxtPhone.getText().toString())) {
            tvNext.setTextColor(getResources().getColor(R.color.color_AEAEAF));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @OnClick({R.id.headLeftBack, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_next:
                String phone = edtTxtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!Utils.isMobileNO(phone)) {
                    showToast("手机号码格式错误");
                    return;
                }
                // The number is passed unchanged under the key "phone", which
                // ModifyPsdNextActivity reads in init, so the key must match on both sides. This
                // screen stays on the back stack underneath.
                Intent intent = new Intent(this, ModifyPsdNextActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);

                break;
        }
    }

    /**
     * Opts this screen in to event-bus delivery, which receiveEvent needs for the close event.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

}
