/*
 * Lists shop goods with picture, name, prices, shipping tag and feature labels, and opens the
 * goods detail screen for the tapped row by product id. The inherited hooks commonCreateViewHolder
 * and commonBindViewHolder create and fill rows from the inherited list mList. The holder's click
 * handler reads that list by its current layout position.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.ShoppingListRes;
import com.garrolia.wisdomFarm.ui.shop.activity.GoodsDetailActivity;
import com.squareup.picasso.Picasso;

public class ShopListAdapter extends CommonRecyclerAdapter<ShoppingListRes.ResultDataBean.ListBean> {
    public ShopListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_health_life, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        // One try covers the whole binding, so an exception at any step is printed and the later
        // steps are skipped. Those views keep what the recycled holder last showed.
        try {
            if (viewholder instanceof MyViewHolder) {
                // Every value is read from mList at the bound position. The always-shown price
                // view gets ¥, the discount price and a trailing space. In the label text each
                // comma becomes four spaces, so "a,b" shows as "a    b".
                final MyViewHolder holder = (MyViewHolder) viewholder;
                //小图
                Picasso.with(mContext)
                        .load(mList.get(position).getSmallPic())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(holder.mIvMarketGoodsPic);
                //标题
                holder.mTvMarketGoodsName.setText(mList.get(position).getProductName());
                //折扣价
                holder.mTvMarketGoodsOriginalPrice.setText("¥" + mList.get(position).getDiscountPrice()+" ");
                //原价
                if (mList.get(position).getDiscountPrice() != mList.get(position).getOriginalPrice()) {
                    // This branch runs only when the discount and original prices compare unequal.
                    // The second price view then appears with the original price.
                    holder.mTvMarketGoodsDiscountPrice.setVisibility(View.VISIBLE);
                    holder.mTvMarketGoodsDiscountPrice.setText("¥" + mList.get(position).getOriginalPrice() );
                    // setFlags replaces all paint flags, so anti-aliasing is named alongside
                    // strike-through to keep it.
                    holder.mTvMarketGoodsDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                } else {
                    // GONE frees the space when the prices match. It also resets a recycled holder
                    // that last showed a struck price.
                    holder.mTvMarketGoodsDiscountPrice.setVisibility(View.GONE);
                }
                //是否包邮
                if (mList.get(position).getIsFreeShipping() == 0) {
                    // A free-shipping value of 0 shows the 包邮 tag; any other value hides it.
                    holder.tvMarketGoodsTransfree.setVisibility(View.VISIBLE);
                    holder.tvMarketGoodsTransfree.setText("包邮");
                } else {
                    holder.tvMarketGoodsTransfree.setVisibility(View.GONE);
                }
                //标签
                holder.mTvMarketGoodsGoodsLabel.setText( mList.get(position).getChiefValues().replace(",","    "));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_marketGoods_pic)
        ImageView mIvMarketGoodsPic;
        @BindView(R.id.tv_marketGoods_name)
        TextView mTvMarketGoodsName;
        @BindView(R.id.tv_marketGoods_transfree)
        TextView tvMarketGoodsTransfree;
        @BindView(R.id.tv_marketGoods_discountPrice)
        TextView mTvMarketGoodsDiscountPrice;
        @BindView(R.id.tv_marketGoods_originalPrice)
        TextView mTvMarketGoodsOriginalPrice;
        @BindView(R.id.tv_marketGoods_goodsLabel)
        TextView mTvMarketGoodsGoodsLabel;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The position is read at tap time, so the product id comes from the row's current
                // place in mList.
                intent.putExtra("productId", mList.get(getLayoutPosition()).getProductId());
                mContext.startActivity(intent);
            });
        }

    }

}
