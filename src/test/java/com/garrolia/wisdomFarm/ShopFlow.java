package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopOrderActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.SureOrderActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps that the shop, order and farm order tests share: a buyer, orders made as the app makes them, clicks and pop-ups. */
public abstract class ShopFlow extends AppTest {
    /**
     * Fails unless a dialog exists and is still showing.
     */
    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        return d;
    }

    /** Subscribes one unit of a farm product for periods, as the farm product page does; returns the order number. */
    static String farmOrder(String productId, String periods) {
        return json(post(Url.goToPay, "token", token(), "productId", productId, "subscribeNumber", "1", "subscribePeriods", periods))
                .getAsJsonObject("resultData").get("orderNo").getAsString();
    }

    /**
     * Status of orderNo in the farm order list; fails with AssertionError if the order is not
     * listed.
     */
    static int fosterStatus(String orderNo) {
        for (com.google.gson.JsonElement e : json(post(Url.myFosterOrderList, "token", token())).getAsJsonArray("resultData")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject().get("orderStatus").getAsInt();
        }
        throw new AssertionError("no farm order " + orderNo);
    }

    /**
     * The first pickup point on the list; an empty list throws.
     */
    static JsonObject mention() {
        return json(post(Url.selectExtractList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject();
    }

    /** The shop order list as the mine tab opens it: mine tab, my orders, shop orders. */
    static ShopOrderActivity shopOrders() {
        // Unlike ServicesTest.startMain, no dialog is accepted here; instead the flag is set
        // before the main screen is built.
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        click(main.findViewById(R.id.orderLinear));
        // waitForStart passes over permission intents, so the intent built here is the next
        // screen.
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class, waitForStart(main)).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_marketOrder));
        return Robolectric.buildActivity(ShopOrderActivity.class, waitForStart(mine)).setup().get();
    }

    /** The order list of a status tab (0 all, 1 unpaid, 2 to ship, 3 to receive). */
    static RecyclerView orderList(ShopOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        // Running the looper lets the pager attach the tab's fragment, without which getView() is
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return f.getView().findViewById(R.id.recycleview);
    }

    /** The row of a list whose text names orderNo. */
    static View rowOf(RecyclerView rv, String orderNo) {
        // Counts adapter items rather than children, because row() lays out and binds each
        // position. The order number ends the row's text, hence endsWith.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (text(row, R.id.tv_marketOrder_order).endsWith(orderNo)) return row;
        }
        throw new AssertionError("no row for " + orderNo);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Settles and places an order for content at the default address, as the confirm screen does. */
    static String placeOrder(String content) {
        // Settlement runs first, as the cart does before ordering. The address is the first one
        // listed, which is buyer()'s default.
        post(Url.settlement, "token", token(), "content", content);
        String address = json(post(Url.myAddressList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject().get("id").getAsString();
        return json(post(Url.placeOrder, "token", token(), "content", content, "userAddressId", address))
                .getAsJsonObject("resultData").get("orderNo").getAsString();
    }

    static void payOrder(String orderNo) {
        // The pay password matches the one buyer() sets.
        post(Url.shopPay, "token", token(), "orderNo", orderNo, "payType", "3", "payPassword", "123456");
    }

    static JsonObject order(String orderNo) {
        return json(post(Url.orderDetail, "token", token(), "orderNo", orderNo)).getAsJsonObject("resultData").getAsJsonObject("orderInfo");
    }

    static int status(String orderNo) {
        return order(orderNo).get("orderStatus").getAsInt();
    }

    /** Signs in phone with pay password 123456, a default address and balance credited by the operator. */
    static void buyer(String phone, String balance) {
        // Order matters: sign-in gives the token, and the SMS request must come before lastSmsCode
        // reads the code. The address and credit follow.
        signIn(phone);
        post(Url.getMessage, "phone", phone, "type", "2");
        post(Url.modifyPayPass, "token", token(), "phone", phone, "code", server.lastSmsCode(phone), "pwd", "123456");
        post(Url.addUserAddress, "token", token(), "deliveryName", "张三", "deliveryPhone", phone, "deliveryProvince", "江苏省",
                "deliveryCity", "南京市", "deliveryDistrict", "玄武区", "specificAddress", "中山路1号", "isDefault", "1");
        server.credit(phone, balance);
    }

    /** The confirm-order screen for content, opened with the settlement the server made, as the cart does. */
    static SureOrderActivity sureOrder(String content) {
        MarketSettmentRes res = new Gson().fromJson(post(Url.settlement, "token", token(), "content", content), MarketSettmentRes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderActivity.class);
        intent.putExtra("intent_order", res.getResultData());
        return Robolectric.buildActivity(SureOrderActivity.class, intent).setup().get();
    }

    /** The user's shop orders, newest first. */
    static JsonArray orders() {
        return json(post(Url.myShopOrderList, "token", token())).getAsJsonArray("resultData");
    }

    /** Types digits on the pay password pop-up's own keyboard. */
    static void type(PopupWindow password, String digits) {
        // Each digit is its own click with its own looper turn. A label with no key makes key()
        // return null, and the click then throws.
        for (char c : digits.toCharArray()) {
            click(key((ViewGroup) password.getContentView(), String.valueOf(c)));
        }
    }

    /**
     * Depth-first search for the first TextView that has a click listener and exactly that label.
     * Plain labels are passed over, and null comes back if nothing matches.
     */
    static View key(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && v.hasOnClickListeners() && label.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup) {
                View k = key((ViewGroup) v, label);
                if (k != null) return k;
            }
        }
        return null;
    }

    /** Clicks v and runs the main looper (ButterKnife takes one click per looper turn). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only when the latest popup differs from other and is showing; older popups are not
     * looked at.
     */
    static boolean popupShowing(PopupWindow other) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w != other && w.isShowing();
    }

    static PopupWindow latestPopup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", w);
        return w;
    }

    /** The row view at position, after laying the list out. */
    static View row(RecyclerView rv, int position) {
        // Width is fixed at 1080 and height capped at 5000, then the list is laid out at least
        // 5000 high so rows within that height get view holders. A row further down fails the
        // assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 5000));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** The next screen that from starts (permission requests are passed over). */
    static Intent waitForStart(Activity from) {
        Intent[] next = new Intent[1];
        // Each poll consumes one started intent, so intents without a component, such as
        // permission requests, are dropped.
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * Throws if the reply is not a JSON object.
     */
    static JsonObject json(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    static String token() {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), "token");
    }
}
