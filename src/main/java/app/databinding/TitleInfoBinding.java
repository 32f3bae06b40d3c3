/*
 * Holds a title text, an info text and a root ConstraintLayout of one data-bound layout, final and
 * set once in the constructor; the root field is independent of the _root argument given to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleInfoBinding extends ViewDataBinding {
    public final AppCompatTextView title;

    public final ConstraintLayout root;

    public final TextView info;

    public TitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView title, ConstraintLayout root, TextView info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.root = root;
        this.info = info;
    }
}
