/*
 * Runs a camera QR-code scanner screen. After binding views and registering itself as the scanner
 * delegate, it requests camera permission and starts preview and detection only once granted. Each
 * decoded result vibrates the device and opens a web view with the raw text as its "url" extra.
 * The camera stops in onStop and is restarted through onRestart's new permission request. The
 * scanner view is released in onDestroy.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.acp.Acp;
import com.garrolia.wisdomFarm.base.acp.AcpOptions;
import com.garrolia.wisdomFarm.listener.AcpListener;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;

import java.util.List;

public class QRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.zx_qr_scan)
    ZXingView mZxQrScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_qrcode);
        // Binding must follow setContentView so the annotated views exist before init uses them.
        ButterKnife.bind(this);
        init();
        // Runs after init so the delegate is set before any scan can deliver callbacks.
        requestPermission();
    }

    private void init() {
        this.headTitle.setText("扫一扫");
        this.mZxQrScan.setDelegate(this);
    }

    private void requestPermission() {
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(new String[]{"android.permission.CAMERA"}).build(), new AcpListener() {
            @Override
            public void onGranted() {
                QRCodeActivity.this.mZxQrScan.startCamera();
                // Preview starts first, then decoding with the scan rectangle drawn.
                QRCodeActivity.this.mZxQrScan.startSpotAndShowRect();
            }

            @Override
            public void onDenied(List<String> permissions) {
                QRCodeActivity.this.showToast("权限拒绝");
            }
        });
    }

    @OnClick({R.id.headLeftBack})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", result);
        startActivity(intent);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = this.mZxQrScan.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // Repeated dark callbacks would otherwise append the hint again each time.
            if (!tipText.contains(ambientBrightnessTip)) {
                this.mZxQrScan.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else if (tipText.contains(ambientBrightnessTip)) {
            // Cuts at the hint's first occurrence, so "Tip" plus the hint goes back to "Tip".
            this.mZxQrScan.getScanBoxView().setTipText(tipText.substring(0, tipText.indexOf(ambientBrightnessTip)));
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

    private void vibrate() {
        ((Vibrator) getSystemService("vibrator")).vibrate(200);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stopped the camera, so coming back must start it again after rechecking
        // permission.
        requestPermission();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mZxQrScan.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mZxQrScan.onDestroy();
    }
}
