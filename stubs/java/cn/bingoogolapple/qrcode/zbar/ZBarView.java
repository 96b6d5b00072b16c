// Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode, ZBar decoder): see QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The format list is ignored; BGAQRCode uses it when the type is CUSTOM.
     */
    public void setType(BarcodeType barcodeType, List<?> customBarcodeFormatList) {
        mBarcodeType = barcodeType;
    }
}
