/*
 * Base binding type for a layout with a title, a value text, a linear container and two relative
 * layouts, each a final field assigned once in the constructor; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    // view binding fields

    public final AppCompatTextView titleText;
    public final LinearLayout container;
    public final AppCompatTextView valueText;
    /**
     * The two RelativeLayout fields share a type, so only the constructor order tells them apart.
     */
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;

    public RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , LinearLayout container
            , AppCompatTextView valueText
            , RelativeLayout firstLayout
            , RelativeLayout secondLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.valueText = valueText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

}
