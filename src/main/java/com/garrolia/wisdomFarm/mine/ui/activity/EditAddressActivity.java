package com.garrolia.wisdomFarm.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.JsonBean;
import com.garrolia.wisdomFarm.mine.model.AddressModel;
import com.garrolia.wisdomFarm.mine.presenter.EditAddressPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.GetJsonDataUtils;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.weight.AlertDialog;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 地址编辑
 */

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> {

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

    // 地址
    private AddressModel mAddressModel;
    // 省
    private String deliveryProvince;
    //市
    private String deliveryCity;
    //区、县
    private String deliveryDistrict;
    /**
     * Built once in initPick and reused; the area click only reloads its three lists before
     * showing it.
     */
    protected OptionsPickerView optionsPickerView;
    /**
     * Index-aligned with options2Items and options3Items: entry i of each belongs to the same
     * province. initJsonData replaces this list on a background thread.
     */
    protected ArrayList<JsonBean> options1Items = new ArrayList<>();
    protected ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    protected ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_add_address_title, true, R.string.all_save, -1);
    }

    @Override
    protected void getIntentData() {
        mAddressModel = (AddressModel) getIntent().getSerializableExtra("addressModel");
    }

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
        // The area text still equal to its placeholder string means no region was picked or
        // loaded, so saving is refused.
        if (!StringUtils.isEmpty(deliveryName) && !StringUtils.isEmpty(deliveryPhone) && !getString(R.string.activity_edit_address_area).equals(address) && !StringUtils.isEmpty(specificAddress)) {
            // A null model means the page was opened for adding; otherwise the model's id selects
            // the record to update.
            if (mAddressModel == null) {
                // The full address sent is the area text directly followed by the detail text,
                // with no separator, and the detail is also sent on its own.
                getP().addUserAddress(AppUtils.getApp(context).getUserId_2(), deliveryName, deliveryPhone, deliveryProvince, deliveryCity, deliveryDistrict, address+specificAddress, mSbEditAddressDefault.isChecked() ? "1" : "0",specificAddress);
            } else {
                // The null before the detail address leaves the delete flag unset, so this is a
                // plain edit, not the delete used by the dialog.
                getP().updateUserAddress(mAddressModel.getId(), AppUtils.getApp(context).getUserId_2(), deliveryName, deliveryPhone, deliveryProvince, deliveryCity, deliveryDistrict, address+specificAddress, mSbEditAddressDefault.isChecked() ? "1" : "0", null,specificAddress);
            }
        } else {
            getvDelegate().toastShort(getString(R.string.all_edit_completed));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fields are filled before the picker is built, so an existing model's region stays in
        // deliveryProvince, deliveryCity and deliveryDistrict until the user picks a new one.
        if (mAddressModel != null) {
            // 编辑
            mTxtEditAddressDelete.setVisibility(View.VISIBLE);
            mTvTitleTitleName.setText(R.string.activity_edit_address_title);
            showAddress(mAddressModel);
        }
        // The province file is read and parsed off the main thread; the picker lists stay empty
        // until it finishes, so an early area tap shows an empty picker.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initJsonData();
            }
        }).start();
        initPick();
    }

    @Override
    public EditAddressPresenter newP() {
        return new EditAddressPresenter();
    }

    @OnClick({R.id.txt_editAddress_area, R.id.txt_editAddress_delete})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.txt_editAddress_area:
                // 地址
                optionsPickerView.setPicker(options1Items, options2Items, options3Items);
                optionsPickerView.show();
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
                                // Deletion goes through the update call with only the id and a "1"
                                // flag; this branch is reachable only while editing, because the
                                // delete button is shown only when mAddressModel is set.
                                getP().updateUserAddress(mAddressModel.getId(), null, null, null, null, null, null, null, null, "1", null);
                            }
                        }).show();
                break;
        }
    }

    /**
     * 页面跳转
     *
     * @param address
     * @param requestCode
     */
    public static void launch(Activity activity, AddressModel address, int requestCode) {
        Router.newIntent(activity)
                .putSerializable("addressModel", address)
                .to(EditAddressActivity.class)
                .requestCode(requestCode)
                .launch();
    }

    /**
     * The area line is rebuilt by joining province, city and district with no separator, in the
     * same form the picker writes.
     */
    private void showAddress(AddressModel model) {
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
        // Only 1 switches the toggle on; any other value leaves the layout's default state.
        if (model.getIsDefault() == 1) {
            mSbEditAddressDefault.setChecked(true);
        }
    }

    /**
     * The selection listener reads all three lists at the chosen indices, so they must keep the
     * same order as the parsed province data.
     */
    private void initPick() {
        optionsPickerView = new OptionsPickerBuilder(EditAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                deliveryProvince = options1Items.get(options1).getPickerViewText();
                deliveryCity = options2Items.get(options1).get(option2);
                deliveryDistrict = options3Items.get(options1).get(option2).get(options3);
                mTxtEditAddressArea.setText(options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3));
            }
        })
                .setDividerColor(getResources().getColor(R.color.color_D3D3D3))
                .setTextColorCenter(getResources().getColor(R.color.color_575B5E))//设置选中项文字颜色
                .setContentTextSize((int) (getResources().getDimension(R.dimen.sp_15) / getResources().getDisplayMetrics().density))
                .setBgColor(getResources().getColor(R.color.color_EDEDED))
                .setLineSpacingMultiplier(2f)
                .setCancelText(getString(R.string.all_cancel))
                .setSubmitText(getString(R.string.all_sure_ding))
                .setCancelColor(getResources().getColor(R.color.color_269B23))
                .setSubmitColor(getResources().getColor(R.color.color_269B23))
                .setTitleBgColor(getResources().getColor(R.color.color_F5F5F5))
                .build();
    }

    /**
     * 加载json文件数据
     */
    private void initJsonData() {
        // Builds three parallel levels: province beans, city names per province, and district
        // names per city.
        String JsonData = new GetJsonDataUtils().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with no districts gets a single empty entry, so the third picker column
                // always has a valid index 0 and the area text ends after the city name.
                if (null == jsonBean.get(i).getCityList().get(j).getDistrict() || jsonBean.get(i).getCityList().get(j).getDistrict().size() == 0) {
                    City_AreaList.add("");
                } else {
                    for (int k = 0; k < jsonBean.get(i).getCityList().get(j).getDistrict().size(); k++) {
                        City_AreaList.add(jsonBean.get(i).getCityList().get(j).getDistrict().get(k).getName());
                    }
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * On any parse error the stack trace is printed and whatever was parsed so far is returned,
     * possibly an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void addUserAddressSuccess() {
        // 200 is the result code MyAddressActivity waits for before reloading its list.
        setResult(200);
        finish();
    }

    public void addUserAddressFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_add_fail) + error.getMessage());
    }

    public void updateUserAddressSuccess() {
        setResult(200);
        finish();
    }

    public void updateUserAddressFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_edit_fail) + error.getMessage());
    }

    public void deleteUserAddressFail(NetError error) {
        getvDelegate().toastShort(getString(R.string.all_delete_fail) + error.getMessage());
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected View getStatusLayout() {
        return null;
    }
}
