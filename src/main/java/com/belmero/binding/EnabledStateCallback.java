/*
 * Applies an enabled flag to a view after callers have set it directly.
 */
package com.belmero.binding;

import android.view.View;

interface EnabledStateCallback {
    void setEnabledState(View view, boolean enabled);
}
