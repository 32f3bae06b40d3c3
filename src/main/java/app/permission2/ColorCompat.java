package app.permission2;

import androidx.core.content.ContextCompat;

/**
 * The app's name for ContextCompat: colours, colour state lists and drawables of the context's
 * theme come from its statics.
 */
public class ColorCompat extends ContextCompat {

    protected ColorCompat() {
    }
}
