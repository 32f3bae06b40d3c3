/*
 * Holds three plain TextViews for a three-line layout; a subclass resolves them and calls the
 * constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    public ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView firstText, android.widget.TextView secondText,
        android.widget.TextView thirdText) {
        // Base class setup comes first, then the three views are stored in the order given.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
