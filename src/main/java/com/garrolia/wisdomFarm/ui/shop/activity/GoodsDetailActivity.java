/*
 * Shows one market product fetched by the id in the launching intent, and lets the user view its
 * source trace, open the cart, add one unit to the cart, buy now or share it. onCreate binds
 * views, installs the banner image adapter and asks ShopDetailPresent for the detail. The
 * presenter answers through the ShopDetailContact.View callbacks. Each callback parses a JSON
 * string with Gson and stops when the activity is finishing. The detail reply fills the page and
 * stores marketProductModel, which the click handlers read later. The cart badge is re-queried on
 * every resume and after each successful add. MyApplication.iSOnline() gates the cart, add and buy
 * actions, and sends offline users to LoginActivity.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.bean.res.ShopCarCountRes;
import com.garrolia.wisdomFarm.bean.res.ShopDetailRes;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.shop.present.ShopDetailContact;
import com.garrolia.wisdomFarm.ui.shop.present.ShopDetailPresent;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.AutoScaleWidthImageView;
import com.garrolia.wisdomFarm.views.MarketBuyPopWindows;
import com.garrolia.wisdomFarm.views.ShareDialog;

import java.util.List;

public class GoodsDetailActivity extends BaseActivity<ShopDetailContact.Presenter>
        implements ShopDetailContact.View {

    /**
     * Intent extra key under which callers put the product id as a String; init reads it with
     * getStringExtra.
     */
    public static final String INTENT_GOODS_DETAIL = "productId";

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightIcon)
    ImageView headRightIcon;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsDes)
    TextView goodsDes;
    @BindView(R.id.goodsTransfree)
    TextView goodsTransfree;
    @BindView(R.id.goodsOriginPrice)
    TextView goodsOriginPrice;
    @BindView(R.id.goodsDiscountPrice)
    TextView goodsDiscountPrice;
    @BindView(R.id.goodsMessageLeft)
    TextView goodsMessageLeft;
    @BindView(R.id.goodsMessageRight)
    TextView goodsMessageRight;
    @BindView(R.id.picView)
    LinearLayout picView;
    @BindView(R.id.shoppingCarAmount)
    TextView shoppingCarAmount;
    @BindView(R.id.goodsLinear)
    LinearLayout goodsLinear;

    private ShopDetailPresent shopDetailPresent;
    /**
     * Replaced in init by the intent extra, which is null when the caller set none; the value is
     * then sent unchanged in the detail, add-to-cart and settlement requests.
     */
    private String productId = "";
    /**
     * Null until the detail response arrives; the buy-now click relies on the detail having
     * loaded, while the trace and share clicks are ignored until it is set.
     */
    private MarketProductModel marketProductModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_goods_detail);
        // Binding must come before init, which writes to headTitle and headRightIcon.
        ButterKnife.bind(this);
        init();
        // The banner adapter is installed before the detail request goes out, so it exists by the
        // time initView hands the banner its data.
        setListener();
        getData();
    }

    private void init() {
        headTitle.setText("商品详情");
        productId = getIntent().getStringExtra(INTENT_GOODS_DETAIL);
        // This screen's requests go through this field, built with the activity as its view so
        // replies arrive in the callbacks below.
        shopDetailPresent = new ShopDetailPresent(this);
        headRightIcon.setImageResource(R.mipmap.icon_share);
        headRightIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume keeps the badge current after returning from the cart or login
        // screens, not just on first open.
        getShopCarAmount();
    }

    private void getShopCarAmount() {
        // Offline users get no request, and the badge is hidden.
        if (MyApplication.iSOnline()) {
            shopDetailPresent.onGetShopCarCount(MyApplication.getUserId_2());
        } else {
            shoppingCarAmount.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        // Each banner page is an ImageView bound to one ShopBannerPicBean; the adapter only loads
        // that bean's picUrl into it.
        banner.setAdapter((BGABanner.Adapter<ImageView, ShopDetailRes.ResultDataBean.ShopBannerPicBean>) (banner, itemView, model, position) -> {
            try {
                // Skips the load once the activity is finishing, and the catch keeps an image-load
                // exception from escaping the banner's paging.
                if (!isFinishing())
                    Glide.with(GoodsDetailActivity.this)
                            .load(model.getPicUrl())
                            .placeholder(R.mipmap.default_image_small)
                            .error(R.mipmap.default_image_small)
                            .into(itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void getData() {
        shopDetailPresent.onGetShopDetail(productId);
    }

    @OnClick({R.id.headLeftBack, R.id.lookGoods, R.id.shoppingCar, R.id.addShopCar, R.id.buyNow, R.id.headRightIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.lookGoods:
                // Ignored until the detail reply has set marketProductModel.
                if (marketProductModel == null)
                    break;
                // A null or empty source number means there is no trace to open, so only a toast
                // is shown.
                if (TextUtils.isEmpty(marketProductModel.getSourceNo())) {
                    showToast("暂无商品溯源");
                } else {
                    WebViewActivity.startWebviewActivity(this, 0, marketProductModel.getSourceNo(), "商品溯源");
                }
                break;
            case R.id.shoppingCar:
                startActivity(MyApplication.iSOnline() ? new Intent(this, ShopCarActivity.class): new Intent(this, LoginActivity.class));
                break;
            case R.id.addShopCar:
                if (MyApplication.iSOnline()) {
                    // Always adds a quantity of "1"; on success onResponseAdd re-queries the badge
                    // count instead of changing it locally.
                    shopDetailPresent.onAddShopCar(productId, "1", MyApplication.getUserId_2());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.buyNow:
                if (MyApplication.iSOnline()) {
                    MarketBuyPopWindows windows = new MarketBuyPopWindows(this);
                    windows.setGoodsInfo(marketProductModel);
                    // Settlement sends the item as productId;count, followed by a comma, so
                    // product id P7 with a chosen count of 2 gives "P7;2,". It also sends the user
                    // id, the fixed "0.00" and the product's displayed discount price, and the
                    // reply lands in onResponseSettlMent.
                    windows.setSureOnClickListener(inCount ->
                            shopDetailPresent.onSettlMent(productId + ";" + inCount + ",", MyApplication.getUserId_2(), "0.00", marketProductModel.getDiscountPriceShow()));
                    // The pop-up uses goodsLinear's window and is pinned to the bottom of the
                    // screen.
                    windows.showAtLocation(goodsLinear, Gravity.BOTTOM, 0, 0);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.headRightIcon:
                if (marketProductModel == null)
                    break;
                ShareDialog shareDialog = new ShareDialog(this);
                shareDialog.setShareMessage(marketProductModel.getShopProductId(), "3", "");
                shareDialog.show();
                break;
        }

    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // The base class handling always runs first; only the toast is skipped for a finishing
        // activity.
        if (isFinishing())
            return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String response) {
        if (response == null)
            return;
        if (isFinishing())
            return;
        try {
            // Gson returns null for an empty body, and res.isSuccess() then throws; the catch
            // absorbs this and any parse error, and the page stays unfilled.
            ShopDetailRes res = new Gson().fromJson(response, ShopDetailRes.class);
            if (res.isSuccess()) {
                initView(res.getResultData());
            } else {
                // On failure the server's result code itself becomes the toast text.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(ShopDetailRes.ResultDataBean resultData) {
        if (null == resultData)
            return;
        // A null picture list leaves the banner untouched; with zero or one picture auto-play is
        // turned off, so a single-picture list does not scroll on its own.
        if (null != resultData.getShopBannerPic()) {
            if (resultData.getShopBannerPic().size() <= 1) {
                banner.setAutoPlayAble(false);
            }
            banner.setData(resultData.getShopBannerPic(), null);
        }
        // Stored before the views are filled so the trace, share and buy clicks can use it; a null
        // shopping object makes the next lines throw, which the catch in onResponse absorbs.
        marketProductModel = resultData.getShopping();
        goodsName.setText(resultData.getShopping().getProductName());
        goodsDes.setText(resultData.getShopping().getChiefValues());

        // goodsOriginPrice receives the discount display price, while goodsDiscountPrice below
        // receives the original price drawn struck through.
        goodsOriginPrice.setText("￥" + resultData.getShopping().getDiscountPriceShow());
        // The struck-through original price is shown only when the discount and original prices
        // compare unequal; when they are equal, this code leaves goodsDiscountPrice at the
        // visibility the layout gives it.
        if (resultData.getShopping().getDiscountPrice().compareTo(resultData.getShopping().getOriginalPrice()) != 0) {
            goodsDiscountPrice.setVisibility(View.VISIBLE);
            goodsDiscountPrice.setText("￥" + resultData.getShopping().getOriginalPrice());
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through.
            goodsDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // The five labels line up row by row with the five newline-separated values set on
        // goodsMessageRight below, so both must change together.
        goodsMessageLeft.setText("规格:\n净含量:\n保质期:\n储存条件:\n产地:");
        String guigt = resultData.getShopping().getIntergerSpecificationsShow()
                + resultData.getShopping().getUnitCnName();
        // Net content is always suffixed with "g", and shelf life is the number followed directly
        // by the cycle name; any null part prints as "null" through string concatenation.
        String jhl = resultData.getShopping().getIntergerNetContentShow() + "g";
        String bzq = resultData.getShopping().getShelfLife() + resultData.getShopping().getCycleName();
        String ctfs = resultData.getShopping().getStorageConditions();
        String cd = resultData.getShopping().getAddress();
        goodsMessageRight.setText(guigt + "\n" +
                jhl + "\n" +
                bzq + "\n" +
                ctfs + "\n" +
                cd);
        List<ShopDetailRes.ResultDataBean.ShopPicDetailBean> shopPicDetail = resultData.getShopPicDetail();
        // A null or empty list leaves earlier detail images in place; otherwise old images are
        // removed first, so a repeated reply does not stack duplicates.
        if (shopPicDetail != null && !shopPicDetail.isEmpty()) {
            picView.removeAllViews();
            for (ShopDetailRes.ResultDataBean.ShopPicDetailBean shopPicDetailBean : shopPicDetail) {
                AutoScaleWidthImageView imageView = new AutoScaleWidthImageView(GoodsDetailActivity.this);
                // Each picture is loaded at its original size, cached on disk in all forms, into
                // its own AutoScaleWidthImageView appended in list order.
                Glide.with(GoodsDetailActivity.this).load(shopPicDetailBean.getPicUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(imageView);
                picView.addView(imageView);
            }
        }
    }

    @Override
    public void onResponseCount(String response) {
        if (response == null)
            return;
        if (isFinishing())
            return;
        try {
            ShopCarCountRes res = new Gson().fromJson(response, ShopCarCountRes.class);
            if (res.isSuccess()) {
                // The count is stored app-wide through MyApplication before the badge is updated;
                // a count of 0 hides the badge, and 3 shows "3".
                MyApplication.setShopcarAmount(res.getResultData());
                shoppingCarAmount.setVisibility(res.getResultData() == 0 ? View.GONE : View.VISIBLE);
                shoppingCarAmount.setText("" + res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseAdd(String response) {

        if (isFinishing())
            return;
        if (response == null)
            return;

        try {
            CommonRes commonRes = new Gson().fromJson(response, CommonRes.class);
            // A successful add triggers a fresh count request, so the badge reflects the server's
            // total rather than a local increment.
            if (commonRes.isSuccess())
                getShopCarAmount();
            else
                showToast(commonRes.getResultCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseSettlMent(String response) {
        if (isFinishing())
            return;
        if (response == null)
            return;
        try {
            MarketSettmentRes marketSettmentRes = new Gson().fromJson(response, MarketSettmentRes.class);
            if (marketSettmentRes.isSuccess()) {
                Intent intent = new Intent(this, SureOrderActivity.class);
                // The settlement result data is handed to SureOrderActivity under the key
                // "intent_order".
                intent.putExtra("intent_order", marketSettmentRes.getResultData());
                startActivity(intent);
            } else {
                showToast(marketSettmentRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
