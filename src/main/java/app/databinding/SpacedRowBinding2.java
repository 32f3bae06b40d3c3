package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_untrusted_device_error layout. The fields are set once, in the
 * order MessageDialogBinding passes them.
 */
public abstract class SpacedRowBinding2 extends ViewDataBinding {

    public final AppCompatTextView description;
    public final AppCompatImageView logoView;
    public final DuButton okay;
    public final AppCompatTextView title;
    public final Space titleMargin;

    public SpacedRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView description,
            AppCompatImageView logoView,
            DuButton okay,
            AppCompatTextView title,
            Space titleMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.logoView = logoView;
        this.okay = okay;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
