/*
 * Shows a list of cabanas for a city chosen in a spinner, and lets each row start navigation,
 * toggle a favourite, leave a message or share the app. initOther wires the spinner, asks the
 * presenter for the city list and starts a location request. The presenter answers through
 * queryCabanaCityListSuccess, which fills the spinner and preselects mCityName, and loadListData
 * queries cabanas for that city. Location fixes are stored in fields and pushed to HouseAdapter
 * both on arrival and when its listeners are set up, so the order in which adapter and fix appear
 * does not matter. Row actions come in through listeners on HouseAdapter; presenter results return
 * through the public Success and Fail methods, and QQ share results through the IUiListener
 * callbacks.
 */
package com.garrolia.wisdomFarm.house.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.house.adapter.HouseAdapter;
import com.garrolia.wisdomFarm.house.interfaces.CollectListener;
import com.garrolia.wisdomFarm.house.interfaces.LeaveMessageListener;
import com.garrolia.wisdomFarm.house.interfaces.NavigationListener;
import com.garrolia.wisdomFarm.house.interfaces.ShareListerner;
import com.garrolia.wisdomFarm.house.model.CabanaModel;
import com.garrolia.wisdomFarm.house.model.CityModel;
import com.garrolia.wisdomFarm.house.presenter.HousePresenter;
import com.garrolia.wisdomFarm.user.model.UserModel;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.GPSUtils;
import com.garrolia.wisdomFarm.util.SystemUtils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.weight.AlertEditDialog;
import com.garrolia.wisdomFarm.weight.SharePopWindows;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HouseFragment extends BaseListFragment<HousePresenter> implements IUiListener {

    @BindView(R.id.sp_house_site)
    Spinner mSpHouseSite;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; both
     * places must use this same value.
     */
    public static final int LOCATION_CODE = 301;
    /**
     * 存储城市名称
     */
    private String[] mCities;
    /**
     * City sent with every cabana query until the user picks another; queryCabanaCityListSuccess
     * selects it in the spinner when the server list contains it.
     */
    private String mCityName = "南京市";
    /**
     * True until the spinner's first onItemSelected, which is swallowed so that filling the
     * spinner does not reload the list.
     */
    private boolean isFirst = true;
    /**
     * Device position from the last location fix, given to the adapter for distances.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Coordinates and name of the cabana chosen for navigation.
     */
    private double destinationLatitude;
    private double destinationLongitude;
    private String destinationName;
    /**
     * Set to true only by a location fix; until then the coordinates stay 0.0 and this false value
     * is what the adapter receives.
     */
    private boolean mIsLocationAllowed;


    @Override
    protected void addItemDecoration() {

    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected boolean isNeedHeaderOrFooter() {
        // Returns false, declining a header or footer; the empty add hooks and
        // showHeaderOrFooterData supply none.
        return false;
    }

    @Override
    protected void doItemClick(int position, Object item, int subPosition, Object subItem) {

    }

    @Override
    protected void showHeaderOrFooterData(Object object) {

    }

    @Override
    protected void initOther() {
        // The selection listener is attached before the city request so it is in place when the
        // asynchronous result fills the spinner.
        initSpinner();
        getP().queryCabanaCityList();
        getLocation();
    }

    private void getLocation() {
        // Runtime permissions exist from API 23; below that the manifest grant applies and the fix
        // is requested directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both fine and coarse location must be granted; otherwise both are requested together
            // and the answer arrives in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getLngAndLat();
            } else {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            }
        } else {
            getLngAndLat();
        }


    }


    private void getLngAndLat() {
        // Registers a callback on the shared GPSUtils instance; onDestroy removes it so no fix is
        // delivered after the fragment is gone.
        GPSUtils.getInstance(context).getLngAndLat(new GPSUtils.OnLocationResultListener() {

            @Override
            public void onLocationResult(Location location) {
                mIsLocationAllowed = true;
                mLongitude = location.getLongitude();
                mLatitude = location.getLatitude();
                // The adapter may not exist yet when the fix arrives; initAdapterListener then
                // pushes the stored values instead.
                if (mAdapter != null) {
                    ((HouseAdapter) mAdapter).setLocation(mLongitude, mLatitude, mIsLocationAllowed);
                }
            }

            @Override
            public void OnLocationChange(Location location) {

            }
        });
    }

    @Override
    protected RecyclerAdapter getAdapter() {
        // Created through the base class as a plain RecyclerAdapter; initAdapterListener casts
        // mAdapter back to HouseAdapter.
        return new HouseAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void loadListData(int page) {
        // The page argument is not used: the query takes only the current user id and mCityName,
        // so a city change simply calls this again.
        getP().queryMyCabanaList(AppUtils.getApp(context).getUserId_2(), mCityName);
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }


    @Override
    public void onCancel() {

    }

    @Override
    public boolean useEventBus() {
        // Returning true opts into the event bus that bindEvent subscribes to.
        return true;
    }


    @Override
    public HousePresenter newP() {
        return new HousePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_house;
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_house;
    }

    @Override
    protected void getArgumentsData() {

    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return false;
    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // Pushes the location here too, covering a fix that arrived before the adapter existed.
        if (mAdapter instanceof HouseAdapter) {
            ((HouseAdapter) mAdapter).setLocation(mLongitude, mLatitude, mIsLocationAllowed);


            ((HouseAdapter) mAdapter).setNavigationListener(new NavigationListener() {
                @Override
                public void navigation(final CabanaModel item) {
                    // The destination is kept in fields because ToNavigation runs later, from a
                    // sheet item click, and reads them there.
                    destinationLongitude = item.getLongitude();
                    destinationLatitude = item.getLatitude();
                    // Province, city, county and street are joined with no separator into the
                    // display name sent to the map app.
                    destinationName = item.getProvinceName() + item.getCityName() + item.getCountyName() + item.getAddress();
                    List<String> maps = new ArrayList<>();
                    // Only navigation apps installed on the device get a sheet item; if none is
                    // installed the sheet shows just its title.
                    if (SystemUtils.isAppInstalled("com.baidu.BaiduMap")) {
                        maps.add("使用百度地图导航");
                    }
                    if (SystemUtils.isAppInstalled("com.autonavi.minimap")) {
                        maps.add("使用高德地图导航");
                    }
                    if (SystemUtils.isAppInstalled("com.tencent.map")) {
                        maps.add("使用腾讯地图导航");
                    }

                    ActionSheetDialog navigationDialog = new ActionSheetDialog(context).builder()
                            .setTitle(getString(R.string.all_navigation))
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true);
                    // Each item captures its own label, and ToNavigation switches on that exact
                    // string, so these labels and its case strings must stay identical.
                    for (final String map : maps
                            ) {
                        navigationDialog.addSheetItem(map, ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        ToNavigation(map);
                                    }
                                });
                    }
                    navigationDialog.show();
                }
            });

            ((HouseAdapter) mAdapter).setCollectListener(new CollectListener() {
                @Override
                public void collect(CabanaModel item, String collectState, TextView mTVCollect) {
                    // Favouriting needs a logged-in user; otherwise the login screen opens and
                    // nothing is sent.
                    if (AppUtils.getApp(context).isOnline()) {
                        // The requested state and the row's TextView travel through the presenter
                        // back to addCollectSuccess or addCollectFail, which update that view.
                        getP().addCollect(item.getId(), AppUtils.getApp(context).getUserId_2(), collectState, mTVCollect);
                    } else {
                        LoginActivity.launch(context);
                    }
                }
            });

            ((HouseAdapter) mAdapter).setLeaveMessageListener(new LeaveMessageListener() {
                @Override
                public void leaveMessage(final CabanaModel item) {
                    // Same login gate as favourites; the message is sent only when the positive
                    // button hands back the typed input, and the dialog cannot be dismissed by
                    // cancelling.
                    if (AppUtils.getApp(context).isOnline()) {
                        new AlertEditDialog(context).builder()
                                .setCancelable(false)
                                .setTitle(getString(R.string.alter_leave_message))
                                .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButton(getString(R.string.all_sure_ding), new AlertEditDialog.AlterEditInputListener() {
                                    @Override
                                    public void editInput(String input) {
                                        getP().addInteraction(item.getId(), AppUtils.getApp(context).getUserId_2(), null, null, input);
                                    }
                                }).show();
                    } else {
                        LoginActivity.launch(context);
                    }
                }
            });


            ((HouseAdapter) mAdapter).setShareListener(new ShareListerner() {
                @Override
                public void share() {
                    if (AppUtils.getApp(context).isOnline()) {
                        // A new popup is built on each share tap; its four buttons route to the
                        // sharing methods, with the boolean choosing WeChat chat or timeline.
                        SharePopWindows mSharePop = new SharePopWindows(context);
                        mSharePop.setShareClickListener(new SharePopWindows.ShareClickListener() {
                            @Override
                            public void onWeChatClick() {
                                shareToWeChat(false);
                            }

                            @Override
                            public void onWeChatZoneClick() {
                                shareToWeChat(true);
                            }

                            @Override
                            public void onQQClick() {
                                shareToQQ();
                            }

                            @Override
                            public void onQQZoneClick() {
                                shareToQQZone();
                            }
                        });
                        // Anchored to the base class's refresh layout and shown at the bottom of
                        // the window.
                        mSharePop.showAtLocation(mSrlBaseListFragmentRefresh, Gravity.BOTTOM, 0, 0);
                    } else {
                        LoginActivity.launch(context);
                    }
                }
            });
        }
    }

    private void ToNavigation(String map) {
        // Matches the exact sheet labels built in the navigation listener; any other label falls
        // through and starts nothing.
        switch (map) {
            case "使用百度地图导航":
                Intent intent = new Intent();
                // Driving directions to the stored name with latitude first, then longitude, in
                // the coordinate type named in the URI.
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + destinationName + "|latlng:" + destinationLatitude + "," + destinationLongitude + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"));
                startActivity(intent); //启动调用
                break;
            case "使用高德地图导航":
                // The start coordinates are left empty with a fixed start label, and the stored
                // latitude, longitude and name form the destination.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=" + "&sname=我的位置" + "&dlat=" + destinationLatitude + "&dlon=" + destinationLongitude + "&dname=" + destinationName + "&dname=" + destinationName + "&dev=0&t=2")));

                break;
            case "使用腾讯地图导航":
                // A driving route plan with an empty start point and the stored name and
                // latitude,longitude as the target.
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("qqmap://map/routeplan?type=drive&from=" + "&fromcoord=" + "&to=" + destinationName + "&tocoord=" + destinationLatitude + "," + destinationLongitude + "&referer="
                                + "YOUR_QQMAP_KEY")));
                break;

        }
    }

    private void shareToQQ() {
        Bundle params = new Bundle();
        // Passes this fragment as the IUiListener, so onComplete, onError or onCancel receive the
        // outcome of the share.
        params.putInt("req_type", 1);
        params.putString("title", "农趣客户端");// 标题
        params.putString("summary", "开启您的健康生活");// 摘要
        params.putString("targetUrl", "http://www.farm.example/wap/download.html");// 内容地址
        params.putString("appName", "农趣");
        AppUtils.getApp(context).getTencent().shareToQQ(context, params, HouseFragment.this);
    }

    /**
     * qzong
     */
    private void shareToQQZone() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "农趣客户端");
        params.putString("summary", "开启您的健康生活");
        params.putString("targetUrl", "http://www.farm.example/wap/download.html");
        // An empty list is put under imageUrl, so the Qzone share carries no image URLs.
        ArrayList<String> iconList = new ArrayList();
        params.putStringArrayList("imageUrl", iconList);
        AppUtils.getApp(context).getTencent().shareToQzone(context, params, HouseFragment.this);
    }

    @Override
    public void onComplete(Object o) {
        // Used by both the QQ and Qzone share paths, since both register this fragment as their
        // listener.
        getvDelegate().toastShort("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        // Joins detail, message and code with dashes, for example detail----message-----code.
        getvDelegate().toastShort(uiError.errorDetail + "----" + uiError.errorMessage + "-----" + uiError.errorCode);
    }

    /**
     * 分享至微信
     *
     * @param isTimeline 是否是朋友圈
     */
    private void shareToWeChat(boolean isTimeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The link, title, description and logo thumbnail together form the shared web page card.
        webpage.webpageUrl = "http://wwww.baidu.com";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "农趣客户端";
        msg.description = "开启您的健康生活";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        // The thumbnail is the whole logo resource encoded as PNG, so its byte size depends on
        // that image.
        msg.thumbData = bmpToByteArray(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Labels the request with its type plus the current millisecond count, for example webpage
        // followed by that number.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // true posts to the timeline, false sends to a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        AppUtils.getApp(context).getApi().sendReq(req);

    }

    /**
     * 将bitmap装换为byte
     *
     * @param bmp
     * @return
     */
    private byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored; the whole bitmap is encoded into
        // memory.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        // The bytes are copied out before closing, and closing a ByteArrayOutputStream does not
        // alter them.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // A null type yields only the millisecond timestamp; otherwise the type is prepended to
        // it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 初始化Spinner
     */
    private void initSpinner() {
        mSpHouseSite.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The first selection event follows the spinner being filled with cities and is
                // skipped, so only later picks by the user trigger a reload.
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                // mCities was filled in the same order as the adapter, so the position maps
                // straight to a city name.
                mCityName = mCities[position];
                loadListData(0);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 获取全部城市成功
     *
     * @param data
     */
    public void queryCabanaCityListSuccess(ResultListModel<CityModel> data) {
        List<CityModel> cityList = data.getResultData();
        // The array is sized to the server list; an empty list leaves the spinner empty and the
        // matching loop below never runs.
        mCities = new String[cityList.size()];
        for (int i = 0; i < data.getResultData().size(); i++) {
            mCities[i] = cityList.get(i).getCityName();
        }
        ArrayAdapter adapter =
                new ArrayAdapter<>(context, R.layout.simple_spinner_item_house_site, mCities);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_house_site);
        mSpHouseSite.setAdapter(adapter);
        // Selects the current city if it is in the list; if it is absent, no selection is made and
        // mCityName keeps its value.
        for (int i = 0; i < mCities.length; i++) {
            if (mCityName.equals(mCities[i])) {
                mSpHouseSite.setSelection(i);
                break;
            }
        }
    }

    /**
     * 获取全部城市失败
     *
     * @param error
     */
    public void queryCabanaCityListFail(NetError error) {

    }


    /**
     * 添加收藏成功
     *
     * @param data
     */
    public void addCollectSuccess(ResultDataModel<Integer> data, TextView mTVCollect, String collectState) {
        // collectState "1" means a favourite was added: "1" selects the view and shows 已收藏, any
        // other value deselects it and shows 收藏.
        mTVCollect.setSelected("1".equals(collectState));
        mTVCollect.setText("1".equals(collectState) ? "已收藏" : "收藏");
        if ("1".equals(collectState)) {
            getvDelegate().toastShort("收藏成功");
        } else {
            getvDelegate().toastShort("取消收藏成功");
        }
    }

    /**
     * 添加收藏失败
     *
     * @param error
     */
    public void addCollectFail(NetError error, String collectState) {
        // Shows text only; the row's TextView keeps whatever state it had before the request.
        if ("1".equals(collectState)) {
            getvDelegate().toastShort("收藏失败");
        } else {
            getvDelegate().toastShort("取消收藏失败");
        }
    }

    /**
     * 添加留言成功
     *
     * @param data
     */
    public void addInteractionSuccess(ResultDataModel<Integer> data) {
        getvDelegate().toastShort("留言成功");
    }

    /**
     * 添加留言失败
     *
     * @param error
     */
    public void addInteractionFail(NetError error) {
        getvDelegate().toastShort("留言失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == LOCATION_CODE) {
            // Continues only when both permissions, in the order they were requested, are granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                getLngAndLat();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_COARSE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {

            } else {
                // Reached when the request is denied and the system will not show a rationale for
                // both; the user is sent to settings to enable location for distances.
                getvDelegate().toastShort("请前往设置界面打开定位权限以获取距离");
            }
        }
    }


    @Override
    public void bindEvent() {
        // Any UserModel posted on the bus reloads the list through loadData, so the query re-reads
        // the current user id.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<UserModel>() {
            @Override
            public void onEvent(UserModel userModel) {
                loadData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the location callback registered in getLngAndLat so a late fix cannot touch this
        // fragment's adapter.
        GPSUtils.getInstance(context).removeListener();
    }
}
