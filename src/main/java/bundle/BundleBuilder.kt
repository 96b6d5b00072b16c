package bundle

import android.os.Bundle

/**
 * Bundles from key-value pairs.
 */
object BundleBuilder {

    fun build(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
