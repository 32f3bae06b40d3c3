/*
 * Binding for the bot_widget_txt layout, exposing a MaterialCardView, a divider view, a
 * ShapeableImageView and a MaterialTextView named tv. The static helpers inflate that layout with
 * the default component or one passed in. No data variables are declared, so the code that holds
 * the binding fills the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;

public abstract class BotTxtWidgetBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final View divider;
    public final ShapeableImageView imageView;
    public final MaterialTextView tv;

    /**
     * The parameter order is card, divider, image, text, and a subclass must pass its mapped views
     * in that order.
     */
    public BotTxtWidgetBinding(Object obj, View view, int i, MaterialCardView materialCardView, View view2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.cardView = materialCardView;
        this.divider = view2;
        this.imageView = shapeableImageView;
        this.tv = materialTextView;
    }

    public static BotTxtWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotTxtWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_widget_txt, viewGroup, z, obj);
    }

}
