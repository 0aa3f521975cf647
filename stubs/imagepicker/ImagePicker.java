// Stand-in for the image picker library that edit profile calls (package imagepicker), which the
// registry does not serve: it asks the system for a picture and reads the one returned.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Picks a picture from the gallery (mode 10000) or the camera (mode 20000).
 */
public class ImagePicker {

    private static final int MODE_CAMERA = 20000;

    private int requestCode;
    private int mode;

    public ImagePicker setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ImagePicker setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * The folder camera pictures would be kept in; the camera hands its picture back in the answer
     * instead.
     */
    public ImagePicker setDirectoryName(String directoryName) {
        return this;
    }

    public void start(Activity activity) {
        Intent intent = mode == MODE_CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picture the answer points to, or the camera's picture that it holds in its "data" extra;
     * null when the answer is not this picker's or holds none.
     */
    public PickedImage onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (data.getData() == null) {
            Bitmap photo = data.getParcelableExtra("data");
            return photo == null ? null : PickedImage.of(activity, photo);
        }
        return PickedImage.read(activity, data.getData());
    }

    /**
     * The system's own pickers need no permission, so there is nothing to resume.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                           int[] grantResults) {
    }
}
