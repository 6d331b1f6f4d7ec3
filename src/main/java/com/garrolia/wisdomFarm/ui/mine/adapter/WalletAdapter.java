/*
 * Shows a user's wallet transactions in a RecyclerView, one row for each
 * QueryUserAccountDetailRes.ResultDataBean in the base adapter's mList. commonCreateViewHolder
 * inflates adapter_wallet and wraps it in MyViewHolder, which binds its TextViews through
 * ButterKnife. commonBindViewHolder then fills the row with the activity name, a signed amount in
 * a color that depends on the change type, the balance and the creation time.
 */
package com.garrolia.wisdomFarm.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.QueryUserAccountDetailRes;

/**
 * 钱包明细适配器
 */
public class WalletAdapter extends CommonRecyclerAdapter<QueryUserAccountDetailRes.ResultDataBean> {

    public WalletAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout parameters from the XML are not
        // resolved against the RecyclerView.
        View view = mInflater.inflate(R.layout.adapter_wallet, null);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if ((holder instanceof MyViewHolder)) {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                QueryUserAccountDetailRes.ResultDataBean bean = mList.get(position);
                viewHolder.mTvWalletParticularsUse.setText(bean.getActivityName());

                // Change type "0" is shown as income, e.g. changeMoneyShow "5.00" becomes "+5.00元"
                // in main_color, and "1" becomes "-5.00元" in color_E8A010. Any other value leaves
                // the text and color that a recycled holder already showed; a null type throws
                // inside the switch and is caught below.
                switch (bean.getChangeType()) {
                    case "0":
                        viewHolder.mTvWalletParticularsPrice.setText("+" + bean.getChangeMoneyShow() + "元");
                        viewHolder.mTvWalletParticularsPrice.setTextColor(getColor(R.color.main_color));
                        break;
                    case "1":
                        viewHolder.mTvWalletParticularsPrice.setText("-" + bean.getChangeMoneyShow() + "元");
                        viewHolder.mTvWalletParticularsPrice.setTextColor(getColor(R.color.color_E8A010));
                        break;
                }

                viewHolder.mTvWalletParticularsBalance.setText("余额:" + bean.getLastMoneyShow());
                viewHolder.mTvWalletParticularsDate.setText(bean.getCreateTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getColor(int resId) {
        // Resolves a color resource id to its ARGB int through the adapter's context.
        return mContext.getResources().getColor(resId);
    }

    /**
     * Inner, non-static holder; its constructor fills the four fields through ButterKnife.bind
     * before the adapter reads them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_walletParticulars_use)
        TextView mTvWalletParticularsUse;
        @BindView(R.id.tv_walletParticulars_balance)
        TextView mTvWalletParticularsBalance;
        @BindView(R.id.tv_walletParticulars_price)
        TextView mTvWalletParticularsPrice;
        @BindView(R.id.tv_walletParticulars_date)
        TextView mTvWalletParticularsDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
