/*
 * Shows the full history of one kind of body measurement for one user as a list. onCreate sets the
 * layout and binds the views. init then reads the user id and a type code from the intent, picks a
 * unit header for that code and attaches an adapter. getData posts a query with the same two
 * values and the app token. It fills the adapter from the parsed JSON reply and switches between
 * the content layout and the empty layout. Both network callbacks return early once the activity
 * is finishing.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.req.QueryBodyDataHistoryReq;
import com.garrolia.wisdomFarm.bean.res.BodyDataRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.BodyAllDataAdapter;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;

import okhttp3.Call;

public class BodyAllDataActivity extends BaseActivity {
    /**
     * Intent extra keys that callers must supply. BODY_TYPE carries a string code from "1" to "7".
     */
    public static final String USER_ID = "userId";
    public static final String BODY_TYPE = "bodyType";

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_bodyOfDataHistory_unit)
    TextView mTvBodyOfDataHistoryUnit;
    @BindView(R.id.rcv_baseListActivity_list)
    RecyclerView rcvBaseListActivityList;
    @BindView(R.id.contentLinear)
    LinearLayout contentLinear;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;

    private String mUserId;
    private String mBodyType;
    private BodyAllDataAdapter bodyAllDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before init writes to them, and init must run
        // before getData because getData reads mUserId, mBodyType and the adapter.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_bodyalldata);
        ButterKnife.bind(this);
        init();
        getData();
    }

    private void init() {
        headTitle.setText("全部数据");

        mUserId = getIntent().getStringExtra(USER_ID);
        mBodyType = getIntent().getStringExtra(BODY_TYPE);
        // A switch on a null String throws NullPointerException, so the BODY_TYPE extra is
        // required. A code outside "1" to "7" leaves the header with whatever text the layout
        // gives it. For example, "6" sets the blood-pressure header with its high/low mmHg unit.
        switch (mBodyType) {
            case "1":               //1-体重
                mTvBodyOfDataHistoryUnit.setText("体重(kg)");
                break;
            case "2":               //2-身高
                mTvBodyOfDataHistoryUnit.setText("身高(m)");
                break;
            case "3":               //3-体重指数
                mTvBodyOfDataHistoryUnit.setText("体重指数");
                break;
            case "4":               //4-步数
                mTvBodyOfDataHistoryUnit.setText("步数(步)");
                break;
            case "5":               //5-心率
                mTvBodyOfDataHistoryUnit.setText("心率(bpm)");
                break;
            case "6":               //6-血压
                mTvBodyOfDataHistoryUnit.setText("高压/低压(mmHg)");
                break;
            case "7":               //7-血糖
                mTvBodyOfDataHistoryUnit.setText("血糖(mmol/L)");
                break;
        }
        bodyAllDataAdapter = new BodyAllDataAdapter(this);
        // The adapter receives the same type code that chose the header above.
        bodyAllDataAdapter.setBodyType(mBodyType);
        rcvBaseListActivityList.setLayoutManager(new FullLinearLayoutManager(this));
        rcvBaseListActivityList.setAdapter(bodyAllDataAdapter);
    }

    private void getData() {
        // Every callback path below that gets past the finishing check hides this loading
        // indicator, except a null response, which returns before reaching hideLoading.
        showLoading();
        QueryBodyDataHistoryReq queryBodyDataHistoryReq = new QueryBodyDataHistoryReq();
        queryBodyDataHistoryReq.userId = mUserId;
        queryBodyDataHistoryReq.type = mBodyType;

        OkHttpUtil.doPost(queryBodyDataHistoryReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Once the activity is finishing, the callback skips all UI work, including hiding
                // the loading indicator.
                if (isFinishing()) {
                    return;
                }
                hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) {
                    return;
                }
                if (response == null) {
                    return;
                }
                hideLoading();

                try {
                    BodyDataRes bodyDataRes = new Gson().fromJson(response, BodyDataRes.class);
                    if (bodyDataRes.isSuccess()) {
                        // A null or empty result list shows the empty layout and hides the
                        // content. For example, a reply with zero records makes emptyLinear
                        // visible. The list is still passed to the adapter either way.
                        if (bodyDataRes.getResultData() == null || bodyDataRes.getResultData().size() == 0) {
                            emptyLinear.setVisibility(View.VISIBLE);
                            contentLinear.setVisibility(View.GONE);
                        } else {
                            emptyLinear.setVisibility(View.GONE);
                            contentLinear.setVisibility(View.VISIBLE);
                        }

                        bodyAllDataAdapter.setList(bodyDataRes.getResultData());
                    } else {
                        // On a failed result, the toast shows the result code from the reply.
                        showToast(bodyDataRes.getResultCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }
}
