/*
 * Gathers the image sources that still lack a compressed copy and keys each by its available path
 * in a map that CompressListener shares. It then hands their URIs to Luban. When nothing needs
 * compressing, the callback runs at once, so callers are still signalled.
 */
package com.synonor.vlog.activity

import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.synonor.vlog.bean.TemplateSourceBean
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import top.zibin.luban.Luban

internal fun VlogSourcePickActivity.compressImageSources(
    sourceData: List<TemplateSourceBean>,
    callback: () -> Unit,
) {
    val pending = ConcurrentHashMap<String, LocalMedia>()
    val uris = ArrayList<Uri>()
    sourceData.forEach { source ->
        val media = source.localMedia ?: return@forEach
        if (!PictureMimeType.isHasImage(media.getMimeType())) return@forEach
        if (media.getCompressPath().isNullOrEmpty().not()) return@forEach
        val availablePath = media.getAvailablePath()
        // Sources with the same path are queued once, and only the first LocalMedia with that path
        // is updated.
        if (pending.containsKey(availablePath)) return@forEach
        // Content-scheme paths are parsed as they are, while plain file paths are wrapped with
        // Uri.fromFile.
        uris.add(if (PictureMimeType.isContent(availablePath)) Uri.parse(availablePath) else Uri.fromFile(File(availablePath)))
        pending[availablePath] = media
    }
    if (pending.size == 0) {
        callback.invoke()
        return
    }
    // ignoreBy(100) makes Luban leave files under that size, in KB, uncompressed.
    Luban.with(this).ignoreBy(100).load(uris).setRenameListener { path ->
        createCompressFileName(path)
    }.setCompressListener(CompressListener(pending, callback)).launch()
}

// Keeps the source file's extension, falling back to .jpg when it has none
private fun createCompressFileName(filePath: String): String {
    val index = filePath.lastIndexOf(".")
    // For "/x/photo.png", the last dot gives the suffix ".png".
    val suffix = if (index != -1) filePath.substring(index) else ".jpg"
    return DateUtils.getCreateFileName("CMP_") + suffix
}
