/*
 * Shows the signed-in user's profile page: avatar, nickname, health value, four social counters,
 * wallet balance, a live-broadcast entry and a contact row. Every network call goes through
 * MineFragPresent. Its results come back as raw JSON strings to the onResponse methods, which
 * parse them with Gson and fill the bound views. getData resets the screen to its logged-out
 * defaults and, when online, asks for the profile. onResume, onHiddenChanged and the event-bus
 * handler then refresh counters, balance and live permission. The click handler sends each row to
 * its activity, or to login when offline. The contact row chains a permission request, a contact
 * lookup, a confirmation dialog and the phone dialer.
 */
package com.garrolia.wisdomFarm.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.base.acp.Acp;
import com.garrolia.wisdomFarm.base.acp.AcpOptions;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.GetContactRes;
import com.garrolia.wisdomFarm.bean.res.GetFriendInfoRes;
import com.garrolia.wisdomFarm.bean.res.UserInfoRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.AcpListener;
import com.garrolia.wisdomFarm.livex.TCUserMgr;
import com.garrolia.wisdomFarm.livex.anchor.TCAnchorPrepareActivity;
import com.garrolia.wisdomFarm.livex.bean.res.GetUserLivePermissionRes;
import com.garrolia.wisdomFarm.ui.main.present.MineFragContact;
import com.garrolia.wisdomFarm.ui.main.present.MineFragPresent;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthRecordsActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineCollectActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFansActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineFollowActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineHealthQulityActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.OtherPersonalActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.PersonInfoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.WalletActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MyOrderActivity;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.squareup.picasso.Picasso;
import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.List;

public class MineFragment extends BaseFragment<MineFragContact.Presenter> implements MineFragContact.View {

    /**
     * Created in onCreateView and released in onDestroyView; unbinding a second time throws
     * IllegalStateException.
     */
    private Unbinder unbinder;
    @BindView(R.id.mineHeadPic)
    CircleTextImageView mineHeadPic;
    @BindView(R.id.mineNickName)
    TextView mineNickName;
    @BindView(R.id.healthCount)
    TextView healthCount;
    @BindView(R.id.followAcount)
    TextView followAcount;
    @BindView(R.id.fansAcount)
    TextView fansAcount;
    @BindView(R.id.dongtaiAcount)
    TextView dongtaiAcount;
    @BindView(R.id.collectAcount)
    TextView collectAcount;
    /**
     * Besides showing the balance, its current text is forwarded unchanged to the wallet screen
     * when the balance row is tapped.
     */
    @BindView(R.id.banlance)
    TextView banlance;
    /**
     * Starts hidden and is made visible only by a positive live-permission response.
     */
    @BindView(R.id.livePlayerLinear)
    LinearLayout livePlayerLinear;

    /**
     * Null until init runs, so init must precede any request, including the one inside getData.
     */
    private MineFragPresent mineFragPresent;
    /**
     * The last loaded or edited profile, or null when logged out or not yet loaded; the profile,
     * health and live rows route to login while it is null.
     */
    private UserInfoRes.ResultDataBean userInfoBean = null;

    /**
     * Reacts to two event codes. A login or logout runs a full reset and reload. A profile edit
     * applies the new avatar and nickname locally without a network round trip, then re-checks
     * live permission even if the event carried no data.
     */
    @Override
    public void receiveEvent(EventBean bean) {
        super.receiveEvent(bean);
        if (bean.getEventCode() == Config.EventBus_Code_LoginOrExit) {
            getData();
        }
        if (bean.getEventCode() == Config.EventBus_Code_ModifyUserInfo) {
            UserInfoRes.ResultDataBean data = (UserInfoRes.ResultDataBean) bean.getData();
            if (data != null) {
                userInfoBean = data;
                // An empty avatar URL keeps whatever image is already shown rather than clearing
                // it.
                if (!TextUtils.isEmpty(data.getHeadPic())) {
                    Picasso.with(getContext()).load(data.getHeadPic())
                            .error(R.mipmap.default_headicon)
                            .placeholder(R.mipmap.default_headicon)
                            .into(mineHeadPic);
                }
                mineNickName.setText(data.getNickName());
            }
            mineFragPresent.onGetLivePlayPermission();
        }

    }


    /**
     * Views must be bound before init and getData, because getData writes into them straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);

        init();
        getData();
        return view;
    }

    /**
     * The balance is fetched here only, so showing the fragment again through onHiddenChanged
     * leaves the balance as it was.
     */
    @Override
    public void onResume() {
        if (MyApplication.iSOnline()) {
            String userId = MyApplication.getUserId_2();
            mineFragPresent.onGeMyFriendInfo(userId);
            mineFragPresent.onGetBalance(userId);
            mineFragPresent.onGetLivePlayPermission();// 获取是否有直播权限


        }
        super.onResume();
    }

    /**
     * isHidden reflects the new state after super returns. The refresh therefore runs only when
     * the fragment becomes visible, and it skips the balance request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            if (MyApplication.iSOnline()) {
                String userId = MyApplication.getUserId_2();
                mineFragPresent.onGeMyFriendInfo(userId);
                mineFragPresent.onGetLivePlayPermission();
            }
        }
    }

    private void init() {
        mineFragPresent = new MineFragPresent(this);
    }

    /**
     * Resets every view to its logged-out default first. A stale profile from a previous account
     * never survives a logout, and the live row is hidden again. It then requests the profile only
     * when online; the counters and balance stay at their defaults until onResume or
     * onHiddenChanged requests them.
     */
    private void getData() {
        mineNickName.setText("点击登录");
        mineHeadPic.setImageResource(R.mipmap.default_headicon);
        banlance.setText("");
        followAcount.setText("0");
        fansAcount.setText("0");
        dongtaiAcount.setText("0");
        collectAcount.setText("0");
        livePlayerLinear.setVisibility(View.GONE);
        userInfoBean = null;

        if (MyApplication.iSOnline()) {
            String userId = MyApplication.getUserId_2();
            mineFragPresent.onGetUserInfo(userId);

        }

    }


    /**
     * Skips the toast when the host activity is gone or closing, since a toast then has no screen
     * to appear on.
     */
    @Override
    public void onErrorCallBack(Exception ex) {
        super.onErrorCallBack(ex);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    /**
     * Each response handler follows the same guard order: ignore a null body, ignore responses
     * that arrive after the activity has gone, then parse. The try block also catches a
     * NullPointerException from a missing result object, so a bad response leaves the screen
     * unchanged.
     */
    @Override
    public void onResponseUserInfo(String res) {
        if (res == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            UserInfoRes userInfoRes = new Gson().fromJson(res, UserInfoRes.class);
            if (userInfoRes.isSuccess()) {
                userInfoBean = userInfoRes.getResultData();
                if (userInfoBean.getHeadPic() != null && !TextUtils.isEmpty(userInfoBean.getHeadPic())) {
                    Picasso.with(getContext()).load(userInfoBean.getHeadPic())
                            .error(R.mipmap.default_headicon)
                            .placeholder(R.mipmap.default_headicon)
                            .into(mineHeadPic);
                }
                mineNickName.setText(userInfoBean.getNickName());
                // The health value is concatenated with an empty string to turn the number into
                // text; setText with a bare int would be read as a resource id.
                healthCount.setText(userInfoBean.getHealthValue() + "");
            } else {
                showToast(userInfoRes.getResultCode());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Fills the follow, fans, dynamics and collect counters from one response; on failure the
     * server's result code is shown as the toast text.
     */
    @Override
    public void onResponseInfo(String res) {
        if (res == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            GetFriendInfoRes getFriendInfoRes = new Gson().fromJson(res, GetFriendInfoRes.class);
            if (getFriendInfoRes.isSuccess()) {
                followAcount.setText(getFriendInfoRes.getResultData().getAttentionCount() + "");
                fansAcount.setText(getFriendInfoRes.getResultData().getFanCount() + "");
                dongtaiAcount.setText(getFriendInfoRes.getResultData().getDynamicCount() + "");
                collectAcount.setText(getFriendInfoRes.getResultData().getCollectCount() + "");
            } else {
                showToast(getFriendInfoRes.getResultCode());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The result object's toString gets a unit suffix appended, so a result of 12.5 is displayed
     * as 12.5 followed by the suffix.
     */
    @Override
    public void onResponseBalance(String res) {
        if (res == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            GetBalanceRes getBalanceRes = new Gson().fromJson(res, GetBalanceRes.class);
            if (getBalanceRes.isSuccess()) {
                banlance.setText(getBalanceRes.getResultData().toString() + "元");
            } else {
                showToast(getBalanceRes.getResultCode());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @OnClick({R.id.setting, R.id.mineInfo, R.id.healthLinear, R.id.followLinear,
            R.id.fansLinear, R.id.collectLinear, R.id.dynamicLinear,
            R.id.banlanceLinear, R.id.orderLinear, R.id.danganLinear, R.id.livePlayerLinear, R.id.contactLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting:
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.mineInfo://基本信息
                if (MyApplication.iSOnline() && userInfoBean != null) {
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    intent.putExtra("userInfo", userInfoBean);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.healthLinear://健康值
                if (MyApplication.iSOnline() && userInfoBean != null) {
                    Intent intent = new Intent(getActivity(), MineHealthQulityActivity.class);
                    intent.putExtra("healthValue", userInfoBean.getHealthValue());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.followLinear://关注
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getContext(), MineFollowActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.fansLinear://粉丝
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getContext(), MineFansActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.collectLinear://我的收藏
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getContext(), MineCollectActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.dynamicLinear://我的动态
                if (MyApplication.iSOnline()) {
                    // Opens the shared personal page for the current user, passing a follow flag
                    // of 0 along with the user's own id.
                    Intent intent = new Intent(getContext(), OtherPersonalActivity.class);
                    intent.putExtra("follow", 0);
                    intent.putExtra("userId", MyApplication.getUserId_2());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.banlanceLinear://我的余额
                if (MyApplication.iSOnline()) {
                    Intent intent = new Intent(getContext(), WalletActivity.class);
                    // Passes the displayed text including its suffix, or an empty string if no
                    // balance response has arrived yet.
                    intent.putExtra("balance", banlance.getText().toString());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.orderLinear://我的订单
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getContext(), MyOrderActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.danganLinear://我的档案
                if (MyApplication.iSOnline()) {
                    startActivity(new Intent(getActivity(), HealthRecordsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.livePlayerLinear://直播分享（直播）
                // This row only becomes visible after a positive permission response. It also
                // needs the loaded profile, because userInfoBean is read below.
                if (MyApplication.iSOnline() && userInfoBean != null) {
                    TCUserMgr.getInstance().setNickName(userInfoBean.getNickName());
                    TCUserMgr.getInstance().setAvatar(userInfoBean.getHeadPic());
                    TCUserMgr.getInstance().setUserSex(userInfoBean.getSex());
                    Intent tanchuangIntent = new Intent(getActivity(), TCAnchorPrepareActivity.class);
                    startActivity(tanchuangIntent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            // Not gated on login; the contact number is requested after the call permission is
            // granted.
            case R.id.contactLinear:
                requestPermission();
                break;

        }
    }

    /**
     * A successful result is handed to callDiPhone. Any exception thrown there, such as from a
     * null number, is caught by this method's try block.
     */
    @Override
    public void onResponseContact(String res) {
        if (res == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            GetContactRes getContactRes = new Gson().fromJson(res, GetContactRes.class);
            if (getContactRes.isSuccess()) {
                callDiPhone(getContactRes.getResultData());
            } else {
                showToast(getContactRes.getResultCode());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * A failed or zero result leaves the row unchanged, so a row already shown stays visible until
     * getData runs.
     */
    @Override
    public void onResponseLivePlayPermission(String res) {
        if (res == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            GetUserLivePermissionRes getUserLivePermissionRes = new Gson().fromJson(res, GetUserLivePermissionRes.class);
            // Only a result of exactly 1 shows the live row; getData hides it again on a login change.
            if (getUserLivePermissionRes.isSuccess() && getUserLivePermissionRes.getResultData() == 1) {//有直播权限
                livePlayerLinear.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * The request is asynchronous; onGranted fetches the contact number, and onResponseContact
     * then opens the dialog.
     */
    private void requestPermission() {
        String[] permissions = new String[]{"android.permission.CALL_PHONE"};
        Acp.getInstance(getContext()).request(new AcpOptions.Builder().setPermissions(permissions).build(), new AcpListener() {
            @Override
            public void onGranted() {
                mineFragPresent.onGetContact();
            }

            @Override
            public void onDenied(List<String> permissions) {
                showToast("权限拒绝");
            }
        });
    }

    /**
     * Splits the number on hyphens into a main number and an optional extension. One part dials
     * the whole string. Two parts are joined with the hyphen dropped, so A-B dials AB. Three or
     * more keep the first two joined by a hyphen and use the third as the extension, so A-B-C
     * dials A-B with extension C, and any fourth part is ignored. Zero parts only happen when the
     * string consists of hyphens alone.
     */
    private void callDiPhone(String phonNUm) {
        String phone = "";
        String extension = "";
        String[] phonNUms = phonNUm.split("-");
        if (phonNUms.length == 0) {
            showToast("获取联系号码失败...");
            return;
        }
        if (phonNUms.length == 1) {
            phone = phonNUm;
        }
        if (phonNUms.length == 2) {
            phone = phonNUms[0] + phonNUms[1];
        }
        if (phonNUms.length >= 3) {
            phone = phonNUms[0] + "-" + phonNUms[1];
            extension = phonNUms[2];
        }
        NormalDialog dialog = new NormalDialog(getActivity());
        dialog.setTitleText("温馨提示");
        // The extension is empty unless the number had three or more parts, and the text includes
        // the extension clause either way.
        dialog.setContentText("是否拨打电话：" + phone + "？如若拨打，分机号请拨" + extension);
        // phone is reassigned above, so it is not effectively final and the anonymous callback
        // cannot capture it directly; this copy can be captured.
        String finalPhone = phone;
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                callPhone(finalPhone);
            }

            @Override
            public void onCancel(NormalDialog dialog) {

            }
        });
        dialog.show();


    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the actual call to the
     * user.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Unbinding nulls the bound view fields and detaches their click listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
