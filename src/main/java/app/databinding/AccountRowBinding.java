/*
 * Binds the account_row_item layout to typed view references. The static inflate methods inflate
 * that layout through the data binding library, which returns a concrete subclass whose
 * constructor fills the four final view fields. Callers then reach the icon, container and two
 * texts through those fields rather than by id lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class AccountRowBinding extends ViewDataBinding {
    /**
     * Parameter order, not field order, decides which view lands in which field. The two
     * AppCompatTextView arguments share a type, so swapping them still compiles but puts the
     * subtitle view into titleText.
     */
    public AccountRowBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.container = linearLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static AccountRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses DataBindingUtil's process-wide default component, which is null unless one was set.
        // With z true the row is attached to viewGroup; with false, viewGroup only supplies layout
        // params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AccountRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.account_row_item, viewGroup, z, obj);
    }

    public final LinearLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
