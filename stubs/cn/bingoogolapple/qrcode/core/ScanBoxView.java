// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.ScanBoxView), a camera scanner that is not rebuilt here.
// This plain stand-in only draws the scan frame and its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

/**
 * 扫描框：居中的方框和下方的提示文字。
 */
public class ScanBoxView extends View {

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String mTipText = "将二维码放入框内，即可自动扫描";
    private String mStatusText;

    public ScanBoxView(Context context) {
        super(context);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(0xFFFFFFFF);
        mFramePaint.setStrokeWidth(dp(2));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    /** 扫描框中央显示的状态文字（如相机不可用），null 为不显示 */
    void setStatusText(String statusText) {
        mStatusText = statusText;
        invalidate();
    }

    /**
     * Draws only a dimmed backdrop, a plain white square frame and centred text in this stub, with
     * no moving scan line or corner marks, unlike BGAQRCode's ScanBoxView, which animates a scan
     * line inside the box.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float size = Math.min(width, height) * 0.65f;
        float left = (width - size) / 2f;
        float top = (height - size) / 2f;
        canvas.drawColor(0x88000000);
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
        int textWidth = (int) Math.max(1, size);
        if (mStatusText != null) {
            drawText(canvas, mStatusText, left, top + size / 2f, textWidth);
        }
        if (mTipText != null) {
            drawText(canvas, mTipText, left, top + size + dp(16), textWidth);
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, int width) {
        StaticLayout layout = new StaticLayout(text, mTextPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }
}
