// Stand-in for the image picker library that edit profile calls (package imagepicker), which the
// registry does not serve: the picked picture as a file and as Base64 text.
package imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickedImage {

    private final File file;
    private final String image;

    private PickedImage(File file, String image) {
        this.file = file;
        this.image = image;
    }

    /**
     * Copies the picture into the app's cache; null when it cannot be read.
     */
    static PickedImage read(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                bytes.write(buffer, 0, read);
            }
            return save(context, bytes);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    /**
     * A camera's picture, as a JPEG copied into the app's cache; null when it cannot be written.
     */
    static PickedImage of(Context context, Bitmap photo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        try {
            return save(context, bytes);
        } catch (IOException e) {
            return null;
        }
    }

    private static PickedImage save(Context context, ByteArrayOutputStream bytes) throws IOException {
        File file = new File(context.getCacheDir(), "picked_image.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return new PickedImage(file, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public File getFile() {
        return file;
    }

    /**
     * The picture as Base64 text, as the profile request sends it.
     */
    public String getImage() {
        return image;
    }
}
