/*
 * Drives the my-house screen under Robolectric. The first test signs in a new user, grants
 * location, sets a GPS position and registers a map app package, then opens the screen from the
 * main tab. It works one cabana row through collecting, leaving a message, navigation, sharing and
 * the city picker. The second test opens the screen signed out and denies location, then checks
 * that the rows still load and that collect and message lead to login. Collecting is checked
 * twice: on the row's label, and with a direct server query under the stored token.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MyHouseActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My house, the cabanas of a city. */
public class HouseTest extends HealthTestSupport {

    /**
     * Reads the name label of the bound row at position, so callers wait for the list count before
     * asking.
     */
    private static String cabanaName(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_house_name)).getText().toString();
    }

    /**
     * Returns the distance label, which reads like "4.8km" when a position is known and shows the
     * permission prompt when location was refused.
     */
    private static String distance(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_house_distance)).getText().toString();
    }

    @Test
    public void myHouseShowsCabanasWithDistanceCollectMessageNavigationShareAndCities() {
        newUser();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and the GPS provider is enabled so the screen can
        // read the last known position set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device sits at longitude 118.7969, latitude 32.0603, and the expected 4.8km and
        // 12.6km for the two Nanjing cabanas are measured from this point, so moving it changes
        // those assertions.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(118.7969);
        here.setLatitude(32.0603);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Registering a package under the map app's name makes the navigation dialog's map choice
        // start a route intent that the test can read.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.homeHouse));
        MyHouseActivity house = next(main, MyHouseActivity.class);
        RecyclerView list = house.findViewById(R.id.recycleview);
        // Cabanas arrive from the server asynchronously, so the test waits until the default
        // city's two rows are bound.
        waitUntil(() -> count(list) == 2);
        assertEquals("紫金山小屋", cabanaName(list, 0));
        // A drawable on the banner's first image shows that the cabana picture was loaded into the
        // row.
        assertNotNull(((BGABanner) row(list, 0).findViewById(R.id.bn_house_banner)).getItemImageView(0).getDrawable());
        assertEquals("4.8km", distance(list, 0));
        assertEquals("12.6km", distance(list, 1));

        TextView collect = row(list, 0).findViewById(R.id.tv_house_collect);
        click(collect);
        // The label switches to the collected text only after the server replies, so the test
        // waits on it.
        waitUntil(() -> "已收藏".contentEquals(collect.getText()));
        String token = SpUtil.getString(app, "token");
        // The stored token asks the server directly for the default city's cabanas, so the check
        // covers what was saved and not only the label; resultData[0].cabana is the row just
        // collected.
        JsonObject cabana = JsonParser.parseString(postAs(token, "myCabana/common/method/queryMyCabanaList", "cityName", "南京市"))
                .getAsJsonObject().getAsJsonArray("resultData").get(0).getAsJsonObject().getAsJsonObject("cabana");
        assertEquals(1, cabana.get("collect").getAsInt());

        click(row(list, 0).findViewById(R.id.tv_house_leaveMessage));
        ((EditText) dialogView(R.id.edtTxt_txt_input)).setText("周末带孩子来采摘");
        click(dialogView(R.id.btn_txt_sure));
        waitUntil(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));

        // The destination in the route URI is the cabana's, 32.061/118.848, not the device
        // position set above.
        click(row(list, 0).findViewById(R.id.iv_house_navigation));
        clickInDialog("使用高德地图导航");
        String route = shadowOf(house).getNextStartedActivity().getData().toString();
        assertTrue(route, route.startsWith("androidamap://route?") && route.contains("dlat=32.061&dlon=118.848"));

        // Only the map package was installed, so choosing the chat-app share ends in the
        // not-installed toast instead of a share intent.
        click(row(list, 0).findViewById(R.id.tv_house_share));
        click(dialogView(R.id.tv_share_weChat));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        // The header's right button opens the city picker and afterwards shows the chosen city's
        // name.
        click(house.findViewById(R.id.headRightSure));
        clickInDialog("苏州市");
        waitUntil(() -> count(list) == 1);
        assertEquals("苏州市", text(house, R.id.headRightSure));
        assertEquals("太湖边小屋", cabanaName(list, 0));
        // Only the km suffix is checked for the second city's cabana.
        assertTrue(distance(list, 0).endsWith("km"));
        // the default city stays in the picker
        click(house.findViewById(R.id.headRightSure));
        // Switching back reloads the two Nanjing rows, which shows the picker still offers the
        // default city.
        clickInDialog("南京市");
        waitUntil(() -> count(list) == 2);
        assertEquals("南京市", text(house, R.id.headRightSure));
    }

    @Test
    public void myHouseWithoutLocationStillListsCabanasAndAsksForThePermission() {
        // Going offline puts the app into its signed-out state before the screen is created.
        MyApplication.setOnline(false);
        MyHouseActivity house = Robolectric.buildActivity(MyHouseActivity.class).setup().get();
        // The test replies to the screen's own permission request, reusing its request code and
        // permission names and denying both entries, which yields the denial toast.
        int request = shadowOf(house).getLastRequestedPermission().requestCode;
        house.onRequestPermissionsResult(request, shadowOf(house).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("权限拒绝", ShadowToast.getTextOfLatestToast());
        RecyclerView list = house.findViewById(R.id.recycleview);
        waitUntil(() -> count(list) == 2);
        // Without a position, the distance label asks for the permission instead of showing km.
        assertEquals("打开权限获取距离", distance(list, 0));
        // signed out, collecting and leaving a message open the login
        click(row(list, 0).findViewById(R.id.tv_house_collect));
        assertEquals(LoginActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
        click(row(list, 0).findViewById(R.id.tv_house_leaveMessage));
        assertEquals(LoginActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
    }
}
