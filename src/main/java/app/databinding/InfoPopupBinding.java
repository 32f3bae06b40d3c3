/*
 * Holds the views of the informative popup (a close button, a title, four description texts and
 * two pointer texts inside a scroll container) as final fields set once by the constructor. It
 * also keeps a view model reference that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the ixnebex_informative_fragment layout. The fields are set once, in the order
 * InfoPopupBindingImpl passes them.
 */
public abstract class InfoPopupBinding extends ViewDataBinding {

    public final DuButton closeButton;
    public final TextView infoDescription1;
    public final TextView infoDescription2;
    public final TextView infoDescription3;
    public final TextView infoDescription4;
    public final TextView infoPointer1;
    public final TextView infoPointer2;
    public final TextView infoTitle;
    public final LinearLayout scrollContent;

    /**
     * Protected so that the subclass can store it in setViewModel. It is null until that method is
     * called.
     */
    protected info.InfoViewModel viewModel;

    /**
     * The eight TextView parameters are matched only by position, so passing them out of order
     * compiles but puts the texts in the wrong views.
     */
    public InfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton closeButton,
            TextView infoDescription1,
            TextView infoDescription2,
            TextView infoDescription3,
            TextView infoDescription4,
            TextView infoPointer1,
            TextView infoPointer2,
            TextView infoTitle,
            LinearLayout scrollContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.infoDescription1 = infoDescription1;
        this.infoDescription2 = infoDescription2;
        this.infoDescription3 = infoDescription3;
        this.infoDescription4 = infoDescription4;
        this.infoPointer1 = infoPointer1;
        this.infoPointer2 = infoPointer2;
        this.infoTitle = infoTitle;
        this.scrollContent = scrollContent;
    }

    /**
     * Declared abstract, so each subclass decides how to store the model and which views to
     * refresh from it.
     */
    public abstract void setViewModel(info.InfoViewModel viewModel);
}
