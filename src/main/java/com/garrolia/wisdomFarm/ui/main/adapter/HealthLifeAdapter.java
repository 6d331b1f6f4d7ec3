/*
 * Fills each product row from the inherited mList with a picture loaded by Picasso, the name, two
 * prices and a label line. Tapping a row opens the product detail screen. Binding and clicks both
 * read mList by position, so the list must match the rows on screen.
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
import com.garrolia.wisdomFarm.bean.res.HealthLifeRes;
import com.garrolia.wisdomFarm.ui.shop.activity.GoodsDetailActivity;
import com.squareup.picasso.Picasso;

public class HealthLifeAdapter extends CommonRecyclerAdapter<HealthLifeRes.ResultDataBean> {

    public HealthLifeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_health_life, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The same small default image shows while loading and on error, so a missing or
                // failed picture still fills the image slot.
                Picasso.with(mContext)
                        .load(mList.get(position).getSmallPic())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(myViewHolder.mIvMarketGoodsPic);
                myViewHolder.mTvMarketGoodsName.setText(mList.get(position).getProductName());
                // This view gets the discount price plus a trailing space. The view named for the
                // discount price gets the original price further down.
                myViewHolder.mTvMarketGoodsOriginalPrice.setText("¥" + mList.get(position).getDiscountPrice() + " ");
                // The second price is shown, struck through, only when the two prices differ.
                // Otherwise it is GONE and takes no space. Both branches set visibility because
                // holders are reused.
                if (mList.get(position).getDiscountPrice() != mList.get(position).getOriginalPrice()) {
                    myViewHolder.mTvMarketGoodsDiscountPrice.setVisibility(View.VISIBLE);
                    myViewHolder.mTvMarketGoodsDiscountPrice.setText("¥" + mList.get(position).getOriginalPrice());
                    myViewHolder.mTvMarketGoodsDiscountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线 加抗锯齿
                } else {
                    myViewHolder.mTvMarketGoodsDiscountPrice.setVisibility(View.GONE);
                }
                // With no chief values the label is cleared.
                if (mList.get(position).getChiefValues() == null) {
                    myViewHolder.mTvMarketGoodsGoodsLabel.setText("");
                    // The return skips only the label line below, since the label is the last view
                    // filled.
                    return;
                }
                // Each comma becomes four spaces, so "a,b" shows as "a    b".
                myViewHolder.mTvMarketGoodsGoodsLabel.setText(mList.get(position).getChiefValues().replace(",", "    "));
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

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads mList at the holder's current layout position and passes that product's id as
            // the productId extra to GoodsDetailActivity.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("productId", mList.get(getLayoutPosition()).getProductId());
                mContext.startActivity(intent);
            });
        }
    }
}
