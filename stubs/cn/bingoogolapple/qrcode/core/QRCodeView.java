// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), a camera scanner that is not rebuilt here.
// This plain stand-in opens no camera and never reports a scan: it shows the scan frame and says that no camera
// is available.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 扫码视图（替身）：没有相机，不会扫到任何内容，也不会回调 Delegate。
 */
public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;
    protected final ScanBoxView mScanBoxView;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** 打开相机：这里没有相机，只在扫描框里提示 */
    public void startCamera() {
        // Opens no camera and never calls the delegate; BGAQRCode opens one, reporting failure via
        // onScanQRCodeOpenCameraError.
        mScanBoxView.setStatusText("相机不可用");
    }

    /** 开始识别并显示扫描框：没有相机时不会识别到任何内容 */
    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        mScanBoxView.setStatusText(null);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        /** 扫描成功 */
        void onScanQRCodeSuccess(String result);

        /** 环境亮度变化 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }
}
