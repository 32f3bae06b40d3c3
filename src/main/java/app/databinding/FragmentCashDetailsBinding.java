/*
 * Abstract data-binding base for a screen with a submit button, two RecyclerViews for steps and
 * stores, two title labels, a NestedScrollView and an included top bar; it only stores the
 * references a generated subclass passes in.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order StoreStepsBinding passes them.
 */
public abstract class FragmentCashDetailsBinding extends ViewDataBinding {

    public final DuButton submitButton;
    public final RecyclerView stepsRecycler;
    public final RecyclerView storesRecycler;
    public final NestedScrollView rootCl;
    public final AppCompatTextView title2;
    public final AppCompatTextView title3;
    public final TopBarBinding topBar;

    /**
     * stepsRecycler and storesRecycler are adjacent and share a type, so swapping them in the
     * caller would compile and bind each list to the other's view.
     */
    public FragmentCashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton submitButton,
            RecyclerView stepsRecycler,
            RecyclerView storesRecycler,
            NestedScrollView rootCl,
            AppCompatTextView title2,
            AppCompatTextView title3,
            TopBarBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.stepsRecycler = stepsRecycler;
        this.storesRecycler = storesRecycler;
        this.rootCl = rootCl;
        this.title2 = title2;
        this.title3 = title3;
        this.topBar = topBar;
    }
}
