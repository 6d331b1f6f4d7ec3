/*
 * Loads a list of balanced-diet entries through a presenter and shows them in a RecyclerView, or
 * shows an empty placeholder instead. onCreate binds the views with ButterKnife and then calls
 * init, which builds the presenter and adapter and starts the single request. The presenter
 * answers through onResponse or onErrorCallBack. A non-empty result list goes to the adapter. A
 * network error, an unparseable reply or an empty list shows the placeholder, and a result flagged
 * unsuccessful only shows its result code.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.BalanceDietRes;
import com.garrolia.wisdomFarm.ui.main.adapter.BalancedDietAdapter;
import com.garrolia.wisdomFarm.ui.main.present.BalanceDietContact;
import com.garrolia.wisdomFarm.ui.main.present.BalanceDietPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

public class BalancedDietActivity extends BaseActivity<BalanceDietContact.Presenter> implements BalanceDietContact.View {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    /**
     * Created in init and used only to start the one load; replies come back to this activity as
     * the view.
     */
    private BalanceDietPresent present;
    private BalancedDietAdapter balancedDietAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(BalancedDietActivity.this);
        setContentView(R.layout.activity_balancediet);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and precede init, which dereferences them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        headTitle.setText("平衡膳食");
        present = new BalanceDietPresent(this);
        balancedDietAdapter = new BalancedDietAdapter(this);
        // The layout manager and adapter are attached before the request starts, so the list can
        // be filled as soon as the reply arrives.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(balancedDietAdapter);
        present.onGetBalanceDiet();
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        // A reply can arrive after the screen has begun closing; returning early keeps it from
        // touching a finishing activity's views.
        if(isFinishing()){
            return;
        }
        showToast("网络连接失败...");
        setEmptyLinear();
    }

    @Override
    public void onResponse(String response) {
        if (response == null) {
            return;
        }
        // A null reply is ignored before this check, leaving the current visibility as it was.
        if(isFinishing()){
            return;
        }
        try {
            BalanceDietRes balancedDiet = new Gson().fromJson(response, BalanceDietRes.class);
            if (balancedDiet.isSuccess()) {
                // A null list and a list of size zero both count as no data and show the
                // placeholder.
                if(balancedDiet.getResultData()!=null&&balancedDiet.getResultData().size()!=0){
                    setFullContent();
                    balancedDietAdapter.setList(balancedDiet.getResultData());
                }else{
                    setEmptyLinear();
                }
            } else {
                // For an unsuccessful result only a toast of the result code appears; the list and
                // placeholder visibility are left unchanged.
                showToast(balancedDiet.getResultCode());
            }
        } catch (Exception e) {
            // Malformed JSON, or a null parse result dereferenced above, lands here and falls back
            // to the placeholder.
            setEmptyLinear();
        }

    }


    /**
     * This and setEmptyLinear keep the list and the placeholder mutually exclusive: one is VISIBLE
     * while the other is GONE.
     */
    private void setFullContent() {
        recycleview.setVisibility(View.VISIBLE);
        emptyLinear.setVisibility(View.GONE);
    }

    private void setEmptyLinear() {
        emptyLinear.setVisibility(View.VISIBLE);
        recycleview.setVisibility(View.GONE);
    }

}
