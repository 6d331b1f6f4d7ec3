/*
 * Lists the products of one order inside an order row of MarketOrderAdapter. That adapter creates
 * one instance per bound order and supplies the product list through setList. Each row shows the
 * product's small picture, loaded by Glide, along with its name, price and quantity.
 */
package com.garrolia.wisdomFarm.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

/**
 * 描述：订单商品适配器
 */
public class MarketOrderGoodsAdapter extends CommonRecyclerAdapter<MarketProductModel> {



    public MarketOrderGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_market_order_goods,parent,false));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof MyViewHolder){
                MyViewHolder holder1 = (MyViewHolder) holder;
                MarketProductModel bean = mList.get(position);
                // The image is loaded with the application context rather than the row's context.
                // It shows the default small image both while loading and when loading fails.
                Glide.with(MyApplication.getAppContext()).load(bean.getSmallPic())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small).into(holder1.shopImage);
                holder1.shopName.setText(bean.getProductName());
                // The price gets a full-width yen sign, and the quantity gets an "x" prefix, so a
                // count of 2 shows "x2".
                holder1.shopPrice.setText("￥"+bean.getPriceShow());
                holder1.shopNum.setText("x"+bean.getCount());
            }
        }catch (Exception e){
            // Errors while binding are printed, and the product row is left partly filled.
            e.printStackTrace();
        }
    }


    // Inner Class VIEWHOLDER
    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shopImage)
        ImageView shopImage;
        @BindView(R.id.shopName)
        TextView shopName;
        @BindView(R.id.shopPrice)
        TextView shopPrice;
        @BindView(R.id.shopNum)
        TextView shopNum;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView before any bind reads them.
            ButterKnife.bind(this,itemView);
        }
    }


}
