/*
 * Shows a user's history for one kind of body measurement as a line chart, with the kind picked by
 * the "bodyType" argument code from "1" to "7". getArgumentsData reads the user id and that code,
 * and initData then sets the unit text and the add label for the code. For code "4" it also starts
 * and binds the step service, and the connection writes today's count into the right-hand text.
 * loadNetData asks the presenter for the history, and queryBodyDataHistorySuccess sorts the
 * records by time and fills the chart. New values go through a numeric dialog or the blood
 * pressure screen, and a successful add or a bus event with tag 106 reloads the data.
 */
package com.garrolia.wisdomFarm.health.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseLazyFragment;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.health.model.HealthBodyDataModel;
import com.garrolia.wisdomFarm.health.presenter.BodyOfDataPresenter;
import com.garrolia.wisdomFarm.ui.mine.activity.AddBloodPressureActivity;
import com.garrolia.wisdomFarm.health.ui.activity.BodyOfDataHistoryActivity;
import com.garrolia.wisdomFarm.util.TimeUtils;
import com.garrolia.wisdomFarm.weight.AlertEditDialog;
import com.garrolia.wisdomFarm.weight.BrokenLineChart;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * ================================================
 * 身体数据
 * <p>
 * 1 体重
 * 2 身高
 * 3 BMI体重指数
 * 4 步数
 * 5 心率
 * 6 血压
 * 7 血糖
 * ================================================
 */
public class BodyOfDataFragment extends BaseLazyFragment<BodyOfDataPresenter> {

    @BindView(R.id.tv_bodyOfData_unit)
    TextView mTvBodyOfDataUnit;
    @BindView(R.id.tv_bodyOfData_addData)
    TextView mTvBodyOfDataAddData;
    @BindView(R.id.tv_bodyOfData_allData)
    TextView mTvBodyOfDataAllData;
    @BindView(R.id.ll_bodyOfData_content)
    LinearLayout mLlBodyOfDataContent;
    @BindView(R.id.tv_bodyOfData_bloodPressure)
    TextView mTvBodyOfDataBloodPressure;
    @BindView(R.id.blc_bodyOfData_content)
    BrokenLineChart mBlcBodyOfDataContent;
    @BindView(R.id.tv_bodyOfData_right)
    TextView mTvBodyOfDataRight;

    /**
     * Holds the code from the "bodyType" argument, compared as a string in every switch; it must
     * be set before initData runs, since a switch on a null String throws NullPointerException.
     */
    private String mBodyType; //1 体重   2 身高     3 BMI体重指数
    private String mUserId;   //4 步数   5 心率    6 血压   7 血糖

    private List<HealthBodyDataModel> mHealthBodyDataModels;
    private List<HealthBodyDataModel> mHealthBodyDataNearModels;

    @Override
    protected void getArgumentsData() {
        // Without arguments both fields stay null, so the later switch on mBodyType would throw.
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            mBodyType = getArguments().getString("bodyType");
        }
    }

    @Override
    protected View getStatusLayout() {
        return mLlBodyOfDataContent;
    }

    @Override
    protected void loadNetData() {
        // Both values go to the presenter unchanged; the queryBodyDataHistorySuccess and
        // queryBodyDataHistoryFail methods below take its result.
        getP().queryBodyDataHistory(mUserId, mBodyType);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the label and unit texts change here; a code outside "1" to "7" keeps the layout's
        // defaults.
        switch (mBodyType) {
            case "1"://体重
                mTvBodyOfDataUnit.setText("单位：kg");

                break;
            case "2"://身高
                mTvBodyOfDataUnit.setText("单位：m");
                break;
            case "3"://BMI
                mTvBodyOfDataAddData.setText("体重指数");
                // BMI has no unit of its own and no add dialog, so the unit text is hidden and the
                // right text asks for weight and height data instead.
                mTvBodyOfDataUnit.setVisibility(View.GONE);
                mTvBodyOfDataRight.setText("请新增体重身高数据后查看");
                break;
            case "4"://步数
                mTvBodyOfDataUnit.setText("单位：步");
                mTvBodyOfDataAddData.setText("今日步数");
                // startService keeps the step service running on its own, and bindService with
                // BIND_AUTO_CREATE gives conn the binder for reading the count.
                TodayStepManager.startTodayStepService(context.getApplication());
                Intent startService = new Intent(context, TodayStepService.class);
                context.startService(startService);
                context.bindService(startService, conn, Context.BIND_AUTO_CREATE);

                break;
            case "5"://心率
                mTvBodyOfDataUnit.setText("单位：bpm");
                break;
            case "6"://血压
                mTvBodyOfDataUnit.setText("单位：mmHg");
                mTvBodyOfDataBloodPressure.setVisibility(View.VISIBLE);//显示图例
                break;
            case "7"://血糖
                mTvBodyOfDataUnit.setText("单位：mmol/L");
                break;
            default:
                break;
        }
        loadData();
    }


    private int mStepSum;
    /**
     * Set only once the step service connects, so it stays null for every code except "4".
     */
    private ISportStepInterface iSportStepInterface;
    private ServiceConnection conn = new ServiceConnection() {
        /**
         * 在建立起于Service的连接时会调用该方法，目前Android是通过IBind机制实现与服务的连接。
         * @param name 实际所连接到的Service组件名称
         * @param service 服务的通信信道的IBind，可以通过Service访问对应服务
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface wraps the raw binder in the AIDL proxy, so the calls below cross into
            // the service's process.
            iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
            try {
                // A RemoteException here leaves mStepSum at its last value and skips the text
                // update, so the right text is not refreshed.
                mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                getvDelegate().toastShort(mStepSum + "步数");
                updateStepCount();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void updateStepCount() {
        // Appends the unit to the count, so 3520 steps shows as "3520步".
        mTvBodyOfDataRight.setText(mStepSum + "步");
    }

    @Override
    public BodyOfDataPresenter newP() {
        return new BodyOfDataPresenter();
    }

    @OnClick({R.id.ll_bodyOfData_addData, R.id.tv_bodyOfData_allData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The BMI and step codes have no add action, and blood pressure opens its own screen
            // because it records two values.
            case R.id.ll_bodyOfData_addData:
                switch (mBodyType) {
                    case "1"://体重
                        showAlertEditDialog("体重", "单位：kg");
                        break;
                    case "2"://身高
                        showAlertEditDialog("身高", "单位：m");
                        break;
                    case "3"://BMI
                        break;
                    case "4"://步数
                        break;
                    case "5"://心率
                        showAlertEditDialog("心率", "单位：bpm");
                        break;
                    case "6"://血压
                        // No reload follows here; for this code the chart is refreshed by the tag
                        // 106 bus event handled in bindEvent.
                        AddBloodPressureActivity.launch(context,mUserId);
                        break;
                    case "7"://血糖
                        showAlertEditDialog("血糖", "单位：mmol/L");
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_bodyOfData_allData:
                BodyOfDataHistoryActivity.launch(context,mUserId,mBodyType);
                break;
        }
    }

    /**
     * *
     * 添加数据
     *
     * @param title 数据类型名称
     * @param hintStr 输入框提示
     */
    private void showAlertEditDialog(final String title, String hintStr) {
        // The dialog cannot be dismissed by tapping outside it, and its input type allows digits
        // and a decimal point but no sign, so "65.5" is accepted and "-3" is not.
        new AlertEditDialog(context).builder()
                .setCancelable(false)
                .setTitle(title)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setHint(hintStr)
                .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(getString(R.string.all_sure_ding), new AlertEditDialog.AlterEditInputListener() {
                    @Override
                    public void editInput(String text) {
                        // The title string passed in from onViewClicked picks which argument of
                        // addBodyData gets the text: the second for weight, the third for height,
                        // the fifth for heart rate and the eighth for blood sugar, with the rest
                        // null. The titles must match these cases exactly, or the text is dropped.
                        switch (title) {
                            case "体重":
                                getP().addBodyData(mUserId, text, null, null, null, null, null,null);
                                break;
                            case "身高":
                                getP().addBodyData(mUserId, null, text, null, null, null, null,null);
                                break;
                            case "步数":
                                getP().addBodyData(mUserId, null, null, text, null, null, null,null);
                                break;
                            case "心率":
                                getP().addBodyData(mUserId, null, null, null, text, null, null,null);
                                break;
                            case "血糖":
                                getP().addBodyData(mUserId, null, null, null, null, null, null,text);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    public void queryBodyDataHistorySuccess(ResultListModel<HealthBodyDataModel> listResultListModel) {
        // The content is shown even when the list is empty, and in that case the chart keeps
        // whatever it drew before.
        mStatusLayoutManager.showSuccessLayout();
        List<HealthBodyDataModel> resultData = listResultListModel.getResultData();
        if (resultData != null && !resultData.isEmpty()) {
            List<Double> values = new ArrayList<>();
            List<Double> values2 = new ArrayList<>();
            List<String> times = new ArrayList<>();


            //时间顺序进行排列
            Collections.sort(resultData, new Comparator<HealthBodyDataModel>() {
                @Override
                public int compare(HealthBodyDataModel model1, HealthBodyDataModel model2) {
                    if (TimeUtils.string2Millis(model1.getCreateTime()) > TimeUtils.string2Millis(model2.getCreateTime())) {
                        return 1;
                    } else if (TimeUtils.string2Millis(model1.getCreateTime()) < TimeUtils.string2Millis(model2.getCreateTime())) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });


            for (HealthBodyDataModel healthBodyDataModel : resultData) {
                // Each value is parsed with Double.parseDouble, which throws on text that is not a
                // number.
                values.add(Double.parseDouble(healthBodyDataModel.getBodyData()));
                // Each createTime becomes a month-day label, with one label per plotted value in
                // the same order.
                times.add(TimeUtils.date2String(TimeUtils.string2Date(healthBodyDataModel.getCreateTime()), "MM-dd"));
            }

            // The top of the chart is 1.2 times the largest first-series value with the bottom at
            // zero, so a maximum of 80 gives a range of 0 to 96.
            mBlcBodyOfDataContent.setMaxAndMin(Collections.max(values) * 1.2, 0.0);
            mBlcBodyOfDataContent.setTimes(times);
            mBlcBodyOfDataContent.setValues(values);

            if (mBodyType.equals("6")) {
                for (HealthBodyDataModel healthBodyDataModel : resultData) {
                    // For blood pressure the second reading of each record is plotted as a second
                    // line, in the same sorted order as the first.
                    values2.add(Double.parseDouble(healthBodyDataModel.getBodyDataTwo()));
                }
                mBlcBodyOfDataContent.setValues2(values2);
            }

            //重绘图表
            mBlcBodyOfDataContent.requestLayout();
            mBlcBodyOfDataContent.invalidate();
            mBlcBodyOfDataContent.StartAnimationRunnable();
        }
    }

    public void queryBodyDataHistoryFail(NetError error) {
        // On failure the content area is still shown, with no error text, and the chart keeps its
        // previous data.
        mStatusLayoutManager.showSuccessLayout();
    }

    public void addBodyDataSuccess() {
        getvDelegate().toastShort("添加成功");
        // Reloads so that the new entry appears in the chart.
        loadData();
    }

    public void addBodyDataFail(NetError error) {
        // Appends the error's message to the failure toast.
        getvDelegate().toastShort("添加失败" + error.getMessage());
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        // Subscribes with the fragment as subscriber; every event reaches the callback and is
        // filtered there.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent event) {
                // Tag 106 triggers a reload only on the blood pressure page, and other pages
                // ignore it.
                if (event.getTag() == 106 && mBodyType.equals("6")) {
                    loadData();
                }
            }
        });
    }

    @Override
    public boolean useEventBus(){
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_body_of_data;
    }
}
