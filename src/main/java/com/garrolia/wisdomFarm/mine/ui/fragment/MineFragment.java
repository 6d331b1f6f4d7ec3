/*
 * Shows the signed-in user's header (nickname, avatar, balance) above a set of entry rows, and
 * swaps a login row for an info row depending on whether the app object reports the user online.
 * Profile data comes in two ways: loadNetData asks MinePresenter for the user's details, with
 * queryUserInfoSuccess and queryUserInfoFail as the public result entry points, and bus events
 * push fresh user data, a tag-103 event or a nickname change. mUserDetailModel is shared by those
 * paths and by onViewClicked, which hands it to the info page. The balance is stored in the app
 * object on success and read back from it in onResume.
 */
package com.garrolia.wisdomFarm.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseLazyFragment;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthRecordsActivity;
import com.garrolia.wisdomFarm.mine.model.UserDetailModel;
import com.garrolia.wisdomFarm.mine.presenter.MinePresenter;
import com.garrolia.wisdomFarm.mine.ui.activity.AfterMarkerActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;
import com.garrolia.wisdomFarm.mine.ui.activity.PersonInfoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.weight.CircleImageView;

public class MineFragment extends BaseLazyFragment<MinePresenter> {

    @BindView(R.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R.id.iv_mine_pic)
    CircleImageView mIvMinePic;
    @BindView(R.id.tv_mine_balance)
    TextView mTvMineBalance;
    @BindView(R.id.rl_mine_login)
    RelativeLayout mRlMineLogin;
    @BindView(R.id.rl_mine_info)
    RelativeLayout mRlMineInfo;

    /**
     * Filled only by queryUserInfoSuccess, and cleared when the user changes or logs out. It stays
     * null until that succeeds, so the info page can be opened with null.
     */
    private UserDetailModel mUserDetailModel;

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected void loadNetData() {
        // The user id comes from the app object's getUserId_2. The UserModel bus handler also
        // calls this method, so each new user triggers a fresh query.
        getP().queryUserInfo(AppUtils.getApp(context).getUserId_2());
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public MinePresenter newP() {
        return new MinePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the online case changes the layout and loads data. When offline, the header keeps
        // the visibility the layout starts with.
        if (AppUtils.getApp(context).isOnline()) {
            mRlMineLogin.setVisibility(View.GONE);
            mRlMineInfo.setVisibility(View.VISIBLE);
            loadData();
        }

    }

    @OnClick({R.id.tv_mine_health, R.id.tv_mine_order, R.id.tv_mine_afterMarket,
            R.id.rl_mine_info, R.id.rl_mine_login, R.id.iv_mine_setting})
    public void onViewClicked(View view) {
        // This check runs before the switch, so every bound view, the login row included, opens
        // LoginActivity while offline. When online, the login row's id reaches the default branch
        // and does nothing.
        if (!AppUtils.getApp(context).isOnline()) {
            LoginActivity.launch(context);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mine_health:
                startActivity(new android.content.Intent(context, HealthRecordsActivity.class));
                break;
            case R.id.tv_mine_order:
                MyOrderActivity.launch(context);
                break;
            case R.id.tv_mine_afterMarket:
                AfterMarkerActivity.launch(context);
                break;
            case R.id.rl_mine_info:
                // mUserDetailModel can still be null here if no query has succeeded yet or an
                // event has just cleared it.
                PersonInfoActivity.launch(context, mUserDetailModel);
                break;
            case R.id.iv_mine_setting:
                SettingActivity.launch(context);
                break;
            default:
                break;
        }
    }


    /**
     * Shows the fixed label "编辑" when the nickname is empty. The avatar loads with default_pic_big
     * as the fallback image, and "元" is appended to the display balance. The raw balance is also
     * stored in the app object, which onResume reads from.
     */
    public void queryUserInfoSuccess(ResultDataModel<UserDetailModel> model) {
        mUserDetailModel = model.getResultData();
        mTvMineName.setText(StringUtils.isEmpty(mUserDetailModel.getNickName()) ? "编辑" : mUserDetailModel.getNickName());
        ILFactory.getLoader().loadNet(mIvMinePic,
                mUserDetailModel.getHeadPic(), new ILoader.Options(-1, R.drawable.default_pic_big));
        mTvMineBalance.setText(mUserDetailModel.getBalanceShow() + "元");
        AppUtils.getApp(context).setBalance(mUserDetailModel.getBalance());
    }

    /**
     * Failure is ignored, so the header keeps whatever it showed before.
     */
    public void queryUserInfoFail(NetError error) {

    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // Posted with user data, for example after login. It flips the header to the info row and
        // fills it. It clears mUserDetailModel and reloads the profile for the current user.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserModel>() {
            @Override
            public void onEvent(UserModel userModel) {
                // These visibility checks only skip redundant calls. Whatever the prior state, the
                // login row ends up gone and the info row visible.
                if (mRlMineLogin.getVisibility() == View.VISIBLE) {
                    mRlMineLogin.setVisibility(View.GONE);
                }
                if (mRlMineInfo.getVisibility() == View.GONE) {
                    mRlMineInfo.setVisibility(View.VISIBLE);
                }
                mTvMineName.setText(StringUtils.isEmpty(userModel.getMallNickname()) ? "编辑"
                        : userModel.getMallNickname());
                ILFactory.getLoader().loadNet(mIvMinePic,
                        userModel.getMallHeadPictureurl(), new ILoader.Options(-1, R.drawable.default_pic_big));
                mTvMineBalance.setText(userModel.getBalanceShow() + "元");
                // The model is cleared before the reload, so a click during the new query opens
                // the info page with null instead of the previous user's details.
                mUserDetailModel = null;
                loadNetData();
            }
        });
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // Only events tagged 103 are handled and all other tags are ignored. Such an event
                // shows the login row, blanks the balance and hides the info row.
                if (absEvent.getTag() == 103) {
                    mRlMineLogin.setVisibility(View.VISIBLE);
                    mTvMineBalance.setText("");
                    mUserDetailModel = null;
                    if (mRlMineInfo.getVisibility() == View.VISIBLE) {
                        mRlMineInfo.setVisibility(View.GONE);
                    }
                }
            }
        });
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserDetailModel>() {
            @Override
            public void onEvent(UserDetailModel userDetailModel) {
                // Only the name label is updated. The cached mUserDetailModel and the other header
                // fields are left unchanged.
                mTvMineName.setText(StringUtils.isEmpty(userDetailModel.getNickName()) ?
                        "编辑" : userDetailModel.getNickName());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance text is re-read from the app object on every resume, so a value changed
        // elsewhere shows up here. When offline, the label keeps its current text, which is blank
        // after a tag-103 event.
        if (AppUtils.getApp(context).isOnline()) {
            mTvMineBalance.setText(AppUtils.getApp(context).getBalanceShow() + "元");
        }
    }
}
