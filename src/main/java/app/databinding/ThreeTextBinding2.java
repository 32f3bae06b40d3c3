/*
 * Base binding type with three text views as final fields, plus two mutable values, index and
 * selected, that start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    // view binding fields

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * These are boxed types, so null means not set, and unboxing either one before it is assigned
     * throws NullPointerException.
     */
    public Integer index;

    public Boolean selected;

    public ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
            , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
