/*
 * Holds the views of a grid-style layout with a title, an icon and a RecyclerView. Six Guidelines
 * position them inside the layout. No inflate helper is present, so instances come from a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineGridBinding extends ViewDataBinding {
    /**
     * Six Guideline arguments share one type, so position sets the field. The first goes to
     * topGuideline, the second and third to leftGuideline and rightGuideline, and the three after
     * the RecyclerView to guidelineOne, guidelineTwo and guidelineThree.
     */
    public GuidelineGridBinding(Object obj, View view, int i, Guideline guideline, AppCompatImageView appCompatImageView, Guideline guideline2, Guideline guideline3, RecyclerView recyclerView, Guideline guideline4, Guideline guideline5, Guideline guideline6, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.topGuideline = guideline;
        this.iconImage = appCompatImageView;
        this.leftGuideline = guideline2;
        this.rightGuideline = guideline3;
        this.recyclerView = recyclerView;
        this.guidelineOne = guideline4;
        this.guidelineTwo = guideline5;
        this.guidelineThree = guideline6;
        this.titleText = appCompatTextView;
    }

    public final Guideline guidelineOne;

    public final Guideline guidelineThree;
    public final Guideline guidelineTwo;
    public final AppCompatImageView iconImage;
    public final Guideline leftGuideline;
    public final RecyclerView recyclerView;
    public final Guideline rightGuideline;
    public final AppCompatTextView titleText;
    public final Guideline topGuideline;
}
