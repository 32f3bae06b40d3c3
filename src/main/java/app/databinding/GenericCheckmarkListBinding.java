/*
 * Holds a titled list of six fixed text rows, plus their LinearLayout, as final fields set once by
 * the constructor. Its shape matches GenericCheckMarkListBinding, except that the LinearLayout is
 * named rootLayout and the layout differs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the include_generic_checkmark_list layout. The fields are set once, in the order
 * IndexListBinding2 passes them.
 */
public abstract class GenericCheckmarkListBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * Only six row fields exist, tvIndex1 to tvIndex6, so content beyond six entries has no view
     * to go into.
     */
    public final AppCompatTextView tvIndex1;
    public final AppCompatTextView tvIndex2;
    public final AppCompatTextView tvIndex3;
    public final AppCompatTextView tvIndex4;
    public final AppCompatTextView tvIndex5;
    public final AppCompatTextView tvIndex6;
    public final AppCompatTextView tvTitle;

    /**
     * The seven AppCompatTextView parameters follow tvIndex1 to tvIndex6 and then tvTitle. A call
     * that mixes up this order compiles but shows text in the wrong row.
     */
    public GenericCheckmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            AppCompatTextView tvIndex1,
            AppCompatTextView tvIndex2,
            AppCompatTextView tvIndex3,
            AppCompatTextView tvIndex4,
            AppCompatTextView tvIndex5,
            AppCompatTextView tvIndex6,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvIndex1 = tvIndex1;
        this.tvIndex2 = tvIndex2;
        this.tvIndex3 = tvIndex3;
        this.tvIndex4 = tvIndex4;
        this.tvIndex5 = tvIndex5;
        this.tvIndex6 = tvIndex6;
        this.tvTitle = tvTitle;
    }
}
