/*
 * Drives the shop order screens under Robolectric against the test server. Each test first sets up
 * a buyer and orders through ShopFlow's server calls, then opens the order list through the mine
 * tab. It clicks rows and their buttons and checks both what the screens show and the order status
 * the server reports afterwards. The statuses waited for follow the transitions seen here: 1
 * unpaid, 2 paid and waiting to ship, 4 after an after-sale request, 5 after receipt and 6 after
 * cancel. Lists and texts fill in after the step that asks for them, so checks poll with
 * waitUntil.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.AfterSaleActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.LogisticsActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.OrderDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.RequestAfterSaleActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.ShopOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Shop orders by status, detail, logistics and after-sale. */
public class ShopOrderTest extends ShopFlow {

    /** From the mine tab to the shop orders by status: pay, cancel, logistics trace and confirm receipt. */
    @Test
    public void shopOrdersByStatusArePaidCancelledTracedAndReceived() {
        // The balance of 100 is spent twice below, on the shipped order and later on the tomatoes
        // paid from the list.
        buyer("13533330004", "100");
        String unpaid = placeOrder("g1;1,");
        String toCancel = placeOrder("g2;1,");
        // Only this order is paid and then shipped by the server, so it alone reaches the
        // to-receive tab while the other two stay unpaid.
        String shipped = placeOrder("g5;1,");
        payOrder(shipped);
        server.ship(shipped);

        ShopOrderActivity orders = shopOrders();
        RecyclerView all = orderList(orders, 0);
        // Tab 0 lists all three orders and tab 1 only the two unpaid ones.
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        RecyclerView waiting = orderList(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 2);
        // pay the tomatoes from the list with the balance
        View row = rowOf(waiting, unpaid);
        assertEquals("待付款", text(row, R.id.tv_marketOrder_status));
        // The second button of an unpaid row opens the pay-way pop-up. Paying by balance there
        // opens a second pop-up, the password keyboard, which popupShowing(payWays) tells apart
        // from the first.
        click(row.findViewById(R.id.tv_marketOrder_btn2));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        waitUntil(() -> popupShowing(payWays));
        type(latestPopup(), "123456");
        // Payment moves the order to status 2, and the order list activity then starts the pay
        // result screen.
        waitUntil(() -> status(unpaid) == 2);
        assertEquals(PayResultActivity.class.getName(), waitForStart(orders).getComponent().getClassName());
        // cancel the greens
        click(rowOf(waiting, toCancel).findViewById(R.id.tv_marketOrder_btn1));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> status(toCancel) == 6);
        // Both unpaid rows are now gone. The adapter count drops with the data, and the child
        // count check also waits until no stale row views stay attached to the list.
        waitUntil(() -> waiting.getAdapter().getItemCount() == 0);
        waitUntil(() -> waiting.getChildCount() == 0);

        RecyclerView receiving = orderList(orders, 3);
        waitUntil(() -> receiving.getAdapter().getItemCount() == 1);
        // On a to-receive row the second button opens the logistics trace and the first confirms
        // receipt.
        click(rowOf(receiving, shipped).findViewById(R.id.tv_marketOrder_btn2));
        Intent trace = waitForStart(orders);
        assertEquals(LogisticsActivity.class.getName(), trace.getComponent().getClassName());
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, trace).setup().get();
        RecyclerView steps = logistics.findViewById(R.id.recyclerView);
        waitUntil(() -> steps.getAdapter().getItemCount() == 1);
        // The tracking number shown must match the one the server gave the order when shipping it.
        assertEquals("快递单号：" + order(shipped).get("logisticsNo").getAsString(), text(logistics.getWindow().getDecorView(), R.id.tv_logistics_id));
        click(rowOf(receiving, shipped).findViewById(R.id.tv_marketOrder_btn1));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> status(shipped) == 5);
        assertEquals("79.00", order(shipped).get("orderAmount").getAsString());
        // 100 − 79.00 for the shipped order − 9.90 for the tomatoes leaves 11.10.
        assertEquals("11.10", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());
    }

    /** Cancelling an unpaid order on its detail leaves the closed order without the pay button. */
    @Test
    public void cancelledOrderDetailOffersNoPayment() {
        buyer("13533330009", "100");
        String unpaid = placeOrder("g1;1,");
        ShopOrderActivity orders = shopOrders();
        RecyclerView waiting = orderList(orders, 1);
        waitUntil(() -> waiting.getAdapter().getItemCount() == 1);
        // Clicking the whole row, not one of its buttons, opens the order detail.
        click(rowOf(waiting, unpaid));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, waitForStart(orders)).setup().get();
        TextView pay = detail.findViewById(R.id.tv_marketOrderDetail_btn2);
        // Waiting for the pay label makes sure the detail has loaded the unpaid order before
        // cancel is clicked.
        waitUntil(() -> "去付款".contentEquals(pay.getText()));
        click(detail.findViewById(R.id.tv_marketOrderDetail_btn1));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        TextView state = detail.findViewById(R.id.tv_marketOrderDetail_status);
        waitUntil(() -> "交易关闭".contentEquals(state.getText()));
        // A closed order hides the pay button rather than leaving it disabled.
        assertEquals(View.GONE, pay.getVisibility());
    }

    /** Order detail, an after-sale request with its reason (a short one refused) and the after-sale list. */
    @Test
    public void orderDetailAndAfterSaleRequestWithReasonAndList() {
        buyer("13533330005", "100");
        // payOrder pays from the balance on the server, so the order starts in the to-ship tab
        // with status 2.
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
        // A balance payment shows its pay way as 零钱 on the detail.
        assertEquals("零钱", text(detail.getWindow().getDecorView(), R.id.tv_marketOrderDetail_payWays));

        // The row view is still attached to the list after the detail opened from it. On a to-ship
        // order its first button starts the after-sale request and passes the old status 2 as an
        // extra.
        click(row.findViewById(R.id.tv_marketOrder_btn1));
        Intent request = waitForStart(orders);
        assertEquals(RequestAfterSaleActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(2, request.getIntExtra(RequestAfterSaleActivity.ORDER_STATUS, -1));
        RequestAfterSaleActivity after = Robolectric.buildActivity(RequestAfterSaleActivity.class, request).setup().get();
        click(after.findViewById(R.id.other));
        ((EditText) after.findViewById(R.id.remark)).setText("坏了");
        // The two-character remark is refused by a toast and the screen stays open. The longer
        // remark is accepted and the request screen finishes.
        click(after.findViewById(R.id.submit));
        assertEquals("备注请至少输入六位汉字或字符", ShadowToast.getTextOfLatestToast());
        ((EditText) after.findViewById(R.id.remark)).setText("收到的桃子有三个坏了");
        click(after.findViewById(R.id.submit));
        waitUntil(after::isFinishing);
        // An after-sale request moves the order to status 4.
        assertEquals(4, status(paid));

        // A MyOrderActivity is built directly, without the mine tab, to reach the after-sale list.
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_afterSale));
        AfterSaleActivity list = Robolectric.buildActivity(AfterSaleActivity.class, waitForStart(mine)).setup().get();
        RecyclerView sales = list.findViewById(R.id.recycleview);
        waitUntil(() -> sales.getAdapter().getItemCount() == 1);
        JsonObject sale = json(post(Url.queryUserAfterSaleList, "token", token())).getAsJsonArray("resultData").get(0).getAsJsonObject();
        assertEquals("收到的桃子有三个坏了", sale.get("remark").getAsString());
        // The stored after-sale type is the label of the reason picked on the request screen, and
        // orderOldStatus keeps the 2 the order had before.
        assertEquals(((TextView) after.findViewById(R.id.other)).getText().toString(), sale.get("afterSaleType").getAsString());
        assertEquals("2", sale.get("orderOldStatus").getAsString());
    }
}
