/*
 * Shows the goods of a market order as a RecyclerView list of pictures only. The base
 * SimpleRecAdapter supplies the data list and the item click listener. This class gives the row
 * layout id, builds a MyViewHolder whose picture field is bound from the row view, and on each
 * bind loads the product's small picture. It also sends a click on the row to the item click
 * listener together with its product.
 */
package com.garrolia.wisdomFarm.market.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;

public class MarketOrderGoodsAdapter extends SimpleRecAdapter<MarketProductModel, MarketOrderGoodsAdapter.MyViewHolder> {

    public MarketOrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_market_order_goods;
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position indexes the base class's data list directly, so it must be inside that list's
        // size.
        final MarketProductModel marketOrderGoodsModel = data.get(position);
        ILFactory.getLoader().loadNet(holder.mIvMarketOrderGoodsPic, marketOrderGoodsModel.getSmallPic(), null);

        //商品点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position and the product that were captured when this row
                // was last bound.
                getRecItemClick().onItemClick(position, marketOrderGoodsModel, 0, holder);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_marketOrderGoods_pic)
        ImageView mIvMarketOrderGoodsPic;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
