/*
 * Packs photo lists and an original-image flag into Intent extras and reads the lists back. The
 * builders write under photo_list, selected_image_list and is_original, and the readers look up
 * the same two list keys, so a key change must be made on both sides.
 */
package photo;

import com.synonor.im.pickerimage.model.PhotoInfo;

import java.util.List;

/**
 * Description: 需要传递的object = List<PhotoInfo>
 **/
public class PhotoIntentHelper {

    public final static List<PhotoInfo> toPhotoList(java.io.Serializable serializable) {
        // Any non-null List passes, and the cast checks no elements, so a wrong element type fails
        // only when an element is used as PhotoInfo; anything else gives null.
        return serializable != null && serializable instanceof List ? (List<PhotoInfo>) serializable : null;
    }

    public final static List<PhotoInfo> getPhotoList(android.content.Intent intent) {
        // The intent must be non-null, and a missing extra gives null.
        return toPhotoList(intent.getSerializableExtra("photo_list"));
    }

    public final static List<PhotoInfo> getSelectedImageList(android.content.Intent intent) {
        return toPhotoList(intent.getSerializableExtra("selected_image_list"));
    }

    public final static android.content.Intent buildPhotoListIntent(List<PhotoInfo> photoList, boolean isOriginalPic) {
        android.content.Intent intent = new android.content.Intent();
        // Copying into an ArrayList makes the value Serializable for putExtra and detaches it from
        // later changes to the caller's list; a null list throws here.
        intent.putExtra("photo_list", new java.util.ArrayList(photoList));
        intent.putExtra("is_original", isOriginalPic);
        return intent;
    }

    public final static android.content.Intent buildSelectedIntent(List<PhotoInfo> photoList, List<PhotoInfo> selectedImageList) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("photo_list", new java.util.ArrayList(photoList));
        intent.putExtra("selected_image_list", new java.util.ArrayList(selectedImageList));
        return intent;
    }

    public static final android.content.Intent buildSelectedIntentWithOriginal(java.util.List<PhotoInfo> photoList, java.util.List<PhotoInfo> selectedImageList, boolean isOriginalPic) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("photo_list", new java.util.ArrayList(photoList));
        intent.putExtra("selected_image_list", new java.util.ArrayList(selectedImageList));
        intent.putExtra("is_original", isOriginalPic);
        return intent;
    }

}
