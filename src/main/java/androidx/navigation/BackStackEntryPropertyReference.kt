/*
 * Singleton reflection reference describing a local variable named backStackEntry, owned by the
 * NavFragmentPropertiesKt package facade under the navigation-fragment-ktx_release module name.
 */
package androidx.navigation

import kotlin.jvm.internal.LocalVariableReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object BackStackEntryPropertyReference : LocalVariableReference() {
    override val name: String
        get() = "backStackEntry"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinPackage(NavFragmentPropertiesKt::class.java, "navigation-fragment-ktx_release")

    override fun getSignature(): String = ""
}
