/*
 * Prepares a live room before broadcasting. Once the requested permissions are granted, it starts
 * a location lookup and a two-step login: a GET fetches an app id and signature, and loginMLVB
 * passes them to TCUserMgr. The user picks one cover photo in an album. The photo returns through
 * onActivityResult and is uploaded, and the returned URL goes into coverUrl and into TCUserMgr.
 * The start button retries the login until isLoginSuccess is true. After that it checks the title,
 * network and cover, posts an open-room request and, on success, launches TCCameraAnchorActivity
 * and closes itself.
 */
package com.garrolia.wisdomFarm.livex.anchor;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.acp.Acp;
import com.garrolia.wisdomFarm.base.acp.AcpOptions;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.UpLoadFileReq;
import com.garrolia.wisdomFarm.bean.res.UploadFileRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.listener.AcpListener;
import com.garrolia.wisdomFarm.livex.TCUserMgr;
import com.garrolia.wisdomFarm.livex.bean.req.GetSignReq;
import com.garrolia.wisdomFarm.livex.bean.req.OpenOrCloseLiveRoomReq;
import com.garrolia.wisdomFarm.livex.bean.res.GetSignRes;
import com.garrolia.wisdomFarm.livex.common.net.TCHTTPMgr;
import com.garrolia.wisdomFarm.ui.circle.adapter.PublishImageGridAdapter;
import com.garrolia.wisdomFarm.utils.GlideEngine;
import com.garrolia.wisdomFarm.utils.NetWorkUtils;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.NoScrollGridView;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements the location callback so that startLocation can pass this activity itself to
 * TCLocationHelper.
 */
public class TCAnchorPrepareActivity extends BaseActivity implements TCLocationHelper.OnLocationListener {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.startPlay)
    TextView startPlay;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.contentLength)
    TextView contentLength;
    @BindView(R.id.imageGrid)
    NoScrollGridView imageGrid;
    /**
     * Views handed to the grid adapter; each addImageView call clears and refills this list.
     */
    private List<View> imageViewList;
    private PublishImageGridAdapter gridAdapter;
    /**
     * Photos chosen in the album. The album allows one pick at a time, and the current selection
     * is passed back to it as preselected.
     */
    private ArrayList<Photo> selectList;
    /**
     * Set only from the upload response; the start button refuses to open the room while this is
     * empty.
     */
    private String coverUrl;

    /**
     * Read once in init and later sent as the room id.
     */
    private String phone;
    /**
     * Written only by the login callbacks, it decides whether a start tap retries the login or
     * opens the room.
     */
    private boolean isLoginSuccess = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_anchor_prepare);
        ButterKnife.bind(this);
        // init must come first because addImageView relies on the lists and adapter it creates.
        init();
        setListener();
        checkPermission();

        // With nothing selected yet, this first build shows only the add-image placeholder.
        addImageView();
    }

    private void init() {
        headTitle.setText("创建直播间");
        phone = SpUtil.getString(this,"phone");
        selectList = new ArrayList<>();
        imageViewList=new ArrayList<>();
        gridAdapter = new PublishImageGridAdapter(this);
        imageGrid.setAdapter(gridAdapter);
    }

    private void setListener() {
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 30, so 12 typed characters display "12/30";
                // this watcher only displays the count.
                contentLength.setText(s.length()+"/30");
            }
        });
    }

    /**
     * Asks for storage, phone-state and audio permissions together. Only a full grant starts
     * location and login. A denial shows a toast, and the start button can still call
     * startTxLiveplay later.
     */
    private void checkPermission() {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO
        };
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(permissions).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        startLocation();
                        startTxLiveplay();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        showToast("权限拒绝,无法正常使用...");
                    }
                });
    }

    private void startTxLiveplay() {
        // When offline this returns before the loading indicator appears, so the button text stays
        // as it was.
        if (!MyApplication.iSOnline()) return;
        showLoading();
        GetSignReq getSignReq = new GetSignReq();
        getSignReq.userId = SpUtil.getString(this,"phone");
        OkHttpUtil.doGet(getSignReq,MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Callbacks may arrive while the activity is closing, so UI work is skipped in
                // that case.
                if (isFinishing())return;

                hideLoading();
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing())return;
                if (response ==null)return;

                try{
                    GetSignRes res = new Gson().fromJson(response,GetSignRes.class);
                    // On success the loading indicator stays visible; loginMLVB's callbacks hide
                    // it once the SDK login finishes.
                    if (res.isSuccess()){
                        loginMLVB(res.getResultData().getSdkAppId(),res.getResultData().getSign());
                    }else{
                        // The server's result code is shown directly as the toast text.
                        showToast(res.getResultCode());
                        hideLoading();
                    }
                }catch (Exception e){
                    // A response that cannot be parsed into GetSignRes just removes the loading
                    // indicator.
                    hideLoading();
                }
            }
        });
    }

    /**
     * Logs into the live SDK using the stored phone as the user id. Success sets isLoginSuccess
     * and relabels the button to start. Failure clears the flag and shows the retry dialog.
     */
    private void loginMLVB(final long sdkAppId,final String sign) {
        TCUserMgr.getInstance().loginInternal(SpUtil.getString(this,"phone"),
                sdkAppId, sign, new TCHTTPMgr.Callback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        hideLoading();
                        isLoginSuccess = true;
                        startPlay.setText("开始直播");
                    }

                    @Override
                    public void onFailure(int code, final String msg) {
                        if (isFinishing())return;
                        hideLoading();
                        isLoginSuccess = false;
                        showLoginError();

                    }
                });
    }

    private void showLoginError() {
        // The login label signals that the next tap on startPlay reruns startTxLiveplay, because
        // isLoginSuccess is now false.
        startPlay.setText("登录");
        final NormalDialog dialog = new NormalDialog(this);
        dialog.setTitleText("提示");
        dialog.setContentText("直播间初始化失败，请点击页面下方按钮重新登录");
        dialog.setSingleButton(true);
        dialog.setOnDialogSingleButtonCalback(new NormalDialog.OnDialogSingleButtonCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void startLocation(){
        // The lookup runs only when TCLocationHelper reports the location permission, which
        // checkPermission does not request. Without it the location in TCUserMgr stays unset.
        if(TCLocationHelper.checkLocationPermission(this)) {
            TCLocationHelper.getMyLocation(this, this);
        }
    }

    @Override
    public void onLocationChanged(int error, double latitude, double longitude, String address) {
        // The address is stored whatever value error holds, and the coordinates go unused. The
        // open-room request and startPublish read the address back from TCUserMgr.
        TCUserMgr.getInstance().setLocation(address);
    }

    /**
     * Rebuilds every grid cell. Each selected photo gets a thumbnail with a close button; if
     * nothing is selected, a single add placeholder is shown. The finished list is then handed to
     * the adapter.
     */
    private void addImageView() {
        // Each cell is a square a quarter of (window width − 120), so a width of 1080 gives (1080
        // − 120) / 4 = 240.
        int width = Utils.getWindowWidth(this)-120;
        imageViewList.clear();
        if (selectList!=null){
            for (int i = 0; i <selectList.size(); i++) {
                View img = LayoutInflater.from(this).inflate(R.layout.item_addimage,null);
                ImageView ivAdd = img.findViewById(R.id.addImage);
                ImageView ivClose = img.findViewById(R.id.close);
                ViewGroup.LayoutParams params = ivAdd.getLayoutParams();
                params.width = params.height =width/4;
                ivAdd.setLayoutParams(params);
                ivClose.setVisibility(View.VISIBLE);

                Picasso.with(this).load(new File(selectList.get(i).path)).into(ivAdd);
                // Close clears the entire selection rather than just this photo, then rebuilds the
                // grid, which brings back the add placeholder.
                ivClose.setOnClickListener(v -> {
                    selectList.clear();
                    addImageView();
                });

                imageViewList.add(img);
            }
        }
        // The placeholder appears only when the selection is empty, so a chosen photo must be
        // closed before another can be picked.
        if (selectList==null||selectList.size()==0){

            View img = LayoutInflater.from(this).inflate(R.layout.item_addimage,null);
            ImageView ivAdd = img.findViewById(R.id.addImage);
            ViewGroup.LayoutParams params = ivAdd.getLayoutParams();
            params.width = params.height =width/4;
            ivAdd.setLayoutParams(params);

            ivAdd.setImageResource(R.mipmap.addimg_1x);

            // Tapping the placeholder opens the album; the chosen photo comes back through
            // onActivityResult.
            ivAdd.setOnClickListener(v -> setIvClick());

            imageViewList.add(img);
        }
        gridAdapter.setList(imageViewList);

    }

    private void setIvClick(){
        // Limits the pick to one photo and preselects the current choice. The authority must match
        // a FileProvider declared for this package, and the result returns under
        // Config.Request_Code_VideoOrImage.
        EasyPhotos.createAlbum(this,
                true,
                GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName()+".fileprovider")
                .setCount(1)
                .setSelectedPhotos(selectList)
                .start(Config.Request_Code_VideoOrImage);
    }

    @OnClick({R.id.headLeftBack, R.id.startPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.startPlay:
                // Until the login succeeds, the start button acts as a retry of the whole
                // signature-and-login chain.
                if (!isLoginSuccess){
                    startTxLiveplay();
                    return;
                }
                // The title is trimmed, so a title made only of spaces counts as missing.
                if (content.getText().toString().trim().length()==0){
                    showToast("请输入直播间标题");
                    return;
                }
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    showToast("当前网络环境不能发布直播");
                    return;
                }
                // coverUrl is filled only by a successful upload, so just picking a photo does not
                // pass this check.
                if (TextUtils.isEmpty(coverUrl)){
                    showToast("请设置直播封面");
                    return;
                }
                OpenOrCloseLiveRoom();
                break;
        }
    }

    /**
     * Sends the room fields as JSON, with openFlag "1", the phone as roomId and the trimmed title.
     * Only a success result moves on to startPublish; a failure shows the result code and keeps
     * the user on this screen.
     */
    private void OpenOrCloseLiveRoom() {
        OpenOrCloseLiveRoomReq  request = new OpenOrCloseLiveRoomReq();
        request.openFlag  = "1";
        request.coverUrl = coverUrl;
        request.roomId = phone;
        request.roomTitle = content.getText().toString().trim();
        // The location stays empty until the location helper answers.
        request.roomAddr = TCUserMgr.getInstance().getLocation();
        request.roomDesc = "";
        request.userId = MyApplication.getUserId_2();

        Gson gson = new Gson();
        // The request object is turned into a Gson tree and then a string, and that string becomes
        // the POST body.
        JsonElement element = gson.toJsonTree(request);
        JsonObject object = element.getAsJsonObject();

        OkHttpUtil.doPostJson(request.url,object.toString(),MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing())return;
                // Unlike the other requests, no loading indicator is shown here, so there is none
                // to hide.
                showToast("网络连接失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing())return;
                if (response == null)return;

                try{
                    CommonRes res = new Gson().fromJson(response,CommonRes.class);
                    if (res.isSuccess()){
                        startPublish();
                    }else{
                        showToast(res.getResultCode());
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Passes the title plus TCUserMgr's user id, nickname, avatar, cover and location to the
     * camera screen. It then finishes, so going back skips this screen.
     */
    private void startPublish() {
        Intent intent = new Intent(this, TCCameraAnchorActivity.class);
        intent.putExtra("room_title", content.getText().toString().trim());
        intent.putExtra("user_id", TCUserMgr.getInstance().getUserId());
        intent.putExtra("user_nick", TCUserMgr.getInstance().getNickname());
        intent.putExtra("user_headpic", TCUserMgr.getInstance().getAvatar());
        // The cover was stored in TCUserMgr by upLoadImageToService when the upload finished.
        intent.putExtra("cover_pic", TCUserMgr.getInstance().getCoverPic());
        intent.putExtra("user_location", TCUserMgr.getInstance().getLocation());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album returns no data and leaves the current selection as it was.
        if (data==null)return;

        if (requestCode==Config.Request_Code_VideoOrImage){
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos!=null&&resultPhotos!=null&&resultPhotos.size()>0){
                selectList.clear();
                // The new pick replaces the old selection instead of adding to it.
                selectList.addAll(resultPhotos);
                File file = new File(selectList.get(0).path);
                // Uploads the first photo right away, so the cover URL can be ready before the
                // user taps start.
                upLoadImageToService(file);
            }
        }

    }

    /**
     * Uploads the file under the form field "files". A success stores the returned picture URL as
     * the cover and rebuilds the grid; other outcomes only show a toast.
     */
    private void upLoadImageToService(File file) {
        showLoading();
        OkHttpUtil.upFile(new UpLoadFileReq(),MyApplication.getToken(), "files",file, new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing())return;

                hideLoading();
                showToast("上传失败...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (response ==null)return;
                if (isFinishing())return;
                hideLoading();

                try{
                    UploadFileRes res = new Gson().fromJson(response,UploadFileRes.class);
                    if (res.isSuccess()){
                        List<UploadFileRes.ResultDataBean> list = res.getResultData();
                        if (list!=null){
                            // Each returned item overwrites coverUrl and TCUserMgr's cover, so
                            // with two items the second URL is kept.
                            for (UploadFileRes.ResultDataBean item : list){
                                coverUrl  = item.getPictureUrl();
                                TCUserMgr.getInstance().setCoverPic(coverUrl);
                            }
                            // The thumbnail appears only here. If the upload fails, selectList
                            // already holds the photo but the grid still shows the placeholder.
                            addImageView();
                        }else{
                            showToast("图像上传失败");
                        }
                    }else{
                        showToast(res.getResultCode());
                    }
                }catch (Exception e){

                }
            }
        } );

    }
}
