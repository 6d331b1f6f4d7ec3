/*
 * Feedback form with one text box and a submit button. Submit rejects empty content with a toast,
 * and otherwise sends the content and the application's user id through the presenter. onResponse
 * parses the JSON reply as CommonRes and closes the screen on success or shows the result code
 * otherwise, while onErrorCallBack shows a network failure toast. Both callbacks do nothing once
 * the activity is finishing.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.ui.mine.present.SuggestContact;
import com.garrolia.wisdomFarm.ui.mine.present.SuggestPresent;
import com.garrolia.wisdomFarm.util.StringUtils;

public class SuggestionsActivity extends BaseActivity<SuggestContact.Presenter> implements SuggestContact.View {

    @BindView(R.id.edtTxt_suggestion_content)
    EditText mEdtTxtSuggestionContent;

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_setting_suggestions, true, -1, -1);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public SuggestContact.Presenter newP() {
        // Hands this activity, as the SuggestContact.View, to the presenter.
        return new SuggestPresent(this);
    }

    public static void launch(Activity from) {
        Router.newIntent(from)
                .to(SuggestionsActivity.class)
                .launch();
    }

    @OnClick(R.id.tv_suggestion_submit)
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_suggestion_submit:
                // The text is sent exactly as typed, without trimming.
                String content = mEdtTxtSuggestionContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    getvDelegate().toastShort("请输入意见内容");
                } else {
                    getP().onPostSuggest(content, MyApplication.getUserId_2());
                }
                break;
        }
    }

    /**
     * The returned data is ignored; any success closes the screen. On failure the screen stays
     * open and the typed text is kept, so the user can resubmit.
     */
    @Override
    public void onResponse(String info) {
        // The finishing check stops a reply that arrives after the user has left, for example by
        // pressing back, from showing a toast or calling finish again.
        if (info == null || isFinishing()) {
            return;
        }
        try {
            // A malformed reply makes Gson throw. The catch below only logs it, so the user sees
            // nothing and can submit again.
            CommonRes commonRes = new Gson().fromJson(info, CommonRes.class);
            if (commonRes.isSuccess()) {
                getvDelegate().toastShort("谢谢您的反馈,我们会尽快处理");
                finish();
            } else {
                // The toast shows the result code itself, not a message text.
                getvDelegate().toastShort(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorCallBack(Exception error) {
        // The base handling runs first, even when the screen is finishing.
        super.onErrorCallBack(error);
        if (isFinishing()) {
            return;
        }
        getvDelegate().toastShort("网络连接失败...");
    }
}
