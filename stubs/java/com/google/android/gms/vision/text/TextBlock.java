// Stand-in for the text-recognition SDK's text block: text and its box.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

public class TextBlock {
    private final String text;
    private final Rect box;

    TextBlock(String text, Rect box) {
        this.text = text;
        this.box = box;
    }

    /** The block's text: words joined by spaces, lines by '\n'. */
    public String getValue() {
        return text;
    }

    /** The block's bounding box in the frame's pixels. */
    public Rect getBoundingBox() {
        return box;
    }
}
