/*
 * Lets the user pick options for one category of health data and type free text for it, then
 * returns the edited request object to the caller. The category comes from the "type" extra: 1 to
 * 5 fetch option lists by that number, and 6 uses a separate job list with single selection.
 * Earlier choices from the passed request are kept in mchooseContent and matched against the
 * fetched options to pre-select them. The adapter shows baiscList, and item clicks toggle its
 * selection flags. The sure button joins the selected names with commas, writes them and the free
 * text into the request's fields for the category, and sets the result.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;
import com.garrolia.wisdomFarm.bean.res.HealthBasicDataRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.HealthBasicDataAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.HealthBasicContact;
import com.garrolia.wisdomFarm.ui.mine.present.HealthBasicPresent;
import com.garrolia.wisdomFarm.utils.DividerGridItemDecoration;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础数据录入
 */
public class HealthBasicDataActivity extends BaseActivity<HealthBasicContact.Presenter> implements HealthBasicContact.View {
    /**
     * Extra key for the AddHealthRecordReq. It is read in init and written back under the same key
     * in the result intent.
     */
    public static final String INTENT_BENN = "healthbean";
    /**
     * Extra key for the category number, 1 to 6. It is echoed in the result so the caller can tell
     * which category came back.
     */
    public static final String INTENT_TYPE = "type";
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightSure)
    TextView headRightSure;
    @BindView(R.id.rcv_baseListActivity_list)
    RecyclerView rcvBaseListActivityList;
    @BindView(R.id.edtTxt_healthBasicData_other)
    EditText mEdtTxtHealthBasicDataOther;

    private AddHealthRecordReq healthBean;
    /**
     * Category number from the intent, 0 if the extra is missing. In that case no title is set, no
     * fields are filled in, and the sure button writes nothing.
     */
    private int mDataType;
    private HealthBasicPresent basicPresent;
    /**
     * Same list that the adapter displays. Each bean's select flag is the only record of what the
     * user picked.
     */
    private List<HealthBasicDataRes.ResultDataBean> baiscList;
    private HealthBasicDataAdapter healthBasicDataAdapter;


    /**
     * Comma-joined names saved earlier for this category. It starts as "" so the matching loop
     * still runs when there is no request.
     */
    private String mchooseContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_health_basedata);
        ButterKnife.bind(this);
        // init must come first, because getData reads mDataType and uses basicPresent, and both
        // are set in init.
        init();
        getData();
    }

    private void init() {
        basicPresent = new HealthBasicPresent(this);
        headRightSure.setVisibility(View.VISIBLE);
        mDataType = getIntent().getIntExtra(INTENT_TYPE, 0);
        switch (mDataType) {
            case 1:
                headTitle.setText("饮食");
                break;
            case 2:
                headTitle.setText("药物过敏");
                break;
            case 3:
                headTitle.setText("食物/接触物过敏");
                break;
            case 4:
                headTitle.setText("过往病史");
                break;
            case 5:
                headTitle.setText("家族病史");
                break;
            case 6:
                headTitle.setText("行业");
                break;
        }

        baiscList = new ArrayList<>();
        healthBasicDataAdapter = new HealthBasicDataAdapter(this);
        // Four options per row; the white divider of dp_7 acts as spacing between the cells.
        rcvBaseListActivityList.setLayoutManager(new FullyGridLayoutManager(this, 4));
        rcvBaseListActivityList.setAdapter(healthBasicDataAdapter);
        rcvBaseListActivityList.addItemDecoration(new DividerGridItemDecoration(this, (int) getResources().getDimension(R.dimen.dp_7), getResources().getColor(R.color.white)));
        healthBasicDataAdapter.setOnRecyclerItemClickListener((view, position) -> {
            // type 6 (industry) allows only a single selection
            if (mDataType == 6) {
                for (HealthBasicDataRes.ResultDataBean bean : baiscList) {
                    bean.setSelect(false);
                }
            }
            // Toggle. For type 6, clicking the item that is already selected first clears it in
            // the loop above and then turns it back on, so a choice can be switched but never
            // cleared by a tap.
            baiscList.get(position).setSelect(!baiscList.get(position).isSelect());
            // Passes the whole list again so that every changed flag is shown, including those
            // cleared by the single-selection loop.
            healthBasicDataAdapter.setList(baiscList);
        });
        // healthBean may be absent; the fields below are then left empty, and the sure button
        // closes the screen without a result.
        healthBean = (AddHealthRecordReq) getIntent().getSerializableExtra(INTENT_BENN);

        if (healthBean != null) {
            switch (mDataType) {
                case 1:
                    // Null fields become "". For type 1, a getDiet() of "Rice,Fish" makes
                    // mchooseContent "Rice,Fish", and both options are marked once the list
                    // arrives.
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getDietOther() == null ? "" : healthBean.getDietOther());
                    mchooseContent = healthBean.getDiet() == null ? "" : healthBean.getDiet();
                    break;
                case 2:
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getDrugAllergyOther() == null ? "" : healthBean.getDrugAllergyOther());
                    mchooseContent = healthBean.getDrugAllergy() == null ? "" : healthBean.getDrugAllergy();

                    break;
                case 3:
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getFoodAllergyOther() == null ? "" : healthBean.getFoodAllergyOther());
                    mchooseContent = healthBean.getFoodAllergy() == null ? "" : healthBean.getFoodAllergy();
                    break;
                case 4:
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getPastMedicalHistoryOther() == null ? "" : healthBean.getPastMedicalHistoryOther());
                    mchooseContent = healthBean.getPastMedicalHistory() == null ? "" : healthBean.getPastMedicalHistory();
                    break;
                case 5:
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getFamilyMedicalHistoryOther() == null ? "" : healthBean.getFamilyMedicalHistoryOther());
                    mchooseContent = healthBean.getFamilyMedicalHistory() == null ? "" : healthBean.getFamilyMedicalHistory();
                    break;
                case 6:
                    mEdtTxtHealthBasicDataOther.setText(healthBean.getJobOther() == null ? "" : healthBean.getJobOther());
                    mchooseContent = healthBean.getJob() == null ? "" : healthBean.getJob();
                    break;
            }
        }

    }

    /**
     * Type 6 requests the job list. Every other value, including 0, is sent as a string, so type 3
     * sends "3".
     */
    private void getData() {
        if (mDataType == 6) {
            basicPresent.onGetBasicJob();
        } else {
            basicPresent.onGetBasicData(mDataType + "");
        }
    }


    @OnClick({R.id.headLeftBack, R.id.headRightSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightSure:
                // The free text is read as it is, and an empty box clears the stored "other"
                // value.
                String other = mEdtTxtHealthBasicDataOther.getText().toString();

                // Built with a trailing comma after each name; with A and B selected it becomes
                // "A,B," and then "A,B".
                String select = "";
                for (HealthBasicDataRes.ResultDataBean bean : baiscList) {
                    if (bean.isSelect()) {
                        select += bean.getOptionName() + ",";
                        // For the job category only the first selected name is taken, so the
                        // result never holds more than one.
                        if (mDataType == 6) {
                            break;
                        }
                    }
                }
                // The length check keeps substring from getting -1 when nothing was selected;
                // select then stays "".
                if (select.length() > 0) {
                    select = select.substring(0, select.length() - 1);
                }

                if (healthBean == null) {
                    finish();
                    break;
                }

                // Each category writes to its own pair of fields on the shared request, so the
                // other categories keep their values when the request is sent back.
                switch (mDataType) {
                    case 1:
                        healthBean.setDiet(select);
                        healthBean.setDietOther(other);
                        break;
                    case 2:
                        healthBean.setDrugAllergy(select);
                        healthBean.setDrugAllergyOther(other);
                        break;
                    case 3:
                        healthBean.setFoodAllergy(select);
                        healthBean.setFoodAllergyOther(other);
                        break;
                    case 4:
                        healthBean.setPastMedicalHistory(select);
                        healthBean.setPastMedicalHistoryOther(other);
                        break;
                    case 5:
                        healthBean.setFamilyMedicalHistory(select);
                        healthBean.setFamilyMedicalHistoryOther(other);
                        break;
                    case 6:
                        healthBean.setJob(select);
                        healthBean.setJobOther(other);
                        break;
                }

                Intent intent = new Intent();
                intent.putExtra(INTENT_TYPE, mDataType);
                intent.putExtra(INTENT_BENN, healthBean);
                // The caller gets back the same request object, now with both fields for this
                // category overwritten.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception volleyError) {
        super.onErrorCallBack(volleyError);
        // Skip the toast if the screen is already closing.
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseJob(String response) {
        // A response that arrives while the screen is closing, or a null body, is ignored without
        // any message.
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            return;
        }
        // If parsing or reading the result throws, the stack trace is printed and no toast is
        // shown, so the list just stays empty.
        try {
            HealthBasicDataRes healthBasicDataRes = new Gson().fromJson(response, HealthBasicDataRes.class);
            if (healthBasicDataRes.isSuccess()) {
                queryBasicDataListSuccess(healthBasicDataRes.getResultData());
            } else {
                // On failure the result code string itself is shown as the toast text.
                showToast(healthBasicDataRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the same way as onResponseJob and sends the result to the same handler. Only the
     * request made in getData differs.
     */
    @Override
    public void onResponseBasicData(String response) {
        if (isFinishing()) {
            return;
        }
        if (response == null) {
            return;
        }
        try {
            HealthBasicDataRes healthBasicDataRes = new Gson().fromJson(response, HealthBasicDataRes.class);
            if (healthBasicDataRes.isSuccess()) {
                queryBasicDataListSuccess(healthBasicDataRes.getResultData());
            } else {
                showToast(healthBasicDataRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void queryBasicDataListSuccess(List<HealthBasicDataRes.ResultDataBean> list) {
        // An empty or null list leaves the current list and selections as they were.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Clearing before adding keeps the adapter's list in step with the latest response instead
        // of appending to it.
        baiscList.clear();
        baiscList.addAll(list);
        if (mchooseContent != null) {
            for (int i = 0; i < baiscList.size(); i++) {
                // An option is marked when its name occurs anywhere inside the saved string, so
                // the order and the separators in mchooseContent do not matter. list and baiscList
                // hold the same items here, so index i is the same bean in both.
                if (mchooseContent.contains(list.get(i).getOptionName())) {
                    baiscList.get(i).setSelect(true);
                }
            }
        }

        // The first display of the fetched options, with the pre-selected ones already marked.
        healthBasicDataAdapter.setList(baiscList);
    }
}
