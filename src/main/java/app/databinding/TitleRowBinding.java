package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the include_belmetra_mnmi_msidn_info layout. The fields are set once, in the
 * order SummaryCardBinding2 passes them.
 */
public abstract class TitleRowBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvNumbers;
    public final AppCompatTextView tvTitle;

    public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivIcon,
            AppCompatTextView tvNumbers,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvNumbers = tvNumbers;
        this.tvTitle = tvTitle;
    }
}
