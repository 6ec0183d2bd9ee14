/*
 * A TextView subclass with only the XML-inflation constructor; its attribute hook is empty, so it
 * acts like a plain TextView.
 */
package superfast.voicetraslator.voicetvtap.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {


    public CustomTextView(Context context, AttributeSet set)
    {
        super(context, set);
        applyAttributes(context, set);
    }


    private void applyAttributes(Context context, AttributeSet set)
    {

    }
}
