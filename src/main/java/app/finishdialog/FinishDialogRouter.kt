/*
 * Exposes FinishGameDialog through the IFinishDialog router interface, registered with ARouter
 * under /szxd/finishDialog. showFinishDialog shows the dialog and only then hands it the
 * background, confirm and cancel callbacks through static setters, so the dialog reads them from
 * shared static state rather than from its show arguments. The cancel text and cancel callback
 * become the dialog's lottery button text and lottery callback.
 */
package app.finishdialog

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.z_new_szxd.widget.FinishGameDialog
import com.synonor.router.impl.IFinishDialog

@Route(path = "/szxd/finishDialog")
class FinishDialogRouter : IFinishDialog {

    /**
     * Nothing is prepared at init; all work happens when showFinishDialog is called.
     */
    override fun init(context: Context?) {
    }

    override fun showFinishDialog(
        fragmentManager: FragmentManager,
        title: String?,
        des: String?,
        sportType: Int?,
        isTrainMeet: Boolean,
        confirmText: String?,
        cancelText: String?,
        confirmCallback: (() -> Unit)?,
        backgroundCallback: (() -> Bitmap)?,
        cancelCallback: (() -> Unit)?
    ) {
        FinishGameDialog.show(
            fragmentManager,
            title,
            des,
            sportType,
            btnName = confirmText,
            lotteryName = cancelText
        )
        FinishGameDialog.setBackgroundProvider(backgroundCallback)
        FinishGameDialog.setConfirmCallback(confirmCallback)
        FinishGameDialog.setLotteryCallback(cancelCallback)
    }
}
