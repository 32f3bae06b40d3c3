/*
 * Collects the views of a list screen with title and subtitle texts, an icon, two action buttons,
 * two dividers and a RecyclerView. It also holds two nested bindings, a HeaderBinding and a
 * TopBarBinding, for nested parts of the layout. Each reference is final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListWithActionsBinding2 extends ViewDataBinding {
    /**
     * The first View argument is dividerTop and the second is dividerBottom. The first DuButton is
     * primaryButton and the last is secondaryButton. The parameter named linearSummaryBinding is
     * typed HeaderBinding and is stored in includedHeader, and topBarBinding goes to
     * includedFooter.
     */
    public ListWithActionsBinding2(Object obj, View view, int i, View view2, AppCompatTextView appCompatTextView, HeaderBinding linearSummaryBinding, DuButton duButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, View view3, RecyclerView recyclerView, TopBarBinding topBarBinding, AppCompatTextView appCompatTextView2, DuButton duButton2) {
        super(obj, view, i);
        this.dividerTop = view2;
        this.titleText = appCompatTextView;
        this.includedHeader = linearSummaryBinding;
        this.primaryButton = duButton;
        this.iconImage = appCompatImageView;
        this.container = linearLayout;
        this.dividerBottom = view3;
        this.recyclerView = recyclerView;
        this.includedFooter = topBarBinding;
        this.subtitleText = appCompatTextView2;
        this.secondaryButton = duButton2;
    }

    public final HeaderBinding includedHeader;

    public final TopBarBinding includedFooter;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final LinearLayout container;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatImageView iconImage;
    public final DuButton primaryButton;
    public final DuButton secondaryButton;
    public final RecyclerView recyclerView;
}
