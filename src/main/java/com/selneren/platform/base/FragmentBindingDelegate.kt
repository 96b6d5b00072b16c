/*
 * Lazily binds a Fragment's current view by calling the binding class's static bind(View) through
 * reflection, and caches the result. A view-lifecycle observer clears the cache on destroy, so the
 * next view gets a new binding. It must be read only while the fragment has a view.
 */
package com.selneren.platform.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

/**
 * 模块简介：绑定代理
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) {
    private var _binding: VB? = null
    /**
     * Throws if read before the first getValue or after the view is destroyed.
     */
    val binding: VB get() = _binding!!

    /**
     * Stops a second observer from being added for the same view lifecycle.
     */
    private var bound = false

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!bound) {
            if (thisRef.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                // The view is being torn down: bind without caching so the next view binds afresh.
                @Suppress("UNCHECKED_CAST")
                return clazz.getMethod("bind", View::class.java)
                    .invoke(null, thisRef.requireView()) as VB
            }
            with(thisRef.viewLifecycleOwner.lifecycle) {
                addObserver(object : LifecycleObserver {
                    @Suppress("unused")
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroyView() {
                        // Resetting both fields makes the next read bind the fragment's new view.
                        _binding = null
                        bound = false
                    }
                })
            }
            _binding =
                clazz.getMethod(
                    "bind",
                    View::class.java
                ).invoke(
                    null,
                    thisRef.requireView()
                ) as VB
            bound = true
        }
        return binding
    }
}
