/*
 * Turns a list of market products into recycler rows: each row loads the product's small picture
 * from the network, shows its name and one or two prices, and passes row clicks to the base
 * adapter's item-click callback. The base adapter inflates the layout named by getLayoutId and
 * builds holders through newViewHolder, whose constructor binds the row's views.
 */
package com.garrolia.wisdomFarm.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

public class HotAdapter extends SimpleRecAdapter<MarketProductModel, HotAdapter.MyViewHolder> {

    public HotAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_hot;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // data is the list held by the base adapter, and position must lie within it.
        final MarketProductModel marketProductModel = data.get(position);
        ILFactory.getLoader().loadNet(holder.mIvHotPic, marketProductModel.getSmallPic(), null);
        holder.mTvHotName.setText(marketProductModel.getProductName());
        // When either price is null both price views are hidden, so a recycled row does not keep
        // the text and visibility of its previous item.
        if (marketProductModel.getDiscountPrice() != null && marketProductModel.getOriginalPrice() != null) {
            // Equal prices show one label, built from the original price's display text, in the
            // discount view; for example 20 and 20 give a single label. Different prices show the
            // discount price and the struck-through original side by side.
            if (marketProductModel.getDiscountPrice().compareTo(marketProductModel.getOriginalPrice()) == 0) {
                holder.mTvHotDiscountPrice.setText("¥" + marketProductModel.getOriginalPriceShow());
                // The discount view is made visible here, since an earlier bind may have hidden it.
                holder.mTvHotDiscountPrice.setVisibility(View.VISIBLE);
                holder.mTvHotOriginalPrice.setVisibility(View.GONE);
            } else {
                holder.mTvHotDiscountPrice.setText("¥" + marketProductModel.getDiscountPriceShow());
                holder.mTvHotDiscountPrice.setVisibility(View.VISIBLE);
                holder.mTvHotOriginalPrice.setVisibility(View.VISIBLE);
                holder.mTvHotOriginalPrice.setText("¥" + marketProductModel.getOriginalPriceShow());
                // Strikes through the original price so that it reads as the former price.
                holder.mTvHotOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else {
            holder.mTvHotDiscountPrice.setText("");
            holder.mTvHotDiscountPrice.setVisibility(View.GONE);
            holder.mTvHotOriginalPrice.setText("");
            holder.mTvHotOriginalPrice.setVisibility(View.GONE);
        }
        //点击条目
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and product are the ones captured at bind time; 0 and the holder
                // are passed as the remaining arguments.
                getRecItemClick().onItemClick(position, marketProductModel, 0, holder);
            }
        });

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot_pic)
        ImageView mIvHotPic;
        @BindView(R.id.tv_hot_name)
        TextView mTvHotName;
        @BindView(R.id.tv_hot_discountPrice)
        TextView mTvHotDiscountPrice;
        @BindView(R.id.tv_hot_originalPrice)
        TextView mTvHotOriginalPrice;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; they stay null until this call runs.
            KnifeKit.bind(this,view);
        }
    }
}
