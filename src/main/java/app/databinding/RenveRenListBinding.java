/*
 * Abstract binding base for a list screen with two buttons, several texts, a banner image, a
 * RecyclerView and layout helpers. The constructor hands its first three arguments to
 * ViewDataBinding and stores the nine views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class RenveRenListBinding extends ViewDataBinding {

    public final DuButton backButton;
    public final DuButton nextButton;
    public final AppCompatTextView headingText;
    public final AppCompatTextView descriptionText;
    /**
     * A ConstraintLayout Guideline, a layout helper that draws nothing.
     */
    public final Guideline guideline;
    public final AppCompatImageView banner;
    public final RecyclerView recyclerList;
    public final Space spacer;
    public final AppCompatTextView footerText;

    /**
     * Both buttons are DuButton and three texts are AppCompatTextView, so argument order alone
     * decides which field gets which view.
     */
    public RenveRenListBinding(Object obj, View view, int i, DuButton duButton, DuButton duButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Guideline guideline, AppCompatImageView appCompatImageView, RecyclerView recyclerView, Space space, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.backButton = duButton;
        this.nextButton = duButton2;
        this.headingText = appCompatTextView;
        this.descriptionText = appCompatTextView2;
        this.guideline = guideline;
        this.banner = appCompatImageView;
        this.recyclerList = recyclerView;
        this.spacer = space;
        this.footerText = appCompatTextView3;
    }
}
