/*
 * Holds the three text views of the currency conversion info dialog as final fields, set once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the currency conversion info dialog, fragment_currency_conversion_info.
 */
public abstract class IconRowBinding3 extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The constructor is protected, so only subclasses create this binding. All three parameters
     * are AppCompatTextViews and are matched only by position.
     */
    protected IconRowBinding3(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView labelText,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
