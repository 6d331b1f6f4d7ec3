package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.WalletActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.AfterSaleActivity;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmActivity;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubScribtionReplyActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.LogisticsActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MarketActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.OrderDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.RequestAfterSaleActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopCarActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.GoodsDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.SureOrderActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12, 13, 14 and 21: the shop, cart and checkout, orders, farm orders and the wallet. */
public class ShopTest extends AppTest {

    /** Job 11: the shop tab and the market screen, goods detail, add to cart and buy now. */
    @Test
    public void shopTabListsGoodsAndDetailAddsToCartAndBuysNow() {
        signIn("13533330001");
        Context ctx = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(ctx, "firstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.shopLinear));
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("新鲜蔬菜", pager.getAdapter().getPageTitle(0).toString());
        RecyclerView goods = main.findViewById(R.id.foundRecycle);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        View row = row(goods, 0);
        assertEquals("有机西红柿", ((TextView) row.findViewById(R.id.tv_marketGoods_name)).getText().toString());
        click(row);

        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.goodsName);
        waitUntil(() -> "有机西红柿".contentEquals(name.getText()));
        click(detail.findViewById(R.id.addShopCar));
        TextView badge = detail.findViewById(R.id.shoppingCarAmount);
        waitUntil(() -> "1".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        click(detail.findViewById(R.id.buyNow));
        PopupWindow buy = latestPopup();
        click(buy.getContentView().findViewById(R.id.iv_marketBuy_add));
        click(buy.getContentView().findViewById(R.id.tv_marketBuy_sure));
        Intent sure = waitForStart(detail);
        assertEquals(SureOrderActivity.class.getName(), sure.getComponent().getClassName());
        MarketSettmentRes.ResultDataBean order = (MarketSettmentRes.ResultDataBean) sure.getSerializableExtra("intent_order");
        assertEquals("19.80", order.getTotalPriceShow());
        assertEquals(2, order.getShopping().get(0).getCount());

        // the shop as its own screen (health tasks open it): same categories, the cart count follows
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        ViewPager marketPager = market.findViewById(R.id.viewpager);
        waitUntil(() -> marketPager.getAdapter() != null && marketPager.getAdapter().getCount() == 3);
        TextView marketBadge = market.findViewById(R.id.shoppingCarAmount);
        waitUntil(() -> "1".contentEquals(marketBadge.getText()));
    }


    /** Job 12: cart counts, delete and totals, settle, confirm with the address, pay from the balance. */
    @Test
    public void cartSettlesAndOrderIsPaidFromTheBalanceWithThePayPassword() {
        String phone = "13533330002";
        buyer(phone, "100");
        post(Url.addShopCart, "token", token(), "shopProductId", "g1", "productCount", "1");
        post(Url.addShopCart, "token", token(), "shopProductId", "g3", "productCount", "1");

        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.recycleview);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // delete the peaches
        click(cart.findViewById(R.id.headRightSure));
        click(row(list, 1).findViewById(R.id.iv_shoppingCar_select));
        click(cart.findViewById(R.id.tv_shoppingCar_pay));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, json(post(Url.queryShopCartList, "token", token())).getAsJsonArray("resultData").size());
        click(cart.findViewById(R.id.headRightSure));
        // two bags of tomatoes
        click(row(list, 0).findViewById(R.id.iv_shoppingCar_select));
        click(row(list, 0).findViewById(R.id.iv_shoppingCar_add));
        // the total, beside "all select" (each row has a price view of the same id)
        ViewGroup bar = (ViewGroup) cart.findViewById(R.id.tv_shoppingCar_allSelect).getParent();
        View total = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_shoppingCar_price) total = bar.getChildAt(i);
        }
        assertEquals("¥19.80", ((TextView) total).getText().toString());
        click(cart.findViewById(R.id.tv_shoppingCar_pay));

        SureOrderActivity sure = Robolectric.buildActivity(SureOrderActivity.class, waitForStart(cart)).setup().get();
        assertEquals("张三", ((TextView) sure.findViewById(R.id.tv_marketEditOrder_name)).getText().toString());
        click(sure.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays));
        type(latestPopup(), "123456");

        Intent result = waitForStart(sure);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("订单已支付成功", ((TextView) page.findViewById(R.id.tv_payResult_result)).getText().toString());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(2, order.get("orderStatus").getAsInt());
        assertEquals("19.80", order.get("orderAmount").getAsString());
        assertEquals("80.20", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());
        assertEquals(0, json(post(Url.queryShopCartList, "token", token())).getAsJsonArray("resultData").size());
    }

    /** Job 12 rules: a too small balance and a wrong pay password are refused; WeChat and Alipay leave the order unpaid. */
    @Test
    public void payIsRefusedOnTooSmallBalanceAndWrongPasswordAndThirdPartyPayLeavesOrderUnpaid() {
        buyer("13533330003", "5");
        SureOrderActivity sure = sureOrder("g1;1,");
        click(sure.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(payWays.isShowing());
        assertEquals(0, orders().size());

        server.credit("13533330003", "20");
        payWays.dismiss();
        click(sure.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(payWays));
        PopupWindow payWays2 = latestPopup();
        click(payWays2.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays2.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays2));
        PopupWindow password = latestPopup();
        type(password, "654321");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(password.isShowing());
        assertEquals(1, orders().get(0).getAsJsonObject().get("orderStatus").getAsInt());
        assertEquals("25.00", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());

        // WeChat: no WeChat app answers, the order stays unpaid and opens in its detail page
        SureOrderActivity sure2 = sureOrder("g2;1,");
        click(sure2.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(password));
        PopupWindow payWays3 = latestPopup();
        click(payWays3.getContentView().findViewById(R.id.ll_payWindows_weChat));
        click(payWays3.getContentView().findViewById(R.id.tv_payWindows_pay));
        Intent next = waitForStart(sure2);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(next.getStringExtra(OrderDetailActivity.INTENT_ORDER), order.get("orderNo").getAsString());
        assertEquals(1, order.get("orderStatus").getAsInt());

        // Alipay: no Alipay app answers, the pay result page says failed and the order stays unpaid
        SureOrderActivity sure3 = sureOrder("g4;1,");
        click(sure3.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(payWays3));
        PopupWindow payWays4 = latestPopup();
        click(payWays4.getContentView().findViewById(R.id.ll_payWindows_zhifubao));
        click(payWays4.getContentView().findViewById(R.id.tv_payWindows_pay));
        Intent result = waitForStart(sure3);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("订单支付失败", ((TextView) page.findViewById(R.id.tv_payResult_result)).getText().toString());
        order = orders().get(0).getAsJsonObject();
        assertEquals(result.getStringExtra(PayResultActivity.INTENT_PAY_RESULT_ORDERNO), order.get("orderNo").getAsString());
        assertEquals(1, order.get("orderStatus").getAsInt());
    }


    /** Job 13: from the mine tab to the shop orders by status: pay, cancel, logistics trace and confirm receipt. */
    @Test
    public void shopOrdersByStatusArePaidCancelledTracedAndReceived() {
        buyer("13533330004", "100");
        String unpaid = placeOrder("g1;1,");
        String toCancel = placeOrder("g2;1,");
        String shipped = placeOrder("g5;1,");
        payOrder(shipped);
        server.ship(shipped);

        ShopOrderActivity orders = shopOrders();
        RecyclerView all = orderList(orders, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        RecyclerView waiting = orderList(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 2);
        // pay the tomatoes from the list with the balance
        View row = rowOf(waiting, unpaid);
        assertEquals("待付款", text(row, R.id.tv_marketOrder_status));
        click(row.findViewById(R.id.tv_marketOrder_btn2));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays));
        type(latestPopup(), "123456");
        waitUntil(() -> status(unpaid) == 2);
        assertEquals(PayResultActivity.class.getName(), waitForStart(orders).getComponent().getClassName());
        // cancel the greens
        click(rowOf(waiting, toCancel).findViewById(R.id.tv_marketOrder_btn1));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> status(toCancel) == 6);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 0);

        RecyclerView receiving = orderList(orders, 3);
        waitUntil(() -> receiving.getAdapter().getItemCount() == 1);
        click(rowOf(receiving, shipped).findViewById(R.id.tv_marketOrder_btn2));
        Intent trace = waitForStart(orders);
        assertEquals(LogisticsActivity.class.getName(), trace.getComponent().getClassName());
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, trace).setup().get();
        RecyclerView steps = logistics.findViewById(R.id.recyclerView);
        waitUntil(() -> steps.getAdapter().getItemCount() == 1);
        assertEquals("快递单号：" + order(shipped).get("logisticsNo").getAsString(), text(logistics.getWindow().getDecorView(), R.id.tv_logistics_id));
        click(rowOf(receiving, shipped).findViewById(R.id.tv_marketOrder_btn1));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> status(shipped) == 5);
        assertEquals("79.00", order(shipped).get("orderAmount").getAsString());
        assertEquals("11.10", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());
    }

    /** Job 13: order detail, an after-sale request with its reason (a short one refused) and the after-sale list. */
    @Test
    public void orderDetailAndAfterSaleRequestWithReasonAndList() {
        buyer("13533330005", "100");
        String paid = placeOrder("g3;1,");
        payOrder(paid);

        ShopOrderActivity orders = shopOrders();
        RecyclerView toShip = orderList(orders, 2);
        waitUntil(() -> toShip.getAdapter().getItemCount() == 1);
        View row = rowOf(toShip, paid);
        click(row);
        Intent detailIntent = waitForStart(orders);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        TextView state = detail.findViewById(R.id.tv_marketOrderDetail_status);
        waitUntil(() -> "待发货".contentEquals(state.getText()));
        assertEquals("¥59.00", text(detail.getWindow().getDecorView(), R.id.tv_marketOrderDetail_shouldPay));
        assertEquals("零钱", text(detail.getWindow().getDecorView(), R.id.tv_marketOrderDetail_payWays));

        click(row.findViewById(R.id.tv_marketOrder_btn1));
        Intent request = waitForStart(orders);
        assertEquals(RequestAfterSaleActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(2, request.getIntExtra(RequestAfterSaleActivity.ORDER_STATUS, -1));
        RequestAfterSaleActivity after = Robolectric.buildActivity(RequestAfterSaleActivity.class, request).setup().get();
        click(after.findViewById(R.id.other));
        ((EditText) after.findViewById(R.id.remark)).setText("坏了");
        click(after.findViewById(R.id.submit));
        assertEquals("备注请至少输入六位汉字或字符", ShadowToast.getTextOfLatestToast());
        ((EditText) after.findViewById(R.id.remark)).setText("收到的桃子有三个坏了");
        click(after.findViewById(R.id.submit));
        waitUntil(after::isFinishing);
        assertEquals(4, status(paid));

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_afterSale));
        AfterSaleActivity list = Robolectric.buildActivity(AfterSaleActivity.class, waitForStart(mine)).setup().get();
        RecyclerView sales = list.findViewById(R.id.recycleview);
        waitUntil(() -> sales.getAdapter().getItemCount() == 1);
        JsonObject sale = json(post(Url.queryUserAfterSaleList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject();
        assertEquals("收到的桃子有三个坏了", sale.get("remark").getAsString());
        assertEquals(((TextView) after.findViewById(R.id.other)).getText().toString(), sale.get("afterSaleType").getAsString());
        assertEquals("2", sale.get("orderOldStatus").getAsString());
    }

    /** Job 21: the wallet from the mine tab: the balance and the account details the server wrote. */
    @Test
    public void walletShowsBalanceAndAccountDetails() {
        buyer("13533330006", "120");
        payOrder(placeOrder("g1;1,"));
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        TextView mineBalance = main.findViewById(R.id.banlance);
        waitUntil(() -> "110.10元".contentEquals(mineBalance.getText()));
        click(main.findViewById(R.id.banlanceLinear));
        Intent intent = waitForStart(main);
        assertEquals("110.10元", intent.getStringExtra("balance"));
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        RecyclerView details = wallet.findViewById(R.id.walletRecycle);
        waitUntil(() -> details.getAdapter().getItemCount() == 2);
        assertEquals("110.10元", text(wallet.getWindow().getDecorView(), R.id.walletBalance));
        View spent = row(details, 0);
        assertEquals("商城购物", text(spent, R.id.tv_walletParticulars_use));
        assertEquals("-9.90元", text(spent, R.id.tv_walletParticulars_price));
        assertEquals("余额:110.10", text(spent, R.id.tv_walletParticulars_balance));
        assertEquals("+120.00元", text(row(details, 1), R.id.tv_walletParticulars_price));
    }

    /** Job 14: farm subscriptions from my orders: cancel, pay from the balance, detail and the farm's reply with pictures. */
    @Test
    public void farmSubscriptionsAreCancelledPaidAndShowTheReplyWithPictures() {
        buyer("13533330007", "500");
        String field = farmOrder("fp1", "2");
        String tree = farmOrder("fp2", "1");

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_farmGoodsSubscribedOrder));
        FarmSubscribedOrderActivity orders = Robolectric.buildActivity(FarmSubscribedOrderActivity.class, waitForStart(mine)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycleview);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // newest first: the peach tree, then the vegetable field
        assertEquals("认养一棵桃树", text(row(list, 0), R.id.tv_farmGoodsSubscribedOrder_name));
        click(row(list, 0).findViewById(R.id.tv_farmGoodsSubscribedOrder_btn_2));
        click(latestDialog().findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> fosterStatus(tree) == 5);

        click(row(list, 1).findViewById(R.id.tv_farmGoodsSubscribedOrder_btn_1));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays));
        type(latestPopup(), "123456");
        waitUntil(() -> fosterStatus(field) == 2);
        assertEquals(PayResultActivity.class.getName(), waitForStart(orders).getComponent().getClassName());
        assertEquals("300.00", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());

        waitUntil(() -> "生效中".equals(text(row(list, 1), R.id.tv_farmGoodsSubscribedOrder_state)));
        click(row(list, 1));
        FarmSubscribedDetailActivity detail = Robolectric.buildActivity(FarmSubscribedDetailActivity.class, waitForStart(orders)).setup().get();
        TextView state = detail.findViewById(R.id.tv_farmSubscribedDetail_status);
        waitUntil(() -> "生效中".contentEquals(state.getText()));
        assertEquals("¥200.00", text(detail.getWindow().getDecorView(), R.id.tv_farmSubscribedDetail_payMoney));
        click(detail.findViewById(R.id.headRightTv));
        FarmSubScribtionReplyActivity reply = Robolectric.buildActivity(FarmSubScribtionReplyActivity.class, waitForStart(detail)).setup().get();
        assertEquals("本周完成了播种和浇水，长势良好。", text(reply.getWindow().getDecorView(), R.id.reply));
        GridView pictures = reply.findViewById(R.id.img_gridview);
        assertEquals(2, pictures.getAdapter().getCount());
        assertTrue(String.valueOf(pictures.getAdapter().getItem(1)).endsWith("/static/reply-fp1-2.png"));
    }

    /** Job 14: a self-pickup order is listed, opened and cancelled (its amount goes back to the stock); the farm pages. */
    @Test
    public void selfPickupIsCancelledAndFarmPagesShowTheFarms() {
        buyer("13533330008", "500");
        String field = farmOrder("fp1", "1");
        post(Url.farmPay, "token", token(), "orderNo", field, "payType", "3", "payPassword", "123456");
        String address = json(post(Url.myAddressList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject().get("id").getAsString();
        post(Url.selfMentionOperation, "token", token(), "fosterOrderNo", field, "productCount", "5", "userAddressId", address);

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_farmSelfMentionOrder));
        FarmSelfMentionOrderActivity orders = Robolectric.buildActivity(FarmSelfMentionOrderActivity.class, waitForStart(mine)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycleview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        FarmSelfMentionDetailActivity detail = Robolectric.buildActivity(FarmSelfMentionDetailActivity.class, waitForStart(orders)).setup().get();
        assertEquals("待发货", text(detail.getWindow().getDecorView(), R.id.tv_farmSelfMentionOrderDetail_status));
        assertEquals("张三", text(detail.getWindow().getDecorView(), R.id.tv_farmSelfMentionOrderDetail_name));
        click(detail.findViewById(R.id.tv_farmSelfMentionOrderDetail_btn1));
        click(latestDialog().findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> "5".equals(mention().get("orderStatus").getAsString()));
        assertEquals("15.00", json(post(Url.selectFarmFosterProductDetails, "token", token())).getAsJsonArray("resultData")
                .get(0).getAsJsonObject().get("inventory").getAsString());

        FarmActivity farms = Robolectric.buildActivity(FarmActivity.class).setup().get();
        ListView farmList = farms.findViewById(R.id.farmList);
        waitUntil(() -> farmList.getAdapter().getCount() == 2);
        assertTrue(String.valueOf(farmList.getAdapter().getItem(0)).startsWith("紫金生态农场"));
        farmList.performItemClick(farmList.getAdapter().getView(0, null, farmList), 0, 0);
        FarmDetailActivity farm = Robolectric.buildActivity(FarmDetailActivity.class, waitForStart(farms)).setup().get();
        TextView name = farm.findViewById(R.id.farmName);
        waitUntil(() -> "紫金生态农场".contentEquals(name.getText()));
    }

    // ---------------------------------------------------------------- helpers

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

    static int fosterStatus(String orderNo) {
        for (com.google.gson.JsonElement e : json(post(Url.myFosterOrderList, "token", token())).getAsJsonArray("resultData")) {
            if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject().get("orderStatus").getAsInt();
        }
        throw new AssertionError("no farm order " + orderNo);
    }

    static JsonObject mention() {
        return json(post(Url.selectExtractList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject();
    }

    /** The shop order list as the mine tab opens it: mine tab, my orders, shop orders. */
    static ShopOrderActivity shopOrders() {
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "firstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.mineLinear));
        click(main.findViewById(R.id.orderLinear));
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class, waitForStart(main)).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_marketOrder));
        return Robolectric.buildActivity(ShopOrderActivity.class, waitForStart(mine)).setup().get();
    }

    /** The order list of a status tab (0 all, 1 unpaid, 2 to ship, 3 to receive). */
    static RecyclerView orderList(ShopOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return f.getView().findViewById(R.id.recycleview);
    }

    /** The row of a list whose text names orderNo. */
    static View rowOf(RecyclerView rv, String orderNo) {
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
        post(Url.settlement, "token", token(), "content", content);
        String address = json(post(Url.myAddressList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject().get("id").getAsString();
        return json(post(Url.placeOrder, "token", token(), "content", content, "userAddressId", address))
                .getAsJsonObject("resultData").get("orderNo").getAsString();
    }

    static void payOrder(String orderNo) {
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
        for (char c : digits.toCharArray()) {
            click(key((ViewGroup) password.getContentView(), String.valueOf(c)));
        }
    }

    private static View key(ViewGroup group, String label) {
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

    /** ButterKnife's click guard is static: a test that ended between a click and the next looper turn leaves it shut. */
    @Before
    public void openClickGuard() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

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
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    static JsonObject json(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    static String token() {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), "token");
    }
}
