/*
 * Registers the upload and account-change answers a picked picture needs, and readies the app to
 * pick one.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.io.IOException;

/** Pictures the account picks (avatar, space cover): the server takes the upload and then the account's change. */
public final class PictureUploads {
    public static final String UPLOAD = "/changzheng-user-center-api/api/base/uploadImage";
    public static final String MODIFY = "/changzheng-user-center-api/api/user/modifyUserInfo";

    private PictureUploads() {
    }

    /** The upload answers the picture's url, the change succeeds, storage may be used and FileProvider starts afresh. */
    public static void answer(Application app, Documents documents, String url) throws IOException, ReflectiveOperationException {
        documents.put("POST", UPLOAD, Served.ok("{\"url\":\"" + url + "\"}"));
        // Served.ok("null") gives a success envelope whose data is null.
        documents.put("POST", MODIFY, Served.ok("null"));
        // Both storage permissions are granted on the application's shadow, so permission checks
        // pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AlbumPick.forgetFileProviderRoots();
    }
}
