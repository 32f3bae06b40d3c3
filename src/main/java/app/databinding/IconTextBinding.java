/*
 * Exposes an image view and two text views from an icon-and-text layout as typed fields. The
 * constructor stores them after the ViewDataBinding base records the root and localFieldCount, and
 * no inflate method or variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    /**
     * Arguments are assigned one-to-one, so title and subtitle, which share a type, must be passed
     * in that order.
     */
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount,
                              androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
