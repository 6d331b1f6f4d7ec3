// Stand-in for BGAQRCode-ZXing (cn.bingoogolapple.qrcode.zxing.ZXingView), a camera scanner that is not rebuilt
// here. This plain stand-in opens no camera and never reports a scan.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * ZXing 扫码视图（替身）。
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
