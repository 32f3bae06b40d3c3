/*
 * Stand-in for me.zhanghai.android.materialedittext (MaterialEditText 1.0.5, not served by the
 * registry): the one helper of its internal package that the app calls.
 */
package me.zhanghai.android.materialedittext.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewCompat {

    private ViewCompat() {
    }

    /** Sets the view's background, keeping the padding the view already has. */
    public static void setBackground(View view, Drawable background) {
        int left = view.getPaddingLeft(), top = view.getPaddingTop();
        int right = view.getPaddingRight(), bottom = view.getPaddingBottom();
        view.setBackground(background);
        view.setPadding(left, top, right, bottom);
    }
}
