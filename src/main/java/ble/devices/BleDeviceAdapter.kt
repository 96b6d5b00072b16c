/*
 * Binds rows of BLE devices. Each row shows the device name and either a connect label or a
 * spinning icon, chosen by the item's load flag. convert runs for every bound row and passes the
 * icon to setRotating, which starts or clears a rotation on that view.
 */
package ble.devices

import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.bean.BleDeviceBean

class BleDeviceAdapter : BaseQuickAdapter<BleDeviceBean, BaseViewHolder>(R.layout.item_blue_tooth_list) {

    fun setRotating(view: ImageView, isRotating: Boolean) {
        // Pivots at half the view's width and height, so the icon spins about its centre.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.repeatCount = Int.MAX_VALUE //设置动画的反复次数
        rotateAnimation.fillAfter = true    //设置为true，动画转化结束后不回到起始位置
        rotateAnimation.duration = 1000     //设置动画的过渡时间
        rotateAnimation.interpolator = AccelerateInterpolator()     //设置插入器
        rotateAnimation.fillAfter = true
        if (isRotating) {
            view.startAnimation(rotateAnimation)
        } else {
            view.clearAnimation()
        }

    }

    override fun convert(holder: BaseViewHolder, item: BleDeviceBean) {
        // Shows the device's name.
        holder.setText(R.id.tvName, item.bleDevice.name)
        if (item.load) {
            holder.setVisible(R.id.tvConnect, false)
            holder.setVisible(R.id.ivConnect, true)
            setRotating(holder.getView(R.id.ivConnect), true)
        } else {
            holder.setVisible(R.id.tvConnect, true)
            holder.setVisible(R.id.ivConnect, false)
            // Cleared explicitly because a recycled holder may still carry the spin from an
            // earlier loading row.
            setRotating(holder.getView(R.id.ivConnect), false)
        }
    }
}
