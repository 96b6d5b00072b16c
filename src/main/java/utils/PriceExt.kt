/*
 * The Float is widened to Double before PriceFormatter formats it.
 */
package utils

import app.util.PriceFormatter

fun Float.formatPrice(): String = PriceFormatter.formatPrice(toDouble())
