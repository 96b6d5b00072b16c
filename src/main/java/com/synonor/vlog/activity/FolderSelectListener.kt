/*
 * Forwards a folder chosen in SourceFolderPopup straight to the activity's selectFolder, without
 * handling of its own.
 */
package com.synonor.vlog.activity

import com.luck.picture.lib.entity.LocalMediaFolder
import com.synonor.vlog.dialog.SourceFolderPopup

internal class FolderSelectListener(private val activity: VlogSourcePickActivity) : SourceFolderPopup.FolderSelectListener {
    override fun onFolderSelected(folder: LocalMediaFolder) {
        activity.selectFolder(folder)
    }
}
