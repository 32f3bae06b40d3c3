/*
 * Abstract binding that holds four text views under fixed names for subclasses and callers, with
 * no variables or inflate helpers of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    /**
     * The int is ViewDataBinding's observed-field count, and each text view keeps the field that
     * matches its parameter.
     */
    public FourTextBinding(Object localFieldCount, View root, int bindings, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(localFieldCount, root, bindings);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public final AppCompatTextView firstText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
}
