/*
 * Holds a single AppCompatTextView for a one-text layout; a subclass supplies the resolved view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
