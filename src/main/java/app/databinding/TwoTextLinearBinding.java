/*
 * Base binding type for a linear row with a title and a value text, each a final field assigned
 * once in the constructor; no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLinearBinding extends ViewDataBinding {

    // view binding fields

    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    /**
     * Exposed as LinearLayoutCompat, so its orientation and visibility can be changed directly.
     */
    public final LinearLayoutCompat container;

    public TwoTextLinearBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , AppCompatTextView valueText
            , LinearLayoutCompat container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.container = container;
    }

}
