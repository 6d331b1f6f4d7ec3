/*
 * Menu screen with three image entries and a back button. Each entry checks MyApplication.iSOnline
 * and opens LoginActivity for a user who is not logged in. Otherwise the first entry opens a web
 * page in WebViewActivity, and the other two open BalancedDietActivity and DailyNutritionActivity.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

/**
 * @DESC 精准健康
 */
public class PrecisehealthActivity extends BaseActivity {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.bg_ImageView)
    ImageView bgImageView;
    @BindView(R.id.phss_ImageView)
    ImageView phssImageView;
    @BindView(R.id.yiryy_ImageView)
    ImageView yiryyImageViewx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_precisehealth);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        headTitle.setText("精准健康");
    }

    /**
     * One handler serves the back button and the three images, and the view's id selects the
     * branch; any other id does nothing.
     */
    @OnClick({R.id.headLeftBack, R.id.bg_ImageView, R.id.phss_ImageView, R.id.yiryy_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.bg_ImageView:
                if (!MyApplication.iSOnline()) {
                    startActivity(new Intent(PrecisehealthActivity.this, LoginActivity.class));
                }else {
                    // The page URL carries the current token and user id as query parameters, and
                    // the last argument is the page title.
                    WebViewActivity.startWebviewActivity(PrecisehealthActivity.this,1,"https://www.farm-portal.example/wap/systemAsk.html?token="+ MyApplication.getToken() + "&userId="+ MyApplication.getUserId_2(), "中医体质测试报告");
                }
                break;
            case R.id.phss_ImageView:
                // Picks the target by login state, so a user who is not logged in goes to
                // LoginActivity and does not return here on their own.
                startActivity(MyApplication.iSOnline() ? new Intent(PrecisehealthActivity.this, BalancedDietActivity.class) : new Intent(PrecisehealthActivity.this, LoginActivity.class));
                break;
            case R.id.yiryy_ImageView:
                startActivity(MyApplication.iSOnline() ? new Intent(PrecisehealthActivity.this, DailyNutritionActivity.class) : new Intent(PrecisehealthActivity.this, LoginActivity.class));
                break;
        }

    }
}
