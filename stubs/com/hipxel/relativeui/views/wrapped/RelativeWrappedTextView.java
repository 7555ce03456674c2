// Stands in for the com.hipxel.relativeui library, which no registry serves.
package com.hipxel.relativeui.views.wrapped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RelativeWrappedTextView extends TextView {
    public RelativeWrappedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
