/*
 * Binds the tv_package_item layout, a MaterialCardView with an icon, a title and a subtitle, to
 * typed final references. The static inflate pair inflates that layout through the data binding
 * library so that callers, such as a list adapter creating one binding per row, get the views
 * without id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

public abstract class TvPackageItemBinding extends ViewDataBinding {
    /**
     * The first AppCompatTextView becomes titleText and the second becomes subtitleText; the card
     * itself is the first view argument.
     */
    public TvPackageItemBinding(Object obj, View view, int i, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static TvPackageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's default component, which is null if none was set. For list rows,
        // pass the parent with z false so the parent only supplies layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvPackageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // A ClassCastException is thrown here if the binding made for tv_package_item is not this
        // type.
        return (TvPackageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.tv_package_item, viewGroup, z, obj);
    }

    public final MaterialCardView cardView;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
