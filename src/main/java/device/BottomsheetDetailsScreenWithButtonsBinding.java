/*
 * Looks up a title, a recycler view for the rows, two buttons and a close button by id in the
 * constructor and keeps them in final fields. The rest of the binding behaviour comes from
 * StaticBinding.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_details_screen_with_buttons (allstarsnwow.norrovan.bottomsheet.DetailsScreenWithButtonsSheet: the title, the description rows, two action buttons and the close button).
 */
public class BottomsheetDetailsScreenWithButtonsBinding extends StaticBinding {

    public final TextView title;
    public final RecyclerView recyclerView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView closeButton;

    public BottomsheetDetailsScreenWithButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        // The recycler view gets no adapter or layout manager here. The sheet that uses this
        // binding must supply both, or no rows are shown.
        recyclerView = root.findViewById(R.id.recyclerView);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        closeButton = root.findViewById(R.id.closeButton);
        setRootTag(root);
    }
}
