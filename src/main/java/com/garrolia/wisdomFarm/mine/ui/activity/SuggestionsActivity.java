package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.presenter.SuggestionPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.StringUtils;

/**
 * Lets the user submit a feedback text; the screen closes only after the submit succeeds.
 */
public class SuggestionsActivity extends BaseActivity<SuggestionPresenter> {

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
    public SuggestionPresenter newP() {
        return new SuggestionPresenter();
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
                String content = mEdtTxtSuggestionContent.getText().toString();
                // Empty input gets a toast and no request; whitespace-only input depends on how
                // StringUtils.isEmpty treats it.
                if (StringUtils.isEmpty(content)) {
                    getvDelegate().toastShort("请输入意见内容");
                } else {
                    getP().addFeedBack(AppUtils.getApp(context).getUserId_2(), content);
                }
                break;
        }
    }

    /**
     * The returned data is ignored; any success closes the screen.
     */
    public void addFeedBackSuccess(ResultDataModel<Integer> data) {
        getvDelegate().toastShort("谢谢您的反馈,我们会尽快处理");
        finish();
    }

    /**
     * On failure the screen stays open and the typed text is kept, so the user can resubmit.
     */
    public void addFeedBackFail(NetError error) {
        getvDelegate().toastShort(error.getMessage());
    }
}
