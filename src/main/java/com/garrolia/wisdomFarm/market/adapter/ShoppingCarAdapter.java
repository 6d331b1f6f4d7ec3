/*
 * Lists the products in the shopping cart, each row showing picture, name, format, price, count
 * and a selection toggle. onBindViewHolder fills a row from its MarketProductModel and wires four
 * click handlers. Reduce and add pass the product, the count view and the position to a
 * ModifyCountInterface. The toggle reports its new checked state to a CheckInterface, and a tap on
 * the row itself goes to the base class's item click listener. Both interfaces are held as fields
 * and must be set through their setters before the user taps those views, since the handlers call
 * them without a check.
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
import com.garrolia.wisdomFarm.market.interfaces.CheckInterface;
import com.garrolia.wisdomFarm.market.interfaces.ModifyCountInterface;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;

public class ShoppingCarAdapter extends SimpleRecAdapter<MarketProductModel, ShoppingCarAdapter.MyViewHolder> {

    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShoppingCarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_shopping_car;
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MarketProductModel marketProductModel = data.get(position);
        ILFactory.getLoader().loadNet(holder.mIvShoppingCarPic, marketProductModel.getSmallPic(), null);
        holder.mTvShoppingCarName.setText(marketProductModel.getProductName());
        // The format text is the spec string followed directly by the unit name with no separator,
        // e.g. "500" and "g" give "500g".
        holder.mTvShoppingCarFormat.setText(marketProductModel.getSpecificationsShow() + marketProductModel.getUnitCnName());
        holder.mTvShoppingCarPrice.setText("¥" + marketProductModel.getDiscountPriceShow());
        holder.mTvShoppingCarNum.setText(marketProductModel.getProductCountShow());

        // The selection is set both ways on every bind because a recycled row keeps the state of
        // the product it showed before.
        if (marketProductModel.isCheck()) {
            holder.mTvShoppingCarSelect.setSelected(true);
        } else {
            holder.mTvShoppingCarSelect.setSelected(false);
        }

        //减小商品数量
        holder.mIvShoppingCarReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither this handler nor the add handler changes the model or the count text
                // here; any change is left to the ModifyCountInterface.
                modifyCountInterface.doDecrease(marketProductModel, holder.mTvShoppingCarNum, position);
            }
        });

        //添加商品数量
        holder.mIvShoppingCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(marketProductModel, holder.mTvShoppingCarNum, position);
            }
        });

        //商品勾选事件
        holder.mTvShoppingCarSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the state the toggle is about to take: for a row shown as
                // selected it receives false, and then the toggle flips to unselected. The model's
                // check flag is not changed here, so a later bind shows isCheck() again unless the
                // listener updates it.
                checkInterface.checkGroup(marketProductModel, !holder.mTvShoppingCarSelect.isSelected());
                holder.mTvShoppingCarSelect.setSelected(!holder.mTvShoppingCarSelect.isSelected());
            }
        });

        //商品点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, marketProductModel, 0, holder);
            }
        });

    }

    //复选框接口
    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    //改变商品数量的接口
    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shoppingCar_select)
        TextView mTvShoppingCarSelect;
        @BindView(R.id.iv_shoppingCar_pic)
        ImageView mIvShoppingCarPic;
        @BindView(R.id.tv_shoppingCar_name)
        TextView mTvShoppingCarName;
        @BindView(R.id.tv_shoppingCar_format)
        TextView mTvShoppingCarFormat;
        @BindView(R.id.tv_shoppingCar_price)
        TextView mTvShoppingCarPrice;
        @BindView(R.id.iv_shoppingCar_reduce)
        ImageView mIvShoppingCarReduce;
        @BindView(R.id.tv_shoppingCar_num)
        TextView mTvShoppingCarNum;
        @BindView(R.id.iv_shoppingCar_add)
        ImageView mIvShoppingCarAdd;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
