// Stand-in for the text-recognition SDK's frame (as the code names it): holds the bitmap to read.
package unnamed;

import android.graphics.Bitmap;

public class cre {
    final Bitmap bitmap;

    private cre(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Builder. */
    public static class a {
        private Bitmap bitmap;

        public a a(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public cre a() {
            return new cre(bitmap);
        }
    }
}
