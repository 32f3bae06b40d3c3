/*
 * Abstract binding base that holds final references to five views handed in by a subclass
 * constructor; it declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * A message dialog's views: logo, title with its top spacing, description and one action button.
 */
public abstract class SpacedRowBinding2 extends ViewDataBinding {
    public final AppCompatTextView description;
    public final AppCompatImageView logoView;
    public final DuButton actionButton;
    public final AppCompatTextView title;
    public final Space titleMargin;

    /**
     * Arguments map to fields by position; description and title share a type, so swapping them in
     * a subclass compiles and binds the wrong views.
     */
    public SpacedRowBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView description,
            AppCompatImageView logoView, DuButton actionButton, AppCompatTextView title, Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
