/*
 * Adds no methods; it is LoadingView under a screen-specific name.
 */
package app.certificate

import com.synonor.base.view.LoadingView

interface AboutUsView : LoadingView
