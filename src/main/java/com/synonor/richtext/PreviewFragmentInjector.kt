/*
 * Supplies RichTextPreviewFragment as the fragment that the PictureSelector preview activity
 * shows.
 */
package com.synonor.richtext

import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener

class PreviewFragmentInjector : OnInjectActivityPreviewListener {
    override fun onInjectPreviewFragment(): PictureSelectorPreviewFragment {
        return RichTextPreviewFragment.newInstance()
    }

}
