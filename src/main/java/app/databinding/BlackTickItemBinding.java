/*
 * Abstract view binding for a row with an image and a text view, inflated from the
 * item_black_tick_with_text layout. The three-argument inflate supplies the default binding
 * component and forwards to the four-argument form, which inflates the layout and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BlackTickItemBinding extends ViewDataBinding {
    /**
     * Views are stored by type, not by parameter name: the ImageView argument becomes iconImage
     * and the TextView becomes titleText.
     */
    public BlackTickItemBinding(Object localFieldCount, View view, int layoutId, ImageView titleText, TextView iconImage) {
        super(localFieldCount, view, layoutId);
        this.iconImage = titleText;
        this.titleText = iconImage;
    }

    public static BlackTickItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean localFieldCount) {
        return inflate(inflater, parent, localFieldCount, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlackTickItemBinding inflate(LayoutInflater inflater, ViewGroup localFieldCount, boolean iconImage, Object view) {
        return (BlackTickItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_black_tick_with_text, localFieldCount, iconImage, view);
    }

    public final ImageView iconImage;
    public final TextView titleText;
}
