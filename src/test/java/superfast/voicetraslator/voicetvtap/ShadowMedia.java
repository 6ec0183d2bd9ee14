/*
 * Robolectric shadow for MediaStore.Images.Media.getBitmap that opens the Uri through the given
 * ContentResolver and decodes the stream with BitmapFactory. The stream is closed even when
 * decoding throws, so tests see the real image pixels.
 */
package superfast.voicetraslator.voicetvtap;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers MediaStore.Images.Media.getBitmap with a blank bitmap; a device decodes the
 * image behind the Uri, and so does this shadow.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            // decodeStream gives null for data it cannot decode.
            return BitmapFactory.decodeStream(in);
        }
    }
}
