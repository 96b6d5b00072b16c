/*
 * A String receiver that forwards to WebLinkHelper.resolveUrl.
 */
package web

import app.web.WebLinkHelper

fun String.resolveUrl(): String = WebLinkHelper.resolveUrl(this)
