/*
 * Keeps the views of a list screen with a logo, title, description and two buttons as public final
 * fields. The constructor forwards its first three arguments to ViewDataBinding and assigns each
 * of the rest to one field.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_success_summery layout. The fields are set once, in the order
 * ActionListBinding passes them.
 */
public abstract class ActionListBindingBase extends ViewDataBinding {

    public final DuButton btnPrimary;
    public final DuButton btnSecondary;
    public final AppCompatTextView description;
    public final Guideline headerLogoGuideLine;
    public final AppCompatImageView logoView;
    /**
     * This class sets no adapter on the list, so the screen that uses the binding must attach one
     * before any items show.
     */
    public final RecyclerView rvList;
    public final AppCompatTextView title;

    /**
     * Argument order must match what the subclass passes. Swapping two arguments of the same type,
     * such as btnPrimary and btnSecondary, still compiles but binds the wrong views.
     */
    public ActionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnPrimary,
            DuButton btnSecondary,
            AppCompatTextView description,
            Guideline headerLogoGuideLine,
            AppCompatImageView logoView,
            RecyclerView rvList,
            AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.description = description;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.logoView = logoView;
        this.rvList = rvList;
        this.title = title;
    }
}
