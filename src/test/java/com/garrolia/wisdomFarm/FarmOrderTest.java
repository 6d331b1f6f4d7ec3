/*
 * Walks the farm side of the shop under Robolectric. Each test first sets up a buyer and farm
 * orders with helpers, then drives the screens from My Orders and checks both what the views show
 * and what the server reports. Every screen after the first is built from the intent that
 * waitForStart returns for the activity before it. Data that arrives asynchronously is polled for
 * with waitUntil. The first test cancels one subscription and pays another from the balance, then
 * opens its detail and the farm's reply. The second creates a self-pickup order by direct posts,
 * cancels it on screen, and opens the farm list and one farm's page.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmActivity;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSelfMentionOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubScribtionReplyActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedDetailActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.FarmSubscribedOrderActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Farm subscriptions, self-pickup orders and the farm pages. */
public class FarmOrderTest extends ShopFlow {

    /** Farm subscriptions from my orders: cancel, pay from the balance, detail and the farm's reply with pictures. */
    @Test
    public void farmSubscriptionsAreCancelledPaidAndShowTheReplyWithPictures() {
        buyer("13533330007", "500");
        // Two subscriptions, fp1 with "2" and fp2 with "1". The test keeps both order numbers so
        // it can query each one's status later.
        String field = farmOrder("fp1", "2");
        String tree = farmOrder("fp2", "1");

        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        click(mine.findViewById(R.id.tv_myOrder_farmGoodsSubscribedOrder));
        FarmSubscribedOrderActivity orders = Robolectric.buildActivity(FarmSubscribedOrderActivity.class, waitForStart(mine)).setup().get();
        RecyclerView list = orders.findViewById(R.id.recycleview);
        // The list fills once the server replies, so the test waits for both rows rather than
        // asserting straight after setup.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // newest first: the peach tree, then the vegetable field
        assertEquals("认养一棵桃树", text(row(list, 0), R.id.tv_farmGoodsSubscribedOrder_name));
        // Button 2 on the peach tree row cancels it once the dialog is confirmed. The test then
        // expects that order's status to become 5.
        click(row(list, 0).findViewById(R.id.tv_farmGoodsSubscribedOrder_btn_2));
        click(latestDialog().findViewById(R.id.btn_dialog_ok));
        waitUntil(() -> fosterStatus(tree) == 5);

        // Button 1 on the field row opens the choice of payment methods. The balance option is
        // picked before pressing pay.
        click(row(list, 1).findViewById(R.id.tv_farmGoodsSubscribedOrder_btn_1));
        waitUntil(() -> popupShowing(null));
        PopupWindow payWays = latestPopup();
        click(payWays.getContentView().findViewById(R.id.ll_payWindows_yue));
        click(payWays.getContentView().findViewById(R.id.tv_payWindows_pay));
        // Pressing pay shows a further popup, the password entry, which latestPopup then returns.
        waitUntil(() -> popupShowing(payWays));
        PopupWindow password = latestPopup();
        // a forgotten pay password is reset with a code sent to the stored phone
        click(key((ViewGroup) password.getContentView(), "忘记密码？"));
        assertEquals("13533330007", waitForStart(orders).getStringExtra("phone"));
        type(password, "123456");
        // After the six digits are typed, the field order is expected to reach status 2 and the
        // pay result screen to start.
        waitUntil(() -> fosterStatus(field) == 2);
        assertEquals(PayResultActivity.class.getName(), waitForStart(orders).getComponent().getClassName());
        // 300.00 is the starting balance of 500 less the ¥200.00 that the detail screen later
        // shows as paid.
        assertEquals("300.00", json(post(Url.queryUserBalance, "token", token())).get("resultData").getAsString());

        // The row's state text only changes after the list reloads, so the test waits for it
        // before opening that row's detail.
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
        // The reply has two pictures. The second picture's address ends with the name built from
        // the product and the quantity ordered.
        assertTrue(String.valueOf(pictures.getAdapter().getItem(1)).endsWith("/static/reply-fp1-2.png"));
    }

    /** A self-pickup order is listed, opened and cancelled (its amount goes back to the stock); the farm pages. */
    @Test
    public void selfPickupIsCancelledAndFarmPagesShowTheFarms() {
        buyer("13533330008", "500");
        String field = farmOrder("fp1", "1");
        // The order is paid through the API, not the screens, so this test only drives the
        // self-pickup screens.
        post(Url.farmPay, "token", token(), "orderNo", field, "payType", "3", "payPassword", "123456");
        // The pickup uses the id of the first address in the buyer's address list. The detail
        // screen later shows that address's name.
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
        // Cancelling in the detail screen is expected to set the pickup order's status to 5 on the
        // server.
        waitUntil(() -> "5".equals(mention().get("orderStatus").getAsString()));
        // The 5 units taken for pickup go back to the product's inventory, which the test expects
        // to read 15.00.
        assertEquals("15.00", json(post(Url.selectFarmFosterProductDetails, "token", token())).getAsJsonArray("resultData")
                .get(0).getAsJsonObject().get("inventory").getAsString());

        FarmActivity farms = Robolectric.buildActivity(FarmActivity.class).setup().get();
        ListView farmList = farms.findViewById(R.id.farmList);
        waitUntil(() -> farmList.getAdapter().getCount() == 2);
        assertTrue(String.valueOf(farmList.getAdapter().getItem(0)).startsWith("紫金生态农场"));
        // performItemClick is given a freshly built row view for position 0, so the farm list's
        // item listener runs as it would on a tap.
        farmList.performItemClick(farmList.getAdapter().getView(0, null, farmList), 0, 0);
        FarmDetailActivity farm = Robolectric.buildActivity(FarmDetailActivity.class, waitForStart(farms)).setup().get();
        TextView name = farm.findViewById(R.id.farmName);
        waitUntil(() -> "紫金生态农场".contentEquals(name.getText()));
    }
}
