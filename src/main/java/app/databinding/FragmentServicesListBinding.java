/*
 * Holds the seven views of the service search screen as final fields, set once by the constructor
 * from views a subclass supplies. topBar is the binding of an included top bar layout rather than
 * a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_services_list layout. The fields are set once, in the order
 * ServiceSearchBinding passes them.
 */
public abstract class FragmentServicesListBinding extends ViewDataBinding {

    public final DuButton btnProceed;
    public final CardView cardHolder;
    /**
     * searchInput (an EditText) and searchField (a TextView) are separate parameters and separate
     * objects, not aliases of one view.
     */
    public final EditText searchInput;
    public final RecyclerView rvService;
    public final TopBarBinding topBar;
    public final TextView searchField;
    public final TextView tvLblSelectService;

    /**
     * searchField and tvLblSelectService share the TextView type, so swapping them in a call still
     * compiles but exchanges the two views.
     */
    public FragmentServicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnProceed,
            CardView cardHolder,
            EditText searchInput,
            RecyclerView rvService,
            TopBarBinding topBar,
            TextView searchField,
            TextView tvLblSelectService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProceed = btnProceed;
        this.cardHolder = cardHolder;
        this.searchInput = searchInput;
        this.rvService = rvService;
        this.topBar = topBar;
        this.searchField = searchField;
        this.tvLblSelectService = tvLblSelectService;
    }
}
