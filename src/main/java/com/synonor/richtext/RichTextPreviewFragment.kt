/*
 * Subclasses the PictureSelector preview fragment without changing it, adding only a no-argument
 * factory.
 */
package com.synonor.richtext

import com.luck.picture.lib.PictureSelectorPreviewFragment

class RichTextPreviewFragment : PictureSelectorPreviewFragment() {

    companion object {
        fun newInstance(): RichTextPreviewFragment = RichTextPreviewFragment()
    }
}
