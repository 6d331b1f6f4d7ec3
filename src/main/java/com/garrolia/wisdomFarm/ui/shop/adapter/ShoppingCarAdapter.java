/*
 * Shows the items of a shopping cart in a RecyclerView and passes taps on a row back to a
 * listener. Rows are created and filled through the base adapter's commonCreateViewHolder and
 * commonBindViewHolder hooks, which read each item from the inherited mList. Each MyViewHolder
 * registers its click handlers once, when it is created. The handlers report the row's layout
 * position, so the listener has to look the item up itself.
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
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.ShopCarListRes;

public class ShoppingCarAdapter extends CommonRecyclerAdapter<ShopCarListRes.ResultDataBean> {

    /**
     * Read when a click happens rather than when a holder is built, so setting it after rows exist
     * still takes effect.
     */
    private ShopCarListener shopCarListener;

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.shopCarListener = shopCarListener;
    }

    /**
     * Only tells RecyclerView that the row at position went away and leaves the adapter's data
     * untouched, so the entry must already be gone from the data before this call.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }

    public ShoppingCarAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(R.layout.adapter_shopping_car, null));
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any failure while filling the row, such as a position outside the list, is printed and
        // swallowed, and fields not yet set keep their previous content.
        try {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                ShopCarListRes.ResultDataBean bean = mList.get(position);
                Glide.with(mContext).load(bean.getSmallPic())
                        .placeholder(R.mipmap.default_image_small)
                        .error(R.mipmap.default_image_small)
                        .into(myHolder.mIvShoppingCarPic);
                myHolder.mTvShoppingCarName.setText(bean.getProductName());
                // Specification and unit are joined with no separator, so "500" and "g" give
                // "500g".
                myHolder.mTvShoppingCarFormat.setText(bean.getSpecifications() + bean.getUnitCnName());
                // The price is prefixed with the yuan sign, so 12.5 is shown as ¥12.5.
                myHolder.mTvShoppingCarPrice.setText("¥" + bean.getDiscountPrice());
                // Appending an empty string turns the count into text, because setText with a bare
                // int would treat it as a string resource id.
                myHolder.mTvShoppingCarNum.setText(bean.getProductCount() + "");
                myHolder.mIvShoppingCarSelect.setSelected(bean.isSelect());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shoppingCar_select)
        ImageView mIvShoppingCarSelect;
        @BindView(R.id.iv_shoppingCar_pic)
        ImageView mIvShoppingCarPic;
        @BindView(R.id.tv_shoppingCar_name)
        TextView mTvShoppingCarName;
        @BindView(R.id.tv_shoppingCar_format)
        TextView mTvShoppingCarFormat;
        @BindView(R.id.tv_shoppingCar_price)
        TextView mTvShoppingCarPrice;
        @BindView(R.id.iv_shoppingCar_reduce)
        TextView mIvShoppingCarReduce;
        @BindView(R.id.tv_shoppingCar_num)
        TextView mTvShoppingCarNum;
        @BindView(R.id.iv_shoppingCar_add)
        TextView mIvShoppingCarAdd;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // getLayoutPosition is read at click time, so a recycled holder reports the row it
            // currently shows.
            view.setOnClickListener(v -> shopCarListener.onSelectItem(getLayoutPosition()));
            mIvShoppingCarSelect.setOnClickListener(view1 -> shopCarListener.onSelectGoods(getLayoutPosition()));
            // type 0 decreases the amount, 1 increases it
            mIvShoppingCarReduce.setOnClickListener(view12 -> shopCarListener.onChangeAmount(getLayoutPosition(), 0));
            mIvShoppingCarAdd.setOnClickListener(view13 -> shopCarListener.onChangeAmount(getLayoutPosition(), 1));
        }
    }

    /**
     * Every callback receives the layout position of the tapped row, and the implementer resolves
     * it against the adapter's data.
     */
    public interface ShopCarListener {
        void onSelectItem(int layoutPosition);

        void onSelectGoods(int layoutPosition);

        void onChangeAmount(int layoutPosition, int type);
    }

}
