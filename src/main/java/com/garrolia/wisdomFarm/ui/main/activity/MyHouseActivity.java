/*
 * Shows the user's cabanas for one city in a list, with collect, message, navigation and share
 * actions on each row. At creation it asks HousePresent for the city list and for the cabana list
 * of the default city, then requests location permission. A location fix goes to the adapter and
 * triggers another cabana query. The JSON replies arrive as strings in the onResponse callbacks,
 * which parse them with Gson and update the adapter, mCities or the tapped view. Picking a city in
 * the header re-queries for that city. Navigation stores the chosen cabana and opens an installed
 * map app through a URI.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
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
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.acp.Acp;
import com.garrolia.wisdomFarm.base.acp.AcpOptions;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.HouseCityRes;
import com.garrolia.wisdomFarm.bean.res.MyCabanaRes;
import com.garrolia.wisdomFarm.listener.AcpListener;
import com.garrolia.wisdomFarm.ui.main.adapter.HouseAdapter;
import com.garrolia.wisdomFarm.ui.main.present.HouseContact;
import com.garrolia.wisdomFarm.ui.main.present.HousePresent;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.GPSUtils;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.util.SystemUtils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.AlertEditDialog;
import com.garrolia.wisdomFarm.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 我的小屋
 */

public class MyHouseActivity extends BaseActivity<HouseContact.Presenter> implements HouseContact.View{
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.headRightSure)
    TextView headRightSure;

    /**
     * Receives each successful cabana list through setList and the device's coordinates through
     * setLocation; its item count decides whether the empty view shows.
     */
    private HouseAdapter houseAdapter;

    /**
     * Built in init with this activity passed in as the view; every request in this class goes
     * through it, and the HouseContact.View callbacks below take the JSON replies.
     */
    private HousePresent housePresent;
    /**
     * Filled only by onResponseCityList, so it stays empty until that reply arrives and the city
     * sheet opened before then has no items.
     */
    private List<String> mCities = new ArrayList<>();
    /**
     * Default city; it is shown in the header and sent with the cabana list query, and
     * onResponseCityList puts this name first in mCities.
     */
    private String mCityName = "南京市";
    /**
     * Set to true on the first location fix and handed to the adapter with the coordinates;
     * nothing in this class sets it back to false.
     */
    private boolean mIsLocationAllowed;
    /**
     * These destination fields hold the chosen cabana, set by showNavigation before a map app is
     * opened; the device's own fix goes only to the adapter.
     */
    private double destinationLongitude;
    private double destinationLatitude;
    private String destinationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_myhouse);
        // Binding must follow setContentView so the annotated views exist; init and setListener
        // both use the bound views and the adapter.
        ButterKnife.bind(this);
        // init must run before setListener because it creates houseAdapter, which setListener
        // attaches the row callbacks to.
        init();
        setListener();
        // The cabana list is queried again when a location fix arrives, so the distances show.
        requestPermmision();
    }

    private void init(){
        headTitle.setText("我的小屋");
        // The header's right text shows the current city and, through the click listener set
        // below, opens the city picker.
        headRightSure.setText(mCityName);
        headRightSure.setVisibility(View.VISIBLE);

        housePresent = new HousePresent(this);
        houseAdapter = new HouseAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(houseAdapter);

        // The city list is fetched at startup regardless of permission; its result fills mCities,
        // which the city in the header offers.
        housePresent.queryCabanaCityList();
        // This first query runs before any location fix, so the adapter has no coordinates for
        // these rows yet.
        housePresent.queryMyCabanaList(MyApplication.getUserId_2(), mCityName);
        headRightSure.setOnClickListener(v -> showCities());
    }

    private void setListener() {
        // The adapter calls these four methods when the user acts on one row, passing that row's
        // cabana where one is needed.
        houseAdapter.setOnHouseListener(new HouseAdapter.OnHouseListener() {
            @Override
            public void collect(MyCabanaRes.ResultDataBean.CabanaModel bean, final String collectflag, final TextView collect) {
                // When no user is online, collect and leaveMessage open LoginActivity and send
                // nothing.
                if(MyApplication.iSOnline()){
                    // The requested flag and the row's TextView are passed through so
                    // onResponseCollect can restyle that same view once the server agrees.
                    housePresent.addCollect(bean.getId(),
                            MyApplication.getUserId_2(),
                            collectflag, collect);
                }else{
                    Intent intent = new Intent(MyHouseActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void leaveMessage(final MyCabanaRes.ResultDataBean.CabanaModel bean) {
                if(MyApplication.iSOnline()){
                    final AlertEditDialog dialog = new AlertEditDialog(MyHouseActivity.this);
                    dialog.setTitle("留言");
                    dialog.setReportEdit();
                    // Text entered in the dialog is sent as the message content, with the two
                    // middle arguments left null.
                    dialog.setAlterEditInputListener(content -> housePresent.addInteraction(bean.getId(),
                            MyApplication.getUserId_2(),
                            null,
                            null,
                            content));
                    dialog.show();
                }else{
                    Intent intent = new Intent(MyHouseActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void navigation(MyCabanaRes.ResultDataBean.CabanaModel bean) {
                showNavigation(bean);
            }

            @Override
            public void share() {
                ShareDialog shareDialog = new ShareDialog(MyHouseActivity.this);
                shareDialog.show();
            }
        });
    }

    /**
     * Stores the cabana as the destination, then lists only the map apps whose packages are
     * installed; each sheet item calls ToNavigation with its own label. When none of the three
     * packages is found, the sheet has no items.
     */
    private void showNavigation(MyCabanaRes.ResultDataBean.CabanaModel bean) {
        destinationLongitude = bean.getLongitude();
        destinationLatitude = bean.getLatitude();
        // Parts are joined with no separator, so province, city, county and street address form
        // one string.
        destinationName = bean.getProvinceName() +
                bean.getCityName() +
                bean.getCountyName() +
                bean.getAddress();
        List<String> list = new ArrayList<>();
        // These labels must match the case strings in ToNavigation exactly, or tapping the item
        // does nothing.
        if(SystemUtils.isAppInstalled("com.baidu.BaiduMap")){
            list.add("使用百度地图导航");
        }
        if(SystemUtils.isAppInstalled("com.autonavi.minimap")){
            list.add("使用高德地图导航");
        }
        if(SystemUtils.isAppInstalled("com.tencent.map")){
            list.add("使用腾讯地图导航");
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setTitle("导航")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (String s : list) {
            // The lambda captures the label s of its own item, so each item opens its own app.
            actionSheetDialog.addSheetItem(s, ActionSheetDialog.SheetItemColor.Blue, v -> ToNavigation(s));
        }
        actionSheetDialog.show();

    }


    /**
     * Offers one sheet item per entry in mCities; choosing one makes it the current city, shows it
     * in the header and reloads the cabana list.
     */
    private void showCities() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setTitle("选择城市")
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (String city : mCities) {
            actionSheetDialog.addSheetItem(city, ActionSheetDialog.SheetItemColor.Blue, which -> {
                // Later queries use the new city too, including the one that a location fix
                // triggers.
                mCityName = city;
                headRightSure.setText(city);
                housePresent.queryMyCabanaList(MyApplication.getUserId_2(), mCityName);
            });
        }
        actionSheetDialog.show();
    }

    private void requestPermmision(){
        // Asks for fine and coarse location together. A grant starts the location lookup; a denial
        // only shows a toast, and the list keeps working without distances.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).build(), new AcpListener() {
            @Override
            public void onGranted() {
                getLngAndLat();
            }

            @Override
            public void onDenied(List<String> permissions) {
                showToast("权限拒绝");
            }
        });
    }

    private void getLngAndLat() {
        // Only onLocationResult acts; its fix feeds the adapter and then a fresh cabana query for
        // the current city.
        GPSUtils.getInstance(this).getLngAndLat(new GPSUtils.OnLocationResultListener() {
            @Override
            public void onLocationResult(Location location) {
                mIsLocationAllowed = true;
                // The adapter takes longitude first, then latitude.
                houseAdapter.setLocation(location.getLongitude(), location.getLatitude(), mIsLocationAllowed);
                housePresent.queryMyCabanaList(MyApplication.getUserId_2(), mCityName);
            }

            // Position changes after the first result are ignored, so the rows keep the first fix.
            @Override
            public void OnLocationChange(Location location) {

            }
        });
    }

    @OnClick({R.id.headLeftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Skips the toast when the activity is closing; each response callback below applies the
        // same guard.
        if(isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseCityList(String res) {
        // A null reply or a closing activity ends the callback before any parsing.
        if(res == null) return;
        if(isFinishing()) return;
        try {
            // Malformed JSON makes Gson throw, which the catch below logs; a reply whose isSuccess
            // is false changes nothing.
            HouseCityRes houseCityRes = new Gson().fromJson(res, HouseCityRes.class);
            if(houseCityRes.isSuccess()){
                List<HouseCityRes.ResultDataBean> resultDataBeans = houseCityRes.getResultData();
                if(resultDataBeans != null && !resultDataBeans.isEmpty()){
                    // Example: the server returns [A, default, B], so mCities becomes [default, A,
                    // B]. A null city name throws inside the loop, and the catch keeps the entries
                    // added so far.
                    mCities.add("南京市");
                    for (int i=0;i<resultDataBeans.size();i++){
                        // Skips the server's entry for the default city, which is added first; if
                        // several entries share a name, the name is added more than once.
                        if(!resultDataBeans.get(i).getCityName().equals("南京市")){
                            mCities.add(resultDataBeans.get(i).getCityName());
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseCabanaList(String res) {
        if(res == null) return;
        if(isFinishing()) return;
        try {
            MyCabanaRes myCabanaRes = new Gson().fromJson(res, MyCabanaRes.class);
            if(myCabanaRes.isSuccess()){
                houseAdapter.setList(myCabanaRes.getResultData());
                // An empty result shows the empty layout and any rows hide it; a failed reply
                // leaves both the list and the empty view unchanged.
                emptyLinear.setVisibility(houseAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseCollect(String res, TextView collect, String collectflag) {
        if(res == null) return;
        if(isFinishing()) return;
        try {
            CommonRes cityList2Res = new Gson().fromJson(res, CommonRes.class);
            if(cityList2Res.isSuccess()){
                // The view reflects the flag that was sent: "1" selects it and shows the collected
                // text, and any other value unselects it and shows the plain text.
                collect.setSelected("1".equals(collectflag));
                collect.setText("1".equals(collectflag) ? "已收藏" : "收藏");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseInteraction(String res) {
        if(res == null) return;
        if(isFinishing()) return;
        try {
            CommonRes commonRes = new Gson().fromJson(res, CommonRes.class);
            if(commonRes.isSuccess()){
                // Only a successful reply shows a toast; a failed one is silent.
                showToast("留言成功");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Matches the sheet label and builds that app's URI from the stored destination fields; the
     * URIs take latitude before longitude. A label that matches no case opens nothing.
     */
    private void ToNavigation(String content) {
        switch (content){
            case "使用百度地图导航":
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + destinationName + "|latlng:"
                        + destinationLatitude + "," + destinationLongitude
                        + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"));
                startActivity(intent); //启动调用
                break;
            case "使用高德地图导航":
                // "android.intent.action.VIEW" is the value of Intent.ACTION_VIEW.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="
                                +destinationLatitude+"&dlon="+destinationLongitude+"&dname="+destinationName
                                +"&dname="+destinationName+"&dev=0&t=2")));
                break;
            case "使用腾讯地图导航":
                startActivity(new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                                + destinationName
                                +"&tocoord="+destinationLatitude+","+destinationLongitude
                                +"&referer=YOUR_TENCENT_MAP_KEY")));

                break;
        }
    }
}
