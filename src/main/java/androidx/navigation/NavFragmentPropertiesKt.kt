/*
 * Holds a one-element array with a property reference named backStackEntry, built through
 * Reflection against this class and the navigation-fragment-ktx_release module name; @JvmField
 * exposes it as a plain static field.
 */
package androidx.navigation

import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class NavFragmentPropertiesKt {
    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property0(
                PropertyReference0Impl(
                    Reflection.getOrCreateKotlinPackage(
                        NavFragmentPropertiesKt::class.java, "navigation-fragment-ktx_release"
                    ),
                    "backStackEntry", ""
                )
            )
        )
    }
}
