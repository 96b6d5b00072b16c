/*
 * Lazily binds a fragment's existing view through the binding class's static bind(View) and caches
 * the result until the view lifecycle reaches ON_DESTROY. The first read registers an observer
 * that clears the cache, so a recreated view is bound anew on its next read. Reads must happen
 * while the fragment has a view.
 */
package com.synonor.base.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(
    private val bindingClass: Class<VB>
) {

    private var bound: Boolean = false
    private var mBinding: VB? = null

    /**
     * Throws if called before the first caching read or after the view is destroyed.
     */
    fun getBinding(): VB = mBinding!!

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!bound) {
            if (thisRef.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // The view is being torn down: bind without caching so the next view binds afresh.
                @Suppress("UNCHECKED_CAST")
                return bindingClass.getMethod("bind", View::class.java)
                    .invoke(null, thisRef.requireView()) as VB
            }

            // Registered before caching so the binding of a destroyed view is never kept.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @Suppress("unused")
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    mBinding = null
                    bound = false
                }
            })
            @Suppress("UNCHECKED_CAST")
            val binding = bindingClass.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB

            mBinding = binding
            bound = true
        }

        return getBinding()
    }

}
