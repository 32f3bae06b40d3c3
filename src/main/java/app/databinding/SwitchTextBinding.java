package app.databinding;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the include_layout_textview_with_check layout. The fields are set once, in the
 * order RadioItemBinding passes them.
 */
public abstract class SwitchTextBinding extends ViewDataBinding {

    public final DuTextView description;
    public final SwitchCompat radioButton;
    public final DuTextView title;

    public SwitchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuTextView description,
            SwitchCompat radioButton,
            DuTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.radioButton = radioButton;
        this.title = title;
    }
}
