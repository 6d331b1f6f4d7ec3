/*
 * Lists the user's delivery addresses, one row per AddressModel in the base adapter's data list.
 * Binding writes the name, phone and address into the row. When the record is the default address,
 * the address text gets a coloured default label in front of it. The edit text forwards its row's
 * model to the OnEditAddressListener set through setOnEditAddressListener. A tap on the whole row
 * goes to the base adapter's item-click callback, if one is set.
 */
package com.garrolia.wisdomFarm.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.mine.interfaces.OnEditAddressListener;
import com.garrolia.wisdomFarm.mine.model.AddressModel;

public class MyAddressAdapter extends SimpleRecAdapter<AddressModel, MyAddressAdapter.MyViewHolder> {
    /**
     * Receives edit taps. The edit click handler calls it with no null check, so it must be set
     * before the user can tap edit.
     */
    private OnEditAddressListener mOnEditAddressListener;

    public MyAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public MyAddressAdapter.MyViewHolder newViewHolder(View view) {
        return new MyAddressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyAddressAdapter.MyViewHolder holder, final int position) {
        final AddressModel resultDataBean = data.get(position);
        holder.mTvMyAddressName.setText(resultDataBean.getDeliveryName());
        holder.mTvMyAddressPhone.setText(resultDataBean.getDeliveryPhone());
        // An isDefault value of 1 marks the default address; any other value shows the plain
        // address.
        if(1 == resultDataBean.getIsDefault()){
            // The label and the address are joined with two spaces, e.g. label + "  " + street.
            SpannableString spannableString = new SpannableString(getString(R.string.adapter_my_address_default)+"  "+resultDataBean.getDeliveryAddress());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#269b23"));
            // The span covers indices 0 to 3, the first four characters, so it colours the label
            // only when the label is four characters long. EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge from taking the colour.
            spannableString.setSpan(colorSpan,0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTvMyAddressAddress.setText(spannableString);
        }else{
            // The plain string also replaces any coloured text left behind when this holder last
            // showed a default address.
            holder.mTvMyAddressAddress.setText(resultDataBean.getDeliveryAddress());
        }
        // A new listener is attached on every bind and captures this row's model, so a reused
        // holder never edits the record it showed before.
        holder.mTvMyAddressEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditAddressListener.editAddress(resultDataBean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row click is optional. It passes the position captured at bind time, the
                // model, a fixed tag of 0 and the holder.
                if(getRecItemClick() != null){
                    getRecItemClick().onItemClick(position,resultDataBean,0,holder);
                }
            }
        });
    }

    public void setOnEditAddressListener(OnEditAddressListener onEditAddressListener){
        this.mOnEditAddressListener = onEditAddressListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_address;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_myAddress_name)
        TextView mTvMyAddressName;
        @BindView(R.id.tv_myAddress_phone)
        TextView mTvMyAddressPhone;
        @BindView(R.id.tv_myAddress_address)
        TextView mTvMyAddressAddress;
        @BindView(R.id.tv_myAddress_edit)
        TextView mTvMyAddressEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}
