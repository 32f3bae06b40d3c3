/*
 * Abstract binding base that stores six view references, an image, four text views and a button,
 * passed in by a subclass constructor; it has no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the unbilled_usage_details_item layout. The fields are set once, in the order
 * TelneZaDetailsItemBinding passes them.
 */
public abstract class TelneZaItemBinding2 extends ViewDataBinding {

    public final ImageView imageView5;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvDateTime;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;
    public final MaterialButton unSubscribeVasServices;

    /**
     * Four AppCompatTextView parameters sit in a row, so a subclass that passes them in another
     * order compiles but binds the wrong views; TelneZaItemBinding2Impl takes them from
     * mapBindings slots 2 to 5.
     */
    public TelneZaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView5,
            AppCompatTextView tvAmount,
            AppCompatTextView tvDateTime,
            AppCompatTextView tvSubTitle,
            AppCompatTextView tvTitle,
            MaterialButton unSubscribeVasServices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.tvAmount = tvAmount;
        this.tvDateTime = tvDateTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.unSubscribeVasServices = unSubscribeVasServices;
    }
}
