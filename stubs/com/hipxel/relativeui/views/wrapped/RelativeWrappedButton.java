// Stands in for the com.hipxel.relativeui library, which no registry serves.
package com.hipxel.relativeui.views.wrapped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RelativeWrappedButton extends Button {
    public RelativeWrappedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
