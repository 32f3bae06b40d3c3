/*
 * Abstract binding base that keeps a button, two DuTextView texts and two included layout
 * bindings, each assigned once by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class SimActionBinding extends ViewDataBinding {

    /**
     * This is the only non-final field; the constructor leaves it null, so it holds a view model
     * only once something assigns it.
     */
    public ManageNortaTorSimViewModel mViewModel;
    public final DuButton button;
    public final DuTextView title;
    /**
     * renveRenView and topBar hold bindings of included layouts, not plain views.
     */
    public final RenveRenViewBinding renveRenView;
    public final DuTextView subtitle;
    public final TopBarBinding topBar;

    public SimActionBinding(Object obj, View view, int i, DuButton duButton, DuTextView duTextView, RenveRenViewBinding renveRenViewBinding, DuTextView duTextView2, TopBarBinding topBarBinding) {
        super(obj, view, i);
        this.button = duButton;
        this.title = duTextView;
        this.renveRenView = renveRenViewBinding;
        this.subtitle = duTextView2;
        this.topBar = topBarBinding;
    }
}
