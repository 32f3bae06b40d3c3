/*
 * Abstract binding for a list row in a RelativeLayout with an icon, a title text and a divider,
 * inflated from the id_update_item layout. The three-argument inflate supplies the default
 * component and forwards to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class IdUpdateItemBinding extends ViewDataBinding {
    /**
     * Arguments are stored by position: the image becomes iconImage, the text view becomes
     * titleText and the plain View becomes divider, whatever the parameter names say.
     */
    public IdUpdateItemBinding(Object localFieldCount, View root, int fieldCount, AppCompatImageView titleText, RelativeLayout layout, AppCompatTextView rootLayout, View iconImage) {
        super(localFieldCount, root, fieldCount);
        this.iconImage = titleText;
        this.rootLayout = layout;
        this.titleText = rootLayout;
        this.divider = iconImage;
    }

    public static IdUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean localFieldCount) {
        return inflate(inflater, parent, localFieldCount, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdUpdateItemBinding inflate(LayoutInflater inflater, ViewGroup localFieldCount, boolean attachToParent, Object iconImage) {
        // inflateInternal is generic, so no cast is needed here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.id_update_item, localFieldCount, attachToParent, iconImage);
    }

    public final View divider;
    public final AppCompatImageView iconImage;
    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleText;
}
