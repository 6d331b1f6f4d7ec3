/*
 * Shows a user's avatar, nickname, sex and phone from a model passed in the launch intent, and
 * lets the user change the nickname through a text-input dialog or the sex through a two-item
 * action sheet. Each change goes to the presenter's updateUserInfo with the stored user id, the
 * new value, and the unchanged value read from the held model. updateUserInfoSuccess and
 * updateUserInfoFail receive the result. On success the held model is updated in place and posted
 * on the event bus, so later edits start from the new values.
 */
package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.XDroidConf;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.mine.model.UserDetailModel;
import com.garrolia.wisdomFarm.mine.presenter.PersonInfoPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.weight.AlertEditDialog;

public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> {

    @BindView(R.id.iv_personInfo_icon)
    ImageView mIvPersonInfoIcon;
    @BindView(R.id.tv_personInfo_name)
    TextView mTvPersonInfoName;
    @BindView(R.id.tv_personInfo_sex)
    TextView mTvPersonInfoSex;
    @BindView(R.id.tv_personInfo_phone)
    TextView mTvPersonInfoPhone;
    /**
     * Read from the intent and null if the extra was absent, in which case initData leaves every
     * view unfilled. Both edit dialogs take the value that is not being edited from it, and
     * updateUserInfoSuccess writes new values back into it.
     */
    private UserDetailModel mUserDetailModel;

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_person_info_title, true, -1, -1);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void getIntentData() {
        // The key must match the one launch stores. The cast throws if the extra holds some other
        // Serializable type.
        mUserDetailModel = (UserDetailModel) getIntent().getSerializableExtra("userDetailModel");
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (mUserDetailModel != null) {
            // Rounds the corners by the dp_4 dimension, converted to pixels and truncated to int.
            // The Options pair supplies the framework's loading drawable and default_pic_big as
            // the two placeholder images.
            ILFactory.getLoader().loadCorner(mUserDetailModel.getHeadPic()
                    , mIvPersonInfoIcon
                    , (int) getResources().getDimension(R.dimen.dp_4)
                    , new ILoader.Options(XDroidConf.IL_LOADING_RES
                            , R.drawable.default_pic_big));
            mTvPersonInfoName.setText(mUserDetailModel.getNickName());
            // A null sex shows an empty label, 0 shows "男", and any other value, such as 1 or 2,
            // shows "女". updateUserInfoSuccess repeats this mapping.
            mTvPersonInfoSex.setText(mUserDetailModel.getSex() == null ? "" : mUserDetailModel.getSex() == 0 ? "男" : "女");
            mTvPersonInfoPhone.setText(mUserDetailModel.getPhone());
        }
    }

    @Override
    public PersonInfoPresenter newP() {
        return new PersonInfoPresenter();
    }

    /**
     * Stores the model under the same "userDetailModel" key that getIntentData reads back.
     */
    public static void launch(Activity from, UserDetailModel userDetailModel) {
        Router.newIntent(from)
                .to(PersonInfoActivity.class)
                .putSerializable("userDetailModel", userDetailModel)
                .launch();
    }

    @OnClick({R.id.iv_personInfo_icon, R.id.ll_personInfo_name, R.id.ll_personInfo_sex})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.ll_personInfo_name:
                // The dialog cannot be cancelled, so it closes only through its buttons, and the
                // cancel listener does nothing. The typed text is passed on without any check
                // here, so an empty name is sent as is.
                new AlertEditDialog(context).builder().setCancelable(false).setTitle(getString(R.string.alter_input_name))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).setPositiveButton(getString(R.string.all_sure_ding), new AlertEditDialog.AlterEditInputListener() {
                    @Override
                    public void editInput(String str) {
                        // Sends the model's current sex unchanged alongside the typed name, so
                        // only the name changes.
                        getP().updateUserInfo(AppUtils.getApp(context).getUserId_2(), mUserDetailModel.getSex(), str);
                    }
                }).show();
                break;
            case R.id.ll_personInfo_sex:
                showChangeSex();
                break;
        }
    }

    private void showChangeSex() {
        // Each item has its own listener, so the which argument is unused. The first item sends 0
        // and the second sends 1, matching the display mapping where 0 shows "男". Both send the
        // model's current nickname unchanged.
        new ActionSheetDialog(context).builder()
                .setTitle(getString(R.string.activity_person_info_choose_sex)).setCancelable(false).setCanceledOnTouchOutside(false)
                .addSheetItem(getString(R.string.all_man), ActionSheetDialog.SheetItemColor.Blue
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getP().updateUserInfo(AppUtils.getApp(context).getUserId_2(), 0, mUserDetailModel.getNickName());
                            }
                        })
                .addSheetItem(getString(R.string.all_woman), ActionSheetDialog.SheetItemColor.Blue
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                getP().updateUserInfo(AppUtils.getApp(context).getUserId_2(), 1, mUserDetailModel.getNickName());
                            }
                        })
                .show();
    }


    /**
     * For example, updateUserInfo(id, 1, "A") succeeding passes sex 1 and name "A" here, which
     * shows "A" and "女" and stores both in the model.
     */
    public void updateUserInfoSuccess(Integer sex, String name) {
        mTvPersonInfoName.setText(name);
        mUserDetailModel.setNickName(name);
        mTvPersonInfoSex.setText(sex == null ? "" : sex == 0 ? "男" : "女");
        mUserDetailModel.setSex(sex);
        getvDelegate().toastShort("修改成功");

        // Posts the same model instance this screen holds, so subscribers for UserDetailModel see
        // the new name and sex.
        BusProvider.getBus().post(mUserDetailModel);
    }

    public void updateUserInfoFail(NetError error) {
        // The views and the model are left untouched, so the screen keeps showing the old values.
        getvDelegate().toastShort(error.getMessage());
    }
}
