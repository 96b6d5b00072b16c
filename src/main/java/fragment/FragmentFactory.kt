/*
 * Each constant builds a new fragment for its screen every time create is called.
 */
package fragment

import aftersale.AfterSaleFragment
import androidx.fragment.app.Fragment

enum class FragmentFactory {
    AFTER_SALES {
        override fun create(): Fragment = AfterSaleFragment.newInstance()
    };

    abstract fun create(): Fragment
}
