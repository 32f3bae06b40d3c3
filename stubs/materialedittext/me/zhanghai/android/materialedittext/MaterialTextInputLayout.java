/*
 * Stand-in for me.zhanghai.android.materialedittext.MaterialTextInputLayout (MaterialEditText
 * 1.0.5, not served by the registry): a text input layout that shows its hint and error.
 */
package me.zhanghai.android.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class MaterialTextInputLayout extends TextInputLayout {

    public MaterialTextInputLayout(Context context) {
        super(context);
    }

    public MaterialTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
