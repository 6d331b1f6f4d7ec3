/*
 * Lists delivery addresses, one row per MyAddressRes.ResultDataBean in the inherited mList,
 * showing name, phone and address, with the default address marked by a coloured label. Tapping a
 * row's edit icon opens EditAddressActivity for that address. Unlike the other adapters here,
 * binding has no try/catch, so an exception during binding reaches RecyclerView.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.MyAddressRes;
import com.garrolia.wisdomFarm.ui.mine.activity.EditAddressActivity;

public class MyAddressAdapter extends CommonRecyclerAdapter<MyAddressRes.ResultDataBean> {


    public MyAddressAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_myaddress, null);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MyAddressRes.ResultDataBean addressListBean = mList.get(position);
            myViewHolder.mTvMyAddressName.setText(addressListBean.getDeliveryName());
            myViewHolder.mTvMyAddressPhone.setText(addressListBean.getDeliveryPhone());
            // A null address becomes an empty string so the concatenation below does not produce
            // the text "null".
            String address=addressListBean.getDeliveryAddress()==null?"":addressListBean.getDeliveryAddress();
            if (1 == addressListBean.getIsDefault()) {
                //默认
                SpannableString msp = new SpannableString("默认  "+address);
                // The prefix "默认  " is two characters plus two spaces, so the span from 0 to 4
                // colours exactly the label and its spacing in #01E686 and leaves the address
                // uncoloured. Changing the prefix length means changing the end index too.
                msp.setSpan(new ForegroundColorSpan(Color.parseColor("#01E686")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                myViewHolder.mTvMyAddressAddress.setText(msp);
            } else {
                //非默认
                myViewHolder.mTvMyAddressAddress.setText(address);
            }

            // A new listener is set on each bind so that it captures this position's
            // addressListBean. The listener passes editType 1 and the bean as extras, and putExtra
            // accepts the bean only because it is Serializable or Parcelable.
            myViewHolder.mTvMyAddressEdit.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                intent.putExtra("editType", 1);
                intent.putExtra("address", addressListBean);
                mContext.startActivity(intent);

            });
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_myAddress_name)
        TextView mTvMyAddressName;
        @BindView(R.id.tv_myAddress_phone)
        TextView mTvMyAddressPhone;
        @BindView(R.id.tv_myAddress_address)
        TextView mTvMyAddressAddress;
        @BindView(R.id.tv_myAddress_edit)
        ImageView mTvMyAddressEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
