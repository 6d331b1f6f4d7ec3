/*
 * Shows one card per entry in the inherited mList. Each card has an image banner, the cabana's
 * name and address, its distance from the user, label chips, a collect state, and buttons that
 * hand the cabana to an OnHouseListener. setLocation stores the user's coordinates and whether
 * location may be used, then redraws every row so the distances refresh. The listener must be set
 * through setOnHouseListener before any button is tapped. The adapter keeps no collect state of
 * its own: each bind reads it from the cabana.
 */
package com.garrolia.wisdomFarm.ui.main.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.res.MyCabanaRes;
import com.garrolia.wisdomFarm.util.MapUtils;

import java.math.BigDecimal;
import java.util.List;

public class HouseAdapter extends CommonRecyclerAdapter<MyCabanaRes.ResultDataBean> {
    private OnHouseListener onHouseListener;
    /**
     * These are the user's coordinates from setLocation, used only when mIsLocationAllowed is
     * true. Until setLocation is called, both are 0 and the flag is false.
     */
    private double mLongitude;
    private double mLatitude;
    private boolean mIsLocationAllowed;

    public void setLocation(double longitude, double latitude, boolean isLocationAllowed) {
        mLongitude = longitude;
        mLatitude = latitude;
        mIsLocationAllowed = isLocationAllowed;
        notifyDataSetChanged();
    }

    public HouseAdapter(Context context) {
        super(context);
    }

    public void setOnHouseListener(OnHouseListener listener) {
        onHouseListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_house, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // 图片轮播
            List<MyCabanaRes.ResultDataBean.PicListModel> picList = mList.get(position).getPicList();
            // Label chips are added as new views on every bind, so the container is emptied first.
            // Without this, a recycled row would also keep the previous cabana's labels.
            myViewHolder.mLlHouseLabel.removeAllViews();
            if (picList != null) {
                // The banner adapter is set again on each bind before setData, so the pictures
                // load through the Glide adapter from setListener.
                setListener(myViewHolder.mBnHouseBanner);
                myViewHolder.mBnHouseBanner.setData(picList, null);
            }

            // The cabana must not be null: its fields are read without a check, and this method
            // has no try block.
            MyCabanaRes.ResultDataBean.CabanaModel cabana = mList.get(position).getCabana();
            // 小别墅名
            myViewHolder.mTvHouseName.setText(cabana.getCabanaName());
            // 地址
            myViewHolder.mTvHouseAddress.setText(cabana.getAddress());
            // 距离
            if (mIsLocationAllowed) {
                // getDistance takes longitude before latitude for both points. new BigDecimal
                // keeps the double's exact value, and the result is rounded half up to one
                // decimal, so 2.25 shows as "2.3km".
                double distance = MapUtils.getDistance(mLongitude, mLatitude, cabana.getLongitude(), cabana.getLatitude());
                BigDecimal b = new BigDecimal(distance);
                myViewHolder.mTvHouseDistance.setText(b.setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "km");
            } else {
                // Without location permission, the distance text shows a prompt to grant it
                // instead of a number.
                myViewHolder.mTvHouseDistance.setText("打开权限获取距离");
            }

            // 标签
            String[] labels = cabana.getCabanaLabels() == null ? new String[0] : cabana.getCabanaLabels().split(",");
            for (String label : labels) {
                TextView textView = new TextView(mContext);
                int paddingH = (int) mContext.getResources().getDimension(R.dimen.dp_10);
                int paddingV = (int) mContext.getResources().getDimension(R.dimen.dp_2);
                textView.setPadding(paddingH, paddingV, paddingH, paddingV);
                textView.setText(label);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.dp_10));
                textView.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.dp_10);
                myViewHolder.mLlHouseLabel.addView(textView, layoutParams);
            }

            // 是否收藏（更新）
            if (cabana.getCollect() != null && cabana.getCollect() == 1) {
                myViewHolder.mTvHouseCollect.setSelected(true);
                myViewHolder.mTvHouseCollect.setText("已收藏");
            } else {
                myViewHolder.mTvHouseCollect.setSelected(false);
                myViewHolder.mTvHouseCollect.setText("收藏");
            }

            // 导航
            myViewHolder.mIvHouseNavigation.setOnClickListener(v -> onHouseListener.navigation(cabana));
            // 收藏
            myViewHolder.mTvHouseCollect.setOnClickListener(v -> {
                // The selected state of the collect text decides the value sent: an unselected
                // text sends "1" and a selected one sends "0". The text view itself is passed
                // along too.
                onHouseListener.collect(cabana, !myViewHolder.mTvHouseCollect.isSelected() ? "1" : "0", myViewHolder.mTvHouseCollect);
            });
            // 留言
            myViewHolder.mTvHouseLeaveMessage.setOnClickListener(v -> onHouseListener.leaveMessage(cabana));
            // 分享
            myViewHolder.mTvHouseShare.setOnClickListener(v -> onHouseListener.share());
        }
    }

    private void setListener(BGABanner banner) {
        // 设置适配器
        banner.setAdapter((BGABanner.Adapter<ImageView, MyCabanaRes.ResultDataBean.PicListModel>) (banner1, itemView, model, position) -> {
            try {
                if (mContext != null) {
                    Glide.with(mContext).load(model.getPicUrl()).placeholder(R.mipmap.default_image_small)/*加载完成前的占位图*/
                            .error(R.mipmap.default_image_small)/*加载错误显示的图*/
                            .into(itemView);
                }
            } catch (Exception e) {

            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bn_house_banner)
        BGABanner mBnHouseBanner;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_distance)
        TextView mTvHouseDistance;
        @BindView(R.id.tv_house_address)
        TextView mTvHouseAddress;
        @BindView(R.id.ll_house_label)
        LinearLayout mLlHouseLabel;
        @BindView(R.id.iv_house_navigation)
        ImageView mIvHouseNavigation;
        @BindView(R.id.tv_house_collect)
        TextView mTvHouseCollect;
        @BindView(R.id.tv_house_leaveMessage)
        TextView mTvHouseLeaveMessage;
        @BindView(R.id.tv_house_share)
        TextView mTvHouseShare;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnHouseListener {
        void navigation(MyCabanaRes.ResultDataBean.CabanaModel cabana);

        void collect(MyCabanaRes.ResultDataBean.CabanaModel cabana, String state, TextView textView);

        void leaveMessage(MyCabanaRes.ResultDataBean.CabanaModel cabana);

        void share();
    }
}
