/*
 * Abstract binding base that keeps a check box and its text label; the constructor passes its
 * first three arguments to ViewDataBinding and stores the two views as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxLabelBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView label;

    public CheckBoxLabelBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.checkBox = appCompatCheckBox;
        this.label = appCompatTextView;
    }
}
