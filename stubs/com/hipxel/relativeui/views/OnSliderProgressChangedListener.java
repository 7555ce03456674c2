// Stands in for the com.hipxel.relativeui library, which no registry serves.
package com.hipxel.relativeui.views;

public interface OnSliderProgressChangedListener {
    void onSliderProgressChanged(float progress, boolean triggeredByUser);
}
