/*
 * Contract for a list screen that shows loading, toggles its empty state and receives loaded
 * pages.
 */
package refresh

import com.synonor.base.view.LoadingView
import api.ApiException

interface ListPage<T>: LoadingView {

    fun setEmptyVisible(visible: Boolean)

    fun onDataLoaded(list: MutableList<T>?, empty: Boolean, e: ApiException?)
}
