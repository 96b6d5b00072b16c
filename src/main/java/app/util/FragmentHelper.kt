/*
 * Adds or replaces fragments in a container, tagging each with the fragment's class name so that
 * findFragment can look it up by class later. The showFragment and replaceFragment variants only
 * pass their arguments on.
 */
package app.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    fun addFragment(fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = false) {
        // Because the tag is the class name, two instances of one class share a tag, and
        // findFragment returns just one of them.
        val transaction = fm.beginTransaction().add(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        // commitAllowingStateLoss also commits after the state has been saved, so such a
        // transaction can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    fun showFragment(fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = false) =
        addFragment(fm, fragment, containerId, addToBackStack)

    fun replace(fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = false) {
        val transaction = fm.beginTransaction().replace(containerId, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment(fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int, addToBackStack: Boolean = false) =
        replace(fm, fragment, containerId, addToBackStack)

    /**
     * A missing tag gives null, and clz.cast throws ClassCastException only if the fragment under
     * that tag is of another class.
     */
    fun <T : Fragment> findFragment(fm: FragmentManager, clz: Class<T>): T? =
        clz.cast(fm.findFragmentByTag(clz.name))
}
