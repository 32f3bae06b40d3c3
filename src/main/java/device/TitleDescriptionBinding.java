/*
 * Gives the title and description sheet its four views, each found by id under the root once; the
 * link is a plain TextView, so the sheet sets its text and click handling by hand.
 */
package device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of title_description_bottom_sheet_layout (views.dialogs.TitleDescriptionBottomSheet):
 * the title, the description, the link and the close button.
 */
public class TitleDescriptionBinding extends StaticBinding {

    public final TextView title;
    public final TextView description;
    public final TextView link;
    public final ImageView closeButton;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        link = root.findViewById(R.id.link);
        closeButton = root.findViewById(R.id.closeButton);
        // The root is tagged only after all four fields are set.
        setRootTag(root);
    }
}
