/*
 * Lists the products of an order being edited, one row each with picture, name, quantity and
 * price. The adapter keeps no state of its own. Each bind reads one product from the data list and
 * copies its fields into the bound views.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;

public class MarketEditOrderGoodsAdapter extends SimpleRecAdapter<MarketProductModel, MarketEditOrderGoodsAdapter.MyViewHolder> {

    public MarketEditOrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        MarketProductModel marketProductModel = data.get(i);
        // Fetches the product's small picture by its address through the shared image loader.
        ILFactory.getLoader().loadNet(holder.mIvMarketEditOrderGoodsPic, marketProductModel.getSmallPic(), null);
        holder.mTvMarketEditOrderGoodsName.setText(marketProductModel.getProductName());
        // Quantity and price come from the model's display strings and get a quantity label and a
        // yuan sign; no number formatting happens here.
        holder.mTvMarketEditOrderGoodsNum.setText("数量：" + marketProductModel.getCountShow());
        holder.mTvMarketEditOrderGoodsPrice.setText("¥" + marketProductModel.getPriceShow() );
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_market_edit_order_goods;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_marketEditOrderGoods_pic)
        ImageView mIvMarketEditOrderGoodsPic;
        @BindView(R.id.tv_marketEditOrderGoods_name)
        TextView mTvMarketEditOrderGoodsName;
        @BindView(R.id.tv_marketEditOrderGoods_num)
        TextView mTvMarketEditOrderGoodsNum;
        @BindView(R.id.tv_marketEditOrderGoods_price)
        TextView mTvMarketEditOrderGoodsPrice;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields once per holder, so onBindViewHolder can use them
            // directly.
            KnifeKit.bind(this, view);
        }
    }
}
