/*
 * Shows a QR code for a share link. initData puts the title and detail from the intent on screen.
 * It then sends them, the other intent values and the account id to the share-url service, off the
 * main thread. On the main thread the returned data goes through NoticeTracker.shareLink and is
 * encoded into the image view. A failed request only toasts, and a reply with null data draws
 * nothing.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.run.NoticeTracker
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ShareUrlParam
import com.synonor.common.utils.LoginManager
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import rx.RxSchedulers
import util.ToastUtils

/**
 * 二维码名片: asks the server for the share link of what the caller names (action, id, title,
 * detail, portraitUrl, cyclem) and shows it as a QR code, as NoticeTracker's name card shares it.
 */
class QRCodeActivity : BaseTitleActivity() {

    override fun setContView(): View = View.inflate(this, R.layout.activity_qr_code, null)

    override fun initData() {
        val title = intent.getStringExtra("title") ?: ""
        val detail = intent.getStringExtra("detail") ?: ""
        setTitle("二维码")
        isShowBack(true)
        findViewById<TextView>(R.id.tv_qr_code_title).text = title
        findViewById<TextView>(R.id.tv_qr_code_detail).text = detail
        AppModule.instance.service.getShareUrl(
            ShareUrlParam(
                cyclem = intent.getStringExtra("cyclem")?.toIntOrNull() ?: 999,
                detail = detail,
                id = intent.getStringExtra(AppConfig.ID_KEY) ?: "",
                portraitUrl = intent.getStringExtra("portraitUrl") ?: "",
                runningGroupId = "",
                shareType = intent.getStringExtra(AppConfig.ACTION_KEY) ?: "",
                title = title,
                userId = LoginManager.getAccountId()
            )
        ).compose(RxSchedulers.ioToMain()).subscribe(object : Observer<BaseResponse<String>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {
                ToastUtils.show("当前网络不给力，请稍后再试")
            }

            override fun onComplete() {}
            override fun onNext(response: BaseResponse<String>) {
                // The return inside the elvis leaves onNext early, so a null payload leaves the
                // image empty.
                val link = NoticeTracker.shareLink(response.data ?: return)
                // The code is a square half the screen width. On a 1080-pixel-wide screen it is
                // 540 by 540 pixels.
                val size = resources.displayMetrics.widthPixels / 2
                findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(
                    QRCodeEncoder.syncEncodeQRCode(link, size, 0xff000000.toInt(), null)
                )
            }
        })
    }

    override fun initListener() {
    }

    override fun processClick(v: View?) {
    }
}
