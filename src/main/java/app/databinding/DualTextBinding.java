/*
 * Abstract holder for two text views, primary and secondary, fixed at construction. It declares no
 * variables or inflate helpers, so subclasses supply any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
