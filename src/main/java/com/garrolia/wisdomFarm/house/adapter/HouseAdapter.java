/*
 * Binds a list of cabana entries to rows that show a picture banner, name, address, distance from
 * a set location, comma-separated labels and a collect toggle. onBindViewHolder resets recycled
 * state, fills the views from the entry and wires the navigation, collect, leave-message and share
 * taps to four listeners that callers inject through setters. setLocation stores the origin and a
 * permission flag and then rebinds all rows, so the distance text depends on it having been
 * called. The holder's views are bound from the row layout that getLayoutId names.
 */
package com.garrolia.wisdomFarm.house.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.farm.model.PicListModel;
import com.garrolia.wisdomFarm.house.interfaces.CollectListener;
import com.garrolia.wisdomFarm.house.interfaces.LeaveMessageListener;
import com.garrolia.wisdomFarm.house.interfaces.NavigationListener;
import com.garrolia.wisdomFarm.house.interfaces.ShareListerner;
import com.garrolia.wisdomFarm.house.model.CabanaListModel;
import com.garrolia.wisdomFarm.house.model.CabanaModel;
import com.garrolia.wisdomFarm.util.MapUtils;
import com.garrolia.wisdomFarm.weight.GlideImageLoader;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends SimpleRecAdapter<CabanaListModel, HouseAdapter.MyViewHolder> {

    private NavigationListener mNavigationListener;
    private CollectListener mCollectListener;
    private LeaveMessageListener mLeaveMessageListener;
    private ShareListerner mShareListener;

    /**
     * Origin of the distance calculation; only read when mIsLocationAllowed is true.
     */
    private double mLongitude, mLatitude;

    public HouseAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CabanaListModel temp = data.get(position);
        // Labels are appended on every bind, so without this clear a recycled row would keep the
        // previous entry's labels.
        holder.mLlHouseLabel.removeAllViews();
        //初始化Banner
        holder.mBnHouseBanner.setImageLoader(new GlideImageLoader());
        // Banner setup repeats on each bind; the delay is in milliseconds, so pages turn every
        // three seconds.
        holder.mBnHouseBanner.setDelayTime(3000);
        LinearLayout mLlIndicator = holder.mBnHouseBanner.findViewById(R.id.circleIndicator);
        // The cast assumes the indicator sits in a RelativeLayout; the bottom margin lifts it by
        // the dp_14 dimension above the banner's edge.
        RelativeLayout.LayoutParams paramsIndicator = (RelativeLayout.LayoutParams) mLlIndicator.getLayoutParams();
        paramsIndicator.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.dp_14));
        mLlIndicator.setLayoutParams(paramsIndicator);
        // With a null picture list, the banner is emptied so a recycled row's images do not linger.
        if (temp.getPicList() != null) {
            // Only the URLs are passed to the banner, in the same order as the picture list.
            List<String> imgList = new ArrayList<>();
            for (PicListModel model : temp.getPicList()) {
                imgList.add(model.getPicUrl());
            }
            holder.mBnHouseBanner.setImages(imgList);
            holder.mBnHouseBanner.start();
        } else {
            holder.mBnHouseBanner.update(new ArrayList<String>());
        }
        CabanaModel cabanaModel = temp.getCabana();
        // A missing cabana blanks the texts, resets collect to unselected and removes the click
        // listeners, so the recycled row neither shows nor acts on the previous entry; the banner
        // set above is kept.
        if (cabanaModel == null) {
            holder.mTvHouseName.setText("");
            holder.mTvHouseAddress.setText("");
            holder.mTvHouseDistance.setText("");
            holder.mTvHouseCollect.setSelected(false);
            holder.mTvHouseCollect.setText(R.string.all_collect);
            holder.mIvHouseNavigation.setOnClickListener(null);
            holder.mTvHouseCollect.setOnClickListener(null);
            holder.mTvHouseLeaveMessage.setOnClickListener(null);
            holder.mTvHouseShare.setOnClickListener(null);
            return;
        }
        holder.mTvHouseName.setText(cabanaModel.getCabanaName());
        holder.mTvHouseAddress.setText(cabanaModel.getAddress());
        // Without permission, a prompt text replaces the distance; the flag stays false until
        // setLocation is called.
        if (mIsLocationAllowed) {
            BigDecimal mBigDecimal = new BigDecimal(
                    MapUtils.getDistance(mLongitude, mLatitude, cabanaModel.getLongitude(), cabanaModel.getLatitude()));
            // The distance is rounded half up to one decimal and suffixed with km: a raw 3.46
            // becomes 3.5km, and 12.04 becomes 12.0km.
            holder.mTvHouseDistance.setText(mBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP) + "km");
        } else {
            holder.mTvHouseDistance.setText("打开权限获取距离");
        }
        String labels = cabanaModel.getCabanaLabels();
        // Each comma-separated part becomes its own padded chip with white text on the
        // bg_corners_4dp_solid_bbb background; for "wifi,parking", two chips are added in that
        // order, each with a dp_10 right margin.
        for (String label : labels.split(",")) {
            TextView mTvLabel = new TextView(context);
            mTvLabel.setPadding((int) context.getResources().getDimension(R.dimen.dp_10),
                    (int) context.getResources().getDimension(R.dimen.dp_2),
                    (int) context.getResources().getDimension(R.dimen.dp_10),
                    (int) context.getResources().getDimension(R.dimen.dp_2));
            mTvLabel.setText(label);
            mTvLabel.setTextColor(getColor(R.color.color_FFFFFF));
            mTvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
            mTvLabel.setBackgroundResource(R.drawable.bg_corners_4dp_solid_bbb);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.rightMargin = (int) context.getResources().getDimension(R.dimen.dp_10);
            holder.mLlHouseLabel.addView(mTvLabel, mParams);
        }
        // A null collect flag counts as not collected; only the value 1 selects the view and shows
        // the collected text.
        if (cabanaModel.getCollect() != null && cabanaModel.getCollect() == 1) {
            holder.mTvHouseCollect.setSelected(true);
            holder.mTvHouseCollect.setText(R.string.all_collected);
        } else {
            holder.mTvHouseCollect.setSelected(false);
            holder.mTvHouseCollect.setText(R.string.all_collect);
        }
        // Each handler captures this bind's cabanaModel, so rebinding a recycled row replaces the
        // handlers with ones for the new entry.
        holder.mIvHouseNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigationListener.navigation(cabanaModel);
            }
        });
        holder.mTvHouseCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The requested state is the opposite of the current selection: "1" when not yet
                // collected, "0" when collected. The view itself is passed so the receiver can
                // update it after the request.
                mCollectListener.collect(cabanaModel, !holder.mTvHouseCollect.isSelected() ? "1" : "0",
                        holder.mTvHouseCollect);
            }
        });
        holder.mTvHouseLeaveMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLeaveMessageListener.leaveMessage(cabanaModel);
            }
        });
        holder.mTvHouseShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mShareListener.share();
            }
        });
    }

    /**
     * Non-static inner class; its annotated fields are filled when the holder is created and are
     * what onBindViewHolder writes to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bn_house_banner)
        Banner mBnHouseBanner;

        @BindView(R.id.iv_house_navigation)
        ImageView mIvHouseNavigation;

        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_distance)
        TextView mTvHouseDistance;
        @BindView(R.id.tv_house_address)
        TextView mTvHouseAddress;

        @BindView(R.id.ll_house_label)
        LinearLayout mLlHouseLabel;

        @BindView(R.id.tv_house_collect)
        TextView mTvHouseCollect;
        @BindView(R.id.tv_house_leaveMessage)
        TextView mTvHouseLeaveMessage;
        @BindView(R.id.tv_house_share)
        TextView mTvHouseShare;

        public MyViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    public void setNavigationListener(NavigationListener navigationListener) {
        mNavigationListener = navigationListener;
    }

    public void setCollectListener(CollectListener collectListener) {
        mCollectListener = collectListener;
    }

    public void setLeaveMessageListener(LeaveMessageListener leaveMessageListener) {
        mLeaveMessageListener = leaveMessageListener;
    }

    public void setShareListener(ShareListerner shareListener) {
        mShareListener = shareListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_house;
    }

    /**
     * Default false, so rows show the permission prompt until setLocation passes true.
     */
    private boolean mIsLocationAllowed;

    public void setLocation(double longitude, double latitude, boolean isLocationAllowed) {
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mIsLocationAllowed = isLocationAllowed;
        // Rebinding every row makes all visible distance texts reflect the new origin and
        // permission flag at once.
        notifyDataSetChanged();
    }
}
