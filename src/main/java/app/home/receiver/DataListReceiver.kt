/*
 * Relays the list parcelled under the "dataList" extra to the settable callback; a null intent or
 * absent extra sends an empty list, and with no callback set nothing runs.
 */
package app.home.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean

class DataListReceiver : BroadcastReceiver() {
    var callback: ((ArrayList<ChildAssembleScreenBean>) -> Unit)? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        callback?.invoke(
            intent?.getParcelableArrayListExtra<ChildAssembleScreenBean>("dataList") ?: arrayListOf()
        )
    }
}
