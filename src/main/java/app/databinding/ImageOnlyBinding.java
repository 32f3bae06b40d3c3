/*
 * Holds a single AppCompatImageView, stored by the constructor after ViewDataBinding is
 * initialised with the component, root view and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView icon;

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
