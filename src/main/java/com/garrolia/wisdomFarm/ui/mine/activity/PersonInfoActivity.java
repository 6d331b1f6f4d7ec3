/*
 * Shows the user profile passed in through the intent and lets the user change avatar, nickname,
 * sex and home area, sending each change to the server through PersonalPresent. The name, sex and
 * area dialogs first write the new value into their TextViews. updataPersonalInfo then reads all
 * three views back, copies them into userInfoBean and submits them together, so the views hold the
 * pending state. An avatar change is a two-step chain: the picked photo is uploaded,
 * onResponseUpFile passes the returned accessory id to onModifyHeadImage, and onResponsePostHead
 * shows the new picture. Successful saves post userInfoBean on the event bus under
 * EventBus_Code_ModifyUserInfo, and the three region callbacks feed the cascading province, city
 * and county picker.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.AddressRes;
import com.garrolia.wisdomFarm.bean.res.UploadFileRes;
import com.garrolia.wisdomFarm.bean.res.UploadHeadImageRes;
import com.garrolia.wisdomFarm.bean.res.UserInfoRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.present.PersonalContact;
import com.garrolia.wisdomFarm.ui.mine.present.PersonalPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.GlideEngine;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;
import com.garrolia.wisdomFarm.views.address.BottomDialog;
import com.squareup.picasso.Picasso;
import com.thinkcool.circletextimageview.CircleTextImageView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PersonalContact.View; the response callbacks below receive raw JSON strings and parse
 * them with Gson themselves.
 */
public class PersonInfoActivity extends BaseActivity<PersonalContact.Presenter> implements PersonalContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.iv_personInfo_icon)
    CircleTextImageView ivPersonInfoIcon;
    @BindView(R.id.tv_personInfo_phone)
    TextView tvPersonInfoPhone;
    @BindView(R.id.tv_personInfo_name)
    TextView tvPersonInfoName;
    @BindView(R.id.tv_personInfo_sex)
    TextView tvPersonInfoSex;
    @BindView(R.id.tv_personInfo_area)
    TextView tvPersonInfoArea;
    /**
     * Created in init; every request on this screen goes through this instance, so it must exist
     * before any click or dialog callback runs.
     */
    private PersonalPresent personalPresent;
    /**
     * Profile received from the intent; updataPersonalInfo and onResponsePostHead keep it in step
     * with the edits, and it is posted on the event bus after each successful save.
     */
    private UserInfoRes.ResultDataBean userInfoBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_person_info);
        // Binding must happen before init, which writes into the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        headTitle.setText("个人信息");
        personalPresent = new PersonalPresent(this);
        // Reads the profile under the key "userInfo"; the lines below dereference it directly, so
        // the starting intent must carry it.
        userInfoBean = (UserInfoRes.ResultDataBean) getIntent().getSerializableExtra("userInfo");
        // Only a non-empty URL is loaded, otherwise the view keeps the layout's image; Picasso
        // shows default_headicon while loading and on error.
        if (userInfoBean.getHeadPic() != null && !TextUtils.isEmpty(userInfoBean.getHeadPic())) {
            Picasso.with(this).load(userInfoBean.getHeadPic()).error(R.mipmap.default_headicon).placeholder(R.mipmap.default_headicon).into(ivPersonInfoIcon);
        }
        tvPersonInfoPhone.setText(userInfoBean.getPhone());
        tvPersonInfoName.setText(userInfoBean.getNickName());
        // Sex code 0 is shown as 男 and any other value as 女; updataPersonalInfo reverses this
        // mapping from the text.
        tvPersonInfoSex.setText(userInfoBean.getSex() == 0 ? "男" : "女");
        tvPersonInfoArea.setText(userInfoBean.getHomeTown());
    }

    /**
     * One handler for the six bound rows; the phone row is bound but has no case, so tapping it
     * does nothing.
     */
    @OnClick({R.id.headLeftBack, R.id.ll_personInfo_icon, R.id.ll_personInfo_phone,
            R.id.ll_personInfo_name,
            R.id.ll_personInfo_sex, R.id.ll_personInfo_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.ll_personInfo_icon:
                // The chosen photo comes back to onActivityResult under
                // Config.Request_Code_VideoOrImage; the FileProvider authority is built from this
                // app's package name.
                EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                        .setFileProviderAuthority(getPackageName() + ".fileprovider")
                        .start(Config.Request_Code_VideoOrImage);
                break;
            case R.id.ll_personInfo_name:
                modifyName();
                break;
            case R.id.ll_personInfo_sex:
                selectSex();
                break;
            case R.id.ll_personInfo_area:
                slectArea();
                break;
        }
    }

    /**
     * Builds a two-item action sheet; the listener writes 男 for index 1 and 女 for index 2, then
     * submits the whole profile.
     */
    private void selectSex() {
        List<String> data = new ArrayList<>();
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.builder();
        actionSheetDialog.setTitle("温馨提示");
        data.add("男");
        data.add("女");
        // All items get the same listener body, so the text written depends only on the index i
        // the dialog reports, not on the captured status string.
        for (String status : data) {
            actionSheetDialog.addSheetItem(status, ActionSheetDialog.SheetItemColor.Blue, i -> {
                switch (i) {
                    case 1:
                        tvPersonInfoSex.setText("男");
                        break;
                    case 2:
                        tvPersonInfoSex.setText("女");
                        break;
                }
                // Runs for any index, so the update is sent even when no case matched and the sex
                // text is unchanged.
                updataPersonalInfo();
            });
        }
        actionSheetDialog
                .show();
    }

    /**
     * Reads the current text of the area, name and sex views, so callers must first write the new
     * value into its view. Sex is 0 only when the text is exactly 男; for example 女 or an empty
     * view both give 1. The bean is updated before the request goes out, so it already holds the
     * new values when onResponseUpdataUser posts it.
     */
    private void updataPersonalInfo() {
        String homeTown = tvPersonInfoArea.getText().toString();
        String nickName = tvPersonInfoName.getText().toString();
        int sex = 0;
        String shareSex = tvPersonInfoSex.getText().toString();
        if (!shareSex.equals("男")) {
            sex = 1;
        }
        userInfoBean.setHomeTown(homeTown);
        userInfoBean.setNickName(nickName);
        userInfoBean.setSex(sex);
        // Sex is sent as a string such as "1", and the user id comes from MyApplication rather
        // than from userInfoBean.
        personalPresent.onUpdataUser(homeTown, nickName, String.valueOf(sex), MyApplication.getUserId_2());
    }

    /**
     * The bottom dialog asks for each level when needed; each provider method hands its receiver
     * to the presenter, and onResponseProvice, onResponseCity or onResponseArea later fills it.
     */
    private void slectArea() {
        BottomDialog dialog = new BottomDialog(this);
        dialog.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                personalPresent.onGetProvice(addressReceiver);
            }

            @Override
            public void provideCitiesWith(String privinceId, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                personalPresent.onGetCity(privinceId, addressReceiver);
            }

            @Override
            public void provideCountiesWith(String cityId, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                personalPresent.onGetArea(cityId, addressReceiver);
            }
        });
        dialog.setOnAddressSelectedListener((provinceBean, cityBean, countyBean) -> {
            // A missing level becomes an empty string, so only province A and city B give "A B "
            // with a trailing space, and that text is what updataPersonalInfo sends as homeTown.
            String province = provinceBean == null ? "" : provinceBean.getName();
            String city = cityBean == null ? "" : cityBean.getName();
            String county = countyBean == null ? "" : countyBean.getName();
            tvPersonInfoArea.setText(province + " " + city + " " + county);
            // The dialog is closed before submitting; the request reads the area back from
            // tvPersonInfoArea, not from the beans.
            dialog.dismiss();
            updataPersonalInfo();
        });
        dialog.show();
    }

    private void modifyName() {
        AlertEditDialog alterEditDialog = new AlertEditDialog(this);
        alterEditDialog.setTitle("请输入昵称");
        // The returned text goes straight into the name view and is then submitted as the
        // nickname.
        alterEditDialog.setAlterEditInputListener(shareTitle -> {
            tvPersonInfoName.setText(shareTitle);
            updataPersonalInfo();
        });
        alterEditDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data returns here; the request code alone decides what happens next,
        // and resultCode is not consulted.
        if (data == null) {
            return;
        }
        if (requestCode == Config.Request_Code_VideoOrImage) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first photo is uploaded; its path becomes the File handed to the presenter,
            // whose answer arrives in onResponseUpFile.
            if (resultPhotos.size() > 0) {
                personalPresent.onUpLoadImage(new File(resultPhotos.get(0).path));
            }
        }
    }

    /**
     * Failure callback shared by every request of this screen; after the base handling a network
     * toast is shown unless the activity is closing.
     */
    @Override
    public void onErrorCallBack(Exception error) {
        super.onErrorCallBack(error);
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    /**
     * First step of the avatar change. On success with at least one entry, the first entry's
     * accessory id goes to onModifyHeadImage, whose answer reaches onResponsePostHead. Every
     * failure branch, including a parse exception, calls hideLoading; the success branch does not
     * and moves on to the second request.
     */
    @Override
    public void onResponseUpFile(String successResponse) {
        if (successResponse == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            UploadFileRes uploadFileRes = new Gson().fromJson(successResponse, UploadFileRes.class);
            if (uploadFileRes.isSuccess()) {
                if (uploadFileRes.getResultData() != null && uploadFileRes.getResultData().size() > 0) {
                    UploadFileRes.ResultDataBean resultDataBean = uploadFileRes.getResultData().get(0);
                    personalPresent.onModifyHeadImage(resultDataBean.getAccessoryId(), MyApplication.getUserId_2());
                } else {
                    hideLoading();
                    showToast("图像上传失败");
                }
            } else {
                hideLoading();
                // A non-success reply shows the server's result code string as the toast text.
                showToast(uploadFileRes.getResultCode());
            }
        } catch (Exception e) {
            hideLoading();
        }
    }

    /**
     * Second step of the avatar change: on success the returned picture URL is stored in
     * userInfoBean, reloaded into the avatar view, and the bean is posted under
     * EventBus_Code_ModifyUserInfo; parse errors are only printed.
     */
    @Override
    public void onResponsePostHead(String postHeadResponse) {
        if (postHeadResponse == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        try {
            UploadHeadImageRes uploadHeadImageRes = new Gson().fromJson(postHeadResponse, UploadHeadImageRes.class);
            if (uploadHeadImageRes.isSuccess()) {
                showToast("修改头像成功");
                userInfoBean.setHeadPic(uploadHeadImageRes.getResultData().getUserHeadPic());
                Picasso.with(this).load(userInfoBean.getHeadPic()).error(R.mipmap.default_headicon).placeholder(R.mipmap.default_headicon).into(ivPersonInfoIcon);
                EventBusUtil.postEvent(new EventBean<>(Config.EventBus_Code_ModifyUserInfo, userInfoBean));
            } else {
                showToast(uploadHeadImageRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks isFinishing before null, the reverse of the upload callbacks; either way nothing is
     * shown. On success it posts userInfoBean, which updataPersonalInfo filled before the request;
     * on failure only a toast is shown and the edited views stay as they are.
     */
    @Override
    public void onResponseUpdataUser(String upDataResponse) {
        if (isFinishing()) {
            return;
        }
        if (upDataResponse == null) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(upDataResponse, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("修改成功");
                EventBusUtil.postEvent(new EventBean<>(Config.EventBus_Code_ModifyUserInfo, userInfoBean));
            } else {

                showToast("修改失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the province list to the dialog only on success; on a non-success reply or a parse
     * error the receiver is never called and the exception is dropped.
     */
    @Override
    public void onResponseProvice(String postHeadResponse, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        if (isFinishing()) {
            return;
        }
        if (postHeadResponse == null) {
            return;
        }
        try {
            // The anonymous subclass keeps the full type AddressRes<AddressBean> at runtime; a raw
            // AddressRes.class would leave list elements as Gson's generic maps.
            Type addressResType = new TypeToken<AddressRes<AddressBean>>() {
            }.getType();
            AddressRes<AddressBean> addressRes = new Gson().fromJson(postHeadResponse, addressResType);
            if (addressRes.isSuccess()) {
                List<AddressBean> regions = addressRes.getResultData();
                addressReceiver.send(regions);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Same parsing as onResponseProvice, for the cities of the chosen province.
     */
    @Override
    public void onResponseCity(String postHeadResponse, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        if (isFinishing()) {
            return;
        }
        if (postHeadResponse == null) {
            return;
        }
        try {
            Type addressResType = new TypeToken<AddressRes<AddressBean>>() {
            }.getType();
            AddressRes<AddressBean> addressRes = new Gson().fromJson(postHeadResponse, addressResType);
            if (addressRes.isSuccess()) {
                List<AddressBean> regions = addressRes.getResultData();
                addressReceiver.send(regions);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Same parsing for the counties of the chosen city, except that a parse error is printed
     * instead of being dropped.
     */
    @Override
    public void onResponseArea(String postHeadResponse, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        if (isFinishing()) {
            return;
        }
        if (postHeadResponse == null) {
            return;
        }
        try {
            Type addressResType = new TypeToken<AddressRes<AddressBean>>() {
            }.getType();
            AddressRes<AddressBean> addressRes = new Gson().fromJson(postHeadResponse, addressResType);
            if (addressRes.isSuccess()) {
                List<AddressBean> regions = addressRes.getResultData();
                addressReceiver.send(regions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
