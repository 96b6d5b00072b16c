/*
 * Starts uCrop from the picker's source uri to its destination uri. The result comes back through
 * the fragment's onActivityResult under requestCode.
 */
package crop

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Crop step of the picture selector: opens uCrop on the picked image and hands the result back to
 * the selector under requestCode.
 */
class ImageCropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        fragment.startActivityForResult(UCrop.of(srcUri, destinationUri).getIntent(fragment.requireActivity()), requestCode)
    }
}
