/*
 * Adds or edits one shipping address. With no "address" extra the form starts empty and saving
 * posts a new address. With a MyAddressRes.ResultDataBean the form is filled from it and a delete
 * entry appears; saving and deleting both go through onUpdataAddress. Province, city and district
 * are kept in three fields, set from the edited model or from a three-level BottomDialog whose
 * lists the presenter fetches and sendRegions parses. Replies reach onResponsePost and
 * onResponseUpdata as raw JSON: success posts a refresh event and closes the page, failure shows a
 * toast ending in the result code.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.AddressRes;
import com.garrolia.wisdomFarm.bean.res.MyAddressRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.present.EditAddressContact;
import com.garrolia.wisdomFarm.ui.mine.present.EditAddressPresent;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;
import com.garrolia.wisdomFarm.views.address.BottomDialog;
import com.garrolia.wisdomFarm.weight.AlertDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 地址编辑
 */

public class EditAddressActivity extends BaseActivity<EditAddressContact.Presenter> implements EditAddressContact.View {

    @BindView(R.id.edtTxt_editAddress_name)
    EditText mEdtTxtEditAddressName;
    @BindView(R.id.edtTxt_editAddress_phone)
    EditText mEdtTxtEditAddressPhone;
    @BindView(R.id.txt_editAddress_area)
    TextView mTxtEditAddressArea;
    @BindView(R.id.edtTxt_editAddress_address)
    EditText mEdtTxtEditAddressAddress;
    @BindView(R.id.sb_editAddress_default)
    SwitchButton mSbEditAddressDefault;
    @BindView(R.id.txt_editAddress_delete)
    TextView mTxtEditAddressDelete;

    // 地址（编辑时由 MyAddressAdapter 以 "address" 传入，新增时为 null）
    private MyAddressRes.ResultDataBean mAddressModel;
    // 省
    private String deliveryProvince;
    //市
    private String deliveryCity;
    //区、县
    private String deliveryDistrict;
    /**
     * true while the last update request was the delete from the dialog.
     */
    private boolean mDelete;

    @Override
    protected void initTitle() {
        // The title starts as the add title; initData replaces it with the edit title when a model
        // was passed.
        showTitle(R.string.activity_add_address_title, true, R.string.all_save, -1);
    }

    /**
     * A missing extra leaves mAddressModel null, and that null is what selects add mode in
     * initData and rightClick.
     */
    @Override
    protected void getIntentData() {
        // "editType" 1 always comes with the "address" bean, 0 (new address) without it.
        mAddressModel = (MyAddressRes.ResultDataBean) getIntent().getSerializableExtra("address");
    }

    /**
     * Runs from the title's save button. Values are read from the views as typed, and the region
     * comes from the three delivery fields, not from the area text.
     */
    @Override
    protected void rightClick() {
        // 收货人姓名
        String deliveryName = mEdtTxtEditAddressName.getText().toString();
        // 收货人电话
        String deliveryPhone = mEdtTxtEditAddressPhone.getText().toString();
        // 地址信息
        String address = mTxtEditAddressArea.getText().toString();
        // 具体地址
        String specificAddress = mEdtTxtEditAddressAddress.getText().toString();
        // An area counts only once a province is known (picked, or from the edited address) and
        // the area text is no longer its placeholder string; otherwise saving is refused.
        if (!StringUtils.isEmpty(deliveryName) && !StringUtils.isEmpty(deliveryPhone) && !StringUtils.isEmpty(deliveryProvince) && !getString(R.string.activity_edit_address_area).equals(address) && !StringUtils.isEmpty(specificAddress)) {
            // Add mode: the switch becomes "1" or "0" for the default flag.
            if (mAddressModel == null) {
                // The presenter sends the full address as province, city, district and detail
                // joined with no separator, and the detail also on its own.
                getP().onPostAddress(null, deliveryName, deliveryPhone, deliveryProvince, deliveryCity, deliveryDistrict, specificAddress, mSbEditAddressDefault.isChecked() ? "1" : "0");
            } else {
                // The null delete flag makes this a plain edit, not the delete used by the dialog.
                mDelete = false;
                // Edit mode sends the model's id. The region fields still hold the model's values
                // unless the picker replaced them, so the old region is kept.
                getP().onUpdataAddress(null, mAddressModel.getId(), deliveryName, deliveryPhone, deliveryProvince, deliveryCity, deliveryDistrict, specificAddress, mSbEditAddressDefault.isChecked() ? "1" : "0");
            }
        } else {
            // One toast covers every missing field; it does not say which one is empty.
            getvDelegate().toastShort(getString(R.string.all_edit_completed));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An existing model's region stays in deliveryProvince, deliveryCity and
        // deliveryDistrict until the user picks a new one.
        if (mAddressModel != null) {
            // 编辑
            mTxtEditAddressDelete.setVisibility(View.VISIBLE);
            // Replaces the add title that initTitle set with the edit title.
            mTvTitleTitleName.setText(R.string.activity_edit_address_title);
            // Besides filling the form, this seeds the region fields, so saving without opening
            // the picker passes the province check.
            showAddress(mAddressModel);
        } else {
            // Deleting needs an id, so the entry stays hidden for a new address.
            mTxtEditAddressDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public EditAddressContact.Presenter newP() {
        return new EditAddressPresent(this);
    }

    @OnClick({R.id.txt_editAddress_area, R.id.txt_editAddress_delete})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.txt_editAddress_area:
                // 地址
                selectArea();
                break;
            case R.id.txt_editAddress_delete:
                // 删除
                new AlertDialog(context).builder()
                        .setMsg(getString(R.string.activity_edit_address_delete_tips))
                        .setTitle(getString(R.string.activity_shopping_car_alter_title))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Set before the request so that onResponseUpdata picks the
                                // delete-failure text if the server refuses.
                                mDelete = true;
                                // Delete reuses the update call with "1" as the first argument and
                                // the model's id, and all other values are null.
                                getP().onUpdataAddress("1", mAddressModel.getId(), null, null, null, null, null, null, null);
                            }
                        }).show();
                break;
        }
    }

    /**
     * Copies the model into the form and the region fields. For province "P", city "C" and
     * district "D", the area text reads "PCD", with no separator. The switch is turned on only for
     * isDefault 1; any other value leaves it in its layout state.
     */
    private void showAddress(MyAddressRes.ResultDataBean model) {
        deliveryProvince = model.getDeliveryProvince();
        deliveryCity = model.getDeliveryCity();
        deliveryDistrict = model.getDeliveryDistrict();
        // 名字
        mEdtTxtEditAddressName.setText(model.getDeliveryName());
        // 手机号
        mEdtTxtEditAddressPhone.setText(model.getDeliveryPhone());
        // 地址
        mTxtEditAddressArea.setText(model.getDeliveryProvince() + model.getDeliveryCity() + model.getDeliveryDistrict());
        // 具体地址
        mEdtTxtEditAddressAddress.setText(model.getSpecificAddress());
        if (model.getIsDefault() == 1) {
            mSbEditAddressDefault.setChecked(true);
        }
    }

    /**
     * Each level of the area picker is loaded on demand through the presenter; the answers come
     * back in onResponseProvice, onResponseCity and onResponseArea, which hand the list to the
     * receiver that asked for it.
     */
    private void selectArea() {
        BottomDialog dialog = new BottomDialog(this);
        dialog.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                getP().onGetProvice(addressReceiver);
            }

            @Override
            public void provideCitiesWith(String provinceName, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                getP().onGetCity(provinceName, addressReceiver);
            }

            @Override
            public void provideCountiesWith(String cityName, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
                getP().onGetArea(cityName, addressReceiver);
            }
        });
        // A missing level becomes "" rather than null. Picking only a province therefore still
        // passes rightClick's check, with city and district empty.
        dialog.setOnAddressSelectedListener((provinceBean, cityBean, countyBean) -> {
            //返回的分别是三个级别的选中项，缺少的一级为空
            deliveryProvince = provinceBean == null ? "" : provinceBean.getName();
            deliveryCity = cityBean == null ? "" : cityBean.getName();
            deliveryDistrict = countyBean == null ? "" : countyBean.getName();
            // For example, province "P" and city "C" with no county give the area text "PC".
            mTxtEditAddressArea.setText(deliveryProvince + deliveryCity + deliveryDistrict);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Parses one level of regions and hands it to the picker's receiver; a failed reply leaves
     * that level empty.
     */
    private void sendRegions(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        // A null reply or a closing page skips the update, so the receiver is not called for that
        // level.
        if (response == null || isFinishing()) {
            return;
        }
        try {
            // The anonymous TypeToken subclass keeps the generic AddressRes<AddressBean> type, so
            // Gson builds AddressBean items instead of maps.
            Type addressResType = new TypeToken<AddressRes<AddressBean>>() {
            }.getType();
            AddressRes<AddressBean> addressRes = new Gson().fromJson(response, addressResType);
            // When isSuccess is false the receiver is not called either, and the dialog gets no
            // list for that level.
            if (addressRes.isSuccess()) {
                List<AddressBean> regions = addressRes.getResultData();
                addressReceiver.send(regions);
            }
        } catch (Exception e) {
            // Malformed JSON, or a null parse result failing at isSuccess, ends here. It is logged
            // and the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseProvice(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        // All three levels share one parser; they differ only in which presenter call produced the
        // reply.
        sendRegions(response, addressReceiver);
    }

    @Override
    public void onResponseCity(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        sendRegions(response, addressReceiver);
    }

    @Override
    public void onResponseArea(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        sendRegions(response, addressReceiver);
    }

    /**
     * 新增地址的结果：成功后通知地址列表刷新并关闭页面。
     */
    @Override
    public void onResponsePost(String response) {
        // Replies that arrive after finish() are dropped, so no toast or second finish follows.
        if (response == null || isFinishing()) {
            return;
        }
        try {
            // On failure the server's result code is appended directly after the add-fail text.
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                addressChanged();
            } else {
                getvDelegate().toastShort(getString(R.string.all_add_fail) + commonRes.getResultCode());
            }
        } catch (Exception e) {
            // Unparsable JSON is logged only; the page stays open with the form as it was.
            e.printStackTrace();
        }
    }

    /**
     * 修改或删除地址的结果。
     */
    @Override
    public void onResponseUpdata(String response) {
        if (response == null || isFinishing()) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                addressChanged();
            } else {
                // mDelete holds the kind of the most recent request and chooses between the
                // delete-fail and edit-fail texts.
                getvDelegate().toastShort(getString(mDelete ? R.string.all_delete_fail : R.string.all_edit_fail) + commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MyAddressActivity reloads its list on this event.
     */
    private void addressChanged() {
        // The page closes without calling setResult, so it tells other pages about the change
        // through this EventBus code.
        EventBusUtil.postEvent(new EventBean(Config.EventBus_Code_FrushAddress));
        finish();
    }

    @Override
    public void onErrorCallBack(Exception error) {
        super.onErrorCallBack(error);
        // The base handler runs first; after the page has started closing, no toast is shown.
        if (isFinishing()) {
            return;
        }
        // This message is a literal string rather than a string resource like the other toasts.
        getvDelegate().toastShort("网络连接失败...");
    }

    /**
     * Nothing is fetched on open; the form is filled from the intent in initData.
     */
    @Override
    protected void loadNetData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }
}
