/*
 * Finds navGraphId's back stack entry via the fragment's NavController, which throws
 * IllegalArgumentException if that graph is not on the back stack.
 */
package androidx.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class NavGraphViewModelsLambda(
    private val fragment: Fragment,
    private val navGraphId: Int
): () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
