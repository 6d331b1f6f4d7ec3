/*
 * Shows the goods of an order being edited, one row per MarketProductModel in the inherited mList.
 * Each row has a thumbnail loaded through Glide, the product name, the text from getAddress, a
 * price and a count. Rows are inflated and bound with ButterKnife in commonCreateViewHolder, then
 * filled per position in commonBindViewHolder.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

public class MarketEditOrderGoodsAdapter extends CommonRecyclerAdapter<MarketProductModel> {
    public MarketEditOrderGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params to
        // the row and leaves attaching it to RecyclerView.
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_market_edit_order_goods, parent, false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exceptions are printed and swallowed, leaving the row filled only as far as the failing
        // step.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                MarketProductModel model = mList.get(position);
                // Glide shows default_image_small while loading and again if the load fails, and
                // the new request replaces any image a recycled row still had.
                Glide.with(mContext)
                        .load(model.getSmallPic())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(myHolder.mIvMarketEditOrderGoodsPic);
                myHolder.mTvMarketEditOrderGoodsName.setText(model.getProductName());
                myHolder.mTvMarketEditOrderGoodsNamex.setText(model.getAddress());
                // Price and count get fixed prefixes before the model's display strings, so a
                // count of 3 shows "x3" and a price of 9.90 shows "¥9.90".
                myHolder.mTvMarketEditOrderGoodsPrice.setText("¥" + model.getPriceShow());
                myHolder.mTvMarketEditOrderGoodsNum.setText("x" + model.getCountShow());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_marketEditOrderGoods_pic)
        ImageView mIvMarketEditOrderGoodsPic;
        @BindView(R.id.tv_marketEditOrderGoods_name)
        TextView mTvMarketEditOrderGoodsName;
        @BindView(R.id.tv_marketEditOrderGoods_namex)
        TextView mTvMarketEditOrderGoodsNamex;
        @BindView(R.id.tv_marketEditOrderGoods_price)
        TextView mTvMarketEditOrderGoodsPrice;
        @BindView(R.id.tv_marketEditOrderGoods_num)
        TextView mTvMarketEditOrderGoodsNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
