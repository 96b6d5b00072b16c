/*
 * Wraps an inflated rich-text section view in its generated view binding; the object itself is the
 * mapping function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailRichTextBinding

/**
 * 赛事详情-富文本
 *
 */
internal object MatchDetailRichTextBinder :
    (View) -> MatchItemMatchDetailRichTextBinding {
    override fun invoke(view: View): MatchItemMatchDetailRichTextBinding {
        return MatchItemMatchDetailRichTextBinding.bind(view)
    }
}
