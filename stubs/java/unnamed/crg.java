// Stand-in for the text-recognition SDK's text block (as the code names it): text and its box.
package unnamed;

import android.graphics.Rect;

public class crg {
    private final String text;
    private final Rect box;

    crg(String text, Rect box) {
        this.text = text;
        this.box = box;
    }

    /** The block's text: words joined by spaces, lines by '\n'. */
    public String b() {
        return text;
    }

    /** The block's bounding box in the frame's pixels. */
    public Rect c() {
        return box;
    }
}
