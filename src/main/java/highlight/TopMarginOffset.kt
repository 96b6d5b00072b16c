/*
 * Places a highlight tip against the left edge and a fixed distance above the highlighted view's
 * top, without using dx or dy.
 */
package highlight

import android.graphics.RectF
import com.com.highlight.HighLight

/**
 * offset any distance in vertical way from top, left fixed
 */
class TopMarginOffset: MarginOffset {

    constructor(){}

    constructor(offset: Float){
        // Property initializers run before this body, so the default 0 is set first and then
        // replaced.
        this.offset = offset
    }

    var offset: Float = 0f

    override fun calculateMargin(
        dx: Float,
        dy: Float,
        rectF: RectF,
        marginInfo: HighLight.MarginInfo
    ) {
        marginInfo.leftMargin = 0f
        // Example: a view top of 300 with offset 40 gives topMargin 260.
        marginInfo.topMargin = (rectF.top - offset)
    }
}
