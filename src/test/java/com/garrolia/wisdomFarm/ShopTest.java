/*
 * Drives the shop screens under Robolectric against the test server, from browsing goods through
 * the cart, order confirmation and payment to the wallet. Each test sets up a user on the server
 * and then builds activities. It builds some of them directly and others from the intent the
 * previous screen started, clicks their views and waits with waitUntil for content that loads
 * later. After the UI steps, server state is read back through ShopFlow's post helpers, so each
 * test checks both what a screen shows and what the server stored. The prices that show up below
 * are 9.90 for g1, so two units make 19.80.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.WalletActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MarketActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.OrderDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopCarActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.GoodsDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.SureOrderActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 11, 12 and 21: the shop, cart and checkout with payment, and the wallet. */
public class ShopTest extends ShopFlow {

    /** The shop tab and the market screen, goods detail, add to cart and buy now. */
    @Test
    public void shopTabListsGoodsAndDetailAddsToCartAndBuysNow() {
        // Only signIn is used, not buyer: this test never reaches payment, so it needs no pay
        // password, address or balance.
        signIn("13533330001");
        Context ctx = RuntimeEnvironment.getApplication();
        SpUtil.putBoolean(ctx, "firstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.shopLinear));
        // A further looper turn after the one click already ran, before the shop tab's pager is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager has no adapter until the categories arrive, hence the null check. Three
        // categories are expected, the first titled 新鲜蔬菜.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("新鲜蔬菜", pager.getAdapter().getPageTitle(0).toString());
        RecyclerView goods = main.findViewById(R.id.foundRecycle);
        waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        // row lays the list out first, otherwise the holder for position 0 would not exist yet.
        View row = row(goods, 0);
        assertEquals("有机西红柿", ((TextView) row.findViewById(R.id.tv_marketGoods_name)).getText().toString());
        click(row);

        // The intent is read directly rather than through waitForStart, since the click already
        // ran the looper that starts the detail screen.
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, detailIntent).setup().get();
        TextView name = detail.findViewById(R.id.goodsName);
        waitUntil(() -> "有机西红柿".contentEquals(name.getText()));
        click(detail.findViewById(R.id.addShopCar));
        TextView badge = detail.findViewById(R.id.shoppingCarAmount);
        waitUntil(() -> "1".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Buy now opens a quantity pop-up. One tap on add raises the count to 2, so the settlement
        // handed to the confirm screen totals 2 × 9.90 = 19.80.
        click(detail.findViewById(R.id.buyNow));
        PopupWindow buy = latestPopup();
        click(buy.getContentView().findViewById(R.id.iv_marketBuy_add));
        click(buy.getContentView().findViewById(R.id.tv_marketBuy_sure));
        Intent sure = waitForStart(detail);
        assertEquals(SureOrderActivity.class.getName(), sure.getComponent().getClassName());
        // The confirm screen receives the settlement as a serializable extra under intent_order,
        // the same key ShopFlow.sureOrder fills.
        MarketSettmentRes.ResultDataBean order = (MarketSettmentRes.ResultDataBean) sure.getSerializableExtra("intent_order");
        assertEquals("19.80", order.getTotalPriceShow());
        assertEquals(2, order.getShopping().get(0).getCount());

        // the shop as its own screen (health tasks open it): same categories, the cart count follows
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class).setup().get();
        ViewPager marketPager = market.findViewById(R.id.viewpager);
        waitUntil(() -> marketPager.getAdapter() != null && marketPager.getAdapter().getCount() == 3);
        TextView marketBadge = market.findViewById(R.id.shoppingCarAmount);
        // The market screen's badge still reads 1, so buy now settled the two units without
        // putting them in the cart.
        waitUntil(() -> "1".contentEquals(marketBadge.getText()));
    }

    /** Cart counts, delete and totals, settle, confirm with the address, pay from the balance. */
    @Test
    public void cartSettlesAndOrderIsPaidFromTheBalanceWithThePayPassword() {
        String phone = "13533330002";
        buyer(phone, "100");
        post(Url.addShopCart, "token", token(), "shopProductId", "g1", "productCount", "1");
        // g1 is added before g3, and the cart lists them in that order, so row 1 is the peaches.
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
        // The delete reaches the server too, leaving one cart entry.
        assertEquals(1, json(post(Url.queryShopCartList, "token", token())).getAsJsonArray("resultData").size());
        click(cart.findViewById(R.id.headRightSure));
        // two bags of tomatoes
        click(row(list, 0).findViewById(R.id.iv_shoppingCar_select));
        // Selecting the tomatoes and adding one more gives two bags at 9.90 each.
        click(row(list, 0).findViewById(R.id.iv_shoppingCar_add));
        // the total, beside "all select" (each row has a price view of the same id)
        ViewGroup bar = (ViewGroup) cart.findViewById(R.id.tv_shoppingCar_allSelect).getParent();
        View total = null;
        // Keeps the child of the bottom bar that has the price id. The rows carry price views with
        // the same id, which findViewById on the activity could return instead.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.tv_shoppingCar_price) total = bar.getChildAt(i);
        }
        assertEquals("¥19.80", ((TextView) total).getText().toString());
        click(cart.findViewById(R.id.tv_shoppingCar_pay));

        SureOrderActivity sure = Robolectric.buildActivity(SureOrderActivity.class, waitForStart(cart)).setup().get();
        assertEquals("张三", ((TextView) sure.findViewById(R.id.tv_marketEditOrder_name)).getText().toString());
        // Submitting opens the pay-way pop-up. The balance choice then opens the password
        // keyboard, a second pop-up that popupShowing(payWays) tells apart.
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
        // The new order tops orders() with status 2. 100 − 19.80 leaves 80.20, and settling
        // emptied the server's cart.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(2, order.get("orderStatus").getAsInt());
        assertEquals("19.80", order.get("orderAmount").getAsString());
        assertEquals("80.20", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());
        assertEquals(0, json(post(Url.queryShopCartList, "token", token())).getAsJsonArray("resultData").size());
        // the cart still open behind reloads empty: its next frames draw no row of the bought goods
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == 0;
        });
    }

    /** A too small balance and a wrong pay password are refused; WeChat and Alipay leave the order unpaid. */
    @Test
    public void payIsRefusedOnTooSmallBalanceAndWrongPasswordAndThirdPartyPayLeavesOrderUnpaid() {
        // A balance of 5 cannot pay the 9.90 tomatoes.
        buyer("13533330003", "5");
        SureOrderActivity sure = sureOrder("g1;1,");
        click(sure.findViewById(R.id.tv_marketEditOrder_submitOrder));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        // The refusal comes before any order is created: the pay-way pop-up stays open and the
        // server lists no orders.
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(payWays.isShowing());
        assertEquals(0, orders().size());

        // Credits add up, 5 + 20 = 25.00, which covers 9.90. The old pop-up is dismissed and a new
        // one is opened from submit.
        server.credit("13533330003", "20");
        payWays.dismiss();
        click(sure.findViewById(R.id.tv_marketEditOrder_submitOrder));
        // Waits for a pop-up other than the dismissed one, which is the new pay-way pop-up.
        waitUntil(() -> popupShowing(payWays));
        PopupWindow payWays2 = latestPopup();
        click(payWays2.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays2.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays2));
        PopupWindow password = latestPopup();
        // By the time the password is asked for, the order exists. A wrong password leaves it
        // unpaid at status 1, keeps the keyboard open and leaves the balance at 25.00.
        type(password, "654321");
        waitUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(password.isShowing());
        assertEquals(1, orders().get(0).getAsJsonObject().get("orderStatus").getAsInt());
        assertEquals("25.00", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());

        // WeChat: no WeChat app answers, the order stays unpaid and opens in its detail page
        SureOrderActivity sure2 = sureOrder("g2;1,");
        click(sure2.findViewById(R.id.tv_marketEditOrder_submitOrder));
        // Waits for a pop-up other than the password keyboard, which is this order's pay-way
        // pop-up.
        waitUntil(() -> popupShowing(password));
        PopupWindow payWays3 = latestPopup();
        click(payWays3.getContentView().findViewById(R.id.ll_payWindows_weChat));
        click(payWays3.getContentView().findViewById(R.id.tv_payWindows_pay));
        // With no WeChat app to answer, the confirm screen opens the detail of the new order. Its
        // number, passed as INTENT_ORDER, is the one at the top of the order list.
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
        // With no Alipay app the pay result screen opens with the failed text. The order number it
        // carries is the newest order, still at status 1.
        Intent result = waitForStart(sure3);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("订单支付失败", ((TextView) page.findViewById(R.id.tv_payResult_result)).getText().toString());
        order = orders().get(0).getAsJsonObject();
        assertEquals(result.getStringExtra(PayResultActivity.INTENT_PAY_RESULT_ORDERNO), order.get("orderNo").getAsString());
        assertEquals(1, order.get("orderStatus").getAsInt());
    }

    /** The wallet from the mine tab: the balance and the account details the server wrote. */
    @Test
    public void walletShowsBalanceAndAccountDetails() {
        // 120 − 9.90 for the tomatoes gives the 110.10 shown on the mine tab and handed to the
        // wallet as the balance extra.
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
        // Two account entries, newest first: row 0 is the 9.90 shop payment with the balance after
        // it, and row 1 is the 120.00 credit.
        waitUntil(() -> details.getAdapter().getItemCount() == 2);
        assertEquals("110.10元", text(wallet.getWindow().getDecorView(), R.id.walletBalance));
        View spent = row(details, 0);
        assertEquals("商城购物", text(spent, R.id.tv_walletParticulars_use));
        assertEquals("-9.90元", text(spent, R.id.tv_walletParticulars_price));
        assertEquals("余额:110.10", text(spent, R.id.tv_walletParticulars_balance));
        assertEquals("+120.00元", text(row(details, 1), R.id.tv_walletParticulars_price));
    }
}
