/*
 * Binds market product models to rows of a recycler list that show a picture, name, specification,
 * prices, labels and a buy icon. SimpleRecAdapter supplies the data list, the context and the row
 * click callback. getLayoutId and newViewHolder give it the row layout and holder, and
 * onBindViewHolder fills a recycled holder from the data at its position. A row tap goes to the
 * registered item callback with tag 0. The buy icon either reports the product id to the
 * add-to-cart listener or opens login.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.interfaces.OnAddShoppingCarListener;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.util.AppUtils;

public class MarketGoodsAdapter extends SimpleRecAdapter<MarketProductModel, MarketGoodsAdapter.MyViewHolder> {
    public MarketGoodsAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_market_goods;
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    /**
     * Receives product ids from the buy icon; it may stay null, and then taps by a logged-in user
     * do nothing.
     */
    private OnAddShoppingCarListener onAddShoppingCarListener;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so tag views added on an earlier bind are removed first; otherwise
        // free-shipping tags would pile up.
        holder.mLlMarketGoodsLabel.removeAllViews();
        final MarketProductModel marketProductModel = data.get(position);

        ILFactory.getLoader().loadNet(holder.mIvMarketGoodsPic, marketProductModel.getSmallPic(), null);
        holder.mTvMarketGoodsName.setText(marketProductModel.getProductName());
        holder.mTvMarketGoodsFormat.setText(marketProductModel.getSpecificationsShow() + marketProductModel.getUnitCnName());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mLlMarketGoodsLabel.getLayoutParams();
        // When the prices are equal, one price is shown and the label row is anchored right of it.
        // When they differ, the discount price is shown with the original struck through, and the
        // label row moves right of the original. Adding RIGHT_OF again replaces the earlier anchor
        // on the reused params.
        if (marketProductModel.getDiscountPrice().compareTo(marketProductModel.getOriginalPrice()) == 0) {
            holder.mTvMarketGoodsDiscountPrice.setText("¥" + marketProductModel.getOriginalPriceShow());
            holder.mTvMarketGoodsOriginalPrice.setVisibility(View.GONE);
            lp.addRule(RelativeLayout.RIGHT_OF, holder.mTvMarketGoodsDiscountPrice.getId());
        } else {
            holder.mTvMarketGoodsDiscountPrice.setText("¥" + marketProductModel.getDiscountPriceShow());
            holder.mTvMarketGoodsOriginalPrice.setVisibility(View.VISIBLE);
            holder.mTvMarketGoodsOriginalPrice.setText("¥" + marketProductModel.getOriginalPriceShow());
            holder.mTvMarketGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            lp.addRule(RelativeLayout.RIGHT_OF, holder.mTvMarketGoodsOriginalPrice.getId());
        }
        // Reassigning the params makes the changed rule take effect.
        holder.mLlMarketGoodsLabel.setLayoutParams(lp);
        // A 0 flag adds one 包邮 tag view, built in code with padding, text size and background
        // taken from resources.
        if (marketProductModel.getIsFreeShipping() == 0) {
            TextView tv = new TextView(context);
            tv.setPadding((int) context.getResources().getDimension(R.dimen.dp_10)
                    , (int) context.getResources().getDimension(R.dimen.dp_2)
                    , (int) context.getResources().getDimension(R.dimen.dp_10)
                    , (int) context.getResources().getDimension(R.dimen.dp_2));
            tv.setText("包邮");
            tv.setTextColor(getColor(R.color.color_FFFFFF));
            // getDimension already returns pixels, so the unit is PX; the default sp unit would
            // scale the size a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            tv.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
            LinearLayout.LayoutParams textlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textlp.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_3);
            holder.mLlMarketGoodsLabel.addView(tv, textlp);
        }

        // Commas become four spaces, e.g. "a,b" shows as "a    b".
        holder.mTvMarketGoodsGoodsLabel.setText(marketProductModel.getChiefValues().replace(",", "    "));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, marketProductModel, 0, holder);
            }
        });

        holder.mIvMarketGoodsBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on each tap, not at bind time. When the user is not online,
                // the context is cast to Activity, so the adapter must be built with an Activity
                // context.
                if (AppUtils.getApp(context).isOnline()) {    //判断登录是否过期
                    //加入购物车
                    if (onAddShoppingCarListener != null) {
                        onAddShoppingCarListener.add(marketProductModel.getProductId());
                    }
                } else {
                    LoginActivity.launch((Activity) context);
                }
            }
        });
    }

    public void setOnAddShoppingCarListener(OnAddShoppingCarListener onAddShoppingCarListener) {
        this.onAddShoppingCarListener = onAddShoppingCarListener;
    }

    /**
     * Row holder whose annotated fields KnifeKit.bind fills from the row view at construction.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_marketGoods_pic)
        ImageView mIvMarketGoodsPic;
        @BindView(R.id.tv_marketGoods_name)
        TextView mTvMarketGoodsName;
        @BindView(R.id.tv_marketGoods_format)
        TextView mTvMarketGoodsFormat;
        @BindView(R.id.tv_marketGoods_discountPrice)
        TextView mTvMarketGoodsDiscountPrice;
        @BindView(R.id.tv_marketGoods_originalPrice)
        TextView mTvMarketGoodsOriginalPrice;
        @BindView(R.id.ll_marketGoods_label)
        LinearLayout mLlMarketGoodsLabel;
        @BindView(R.id.tv_marketGoods_goodsLabel)
        TextView mTvMarketGoodsGoodsLabel;
        @BindView(R.id.iv_marketGoods_buy)
        ImageView mIvMarketGoodsBuy;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
