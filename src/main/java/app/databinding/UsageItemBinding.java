/*
 * Binds the usage_item layout. It has two linear containers, an icon, five text views, a badge
 * image, a divider, a constraint container and a WaveLoadingView. The static inflate pair inflates
 * the layout through the data binding library and returns the concrete binding, whose constructor
 * stores each view in a final field. Callers fill in the label and value texts and drive the wave
 * view through those fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public abstract class UsageItemBinding extends ViewDataBinding {
    /**
     * The TextViews alternate label and value. The first goes to labelOne, the second to valueOne,
     * the third to labelTwo, the fourth to valueTwo and the fifth to labelThree, which has no
     * paired value. The first LinearLayout becomes usageContainer and the second becomes
     * detailsContainer.
     */
    public UsageItemBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, View view2, ConstraintLayout constraintLayout, WaveLoadingView waveLoadingView) {
        super(obj, view, i);
        this.usageContainer = linearLayout;
        this.iconImage = appCompatImageView;
        this.detailsContainer = linearLayout2;
        this.labelOne = textView;
        this.valueOne = textView2;
        this.labelTwo = textView3;
        this.valueTwo = textView4;
        this.labelThree = textView5;
        this.badgeImage = imageView;
        this.divider = view2;
        this.progressContainer = constraintLayout;
        this.waveLoadingView = waveLoadingView;
    }

    public static UsageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, which is null unless set through DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UsageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout id ties this class to usage_item; a mismatched binding type fails at this
        // cast.
        return (UsageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.usage_item, viewGroup, z, obj);
    }

    public final ImageView badgeImage;
    public final View divider;
    public final LinearLayout detailsContainer;
    public final AppCompatImageView iconImage;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final ConstraintLayout progressContainer;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final LinearLayout usageContainer;
    public final WaveLoadingView waveLoadingView;
}
