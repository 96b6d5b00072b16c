/*
 * Adapts an API observer to a plain callback: errors become a toast, and the callback fires only
 * for a non-null, non-empty list, so empty results stay silent.
 */
package advertising

import util.ToastUtils
import com.synonor.router.model.adv.RaceOrRunAdvBean
import api.ApiException
import api.ApiObserver

class RaceOrRunAdvCallback(
    private val callback: (List<RaceOrRunAdvBean>) -> Unit,
) : ApiObserver<List<RaceOrRunAdvBean>?>() {
    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }

    override fun onSuccess(advs: List<RaceOrRunAdvBean>?) {
        if (!advs.isNullOrEmpty()) {
            callback(advs)
        }
    }
}
