/*
 * Abstract binding base that stores seven references from a subclass constructor: a button, two
 * included-layout bindings, a container and three text views. It adds no variables or binding
 * logic.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order SubscriptionBinding passes them.
 */
public abstract class SubscriptionBindingBase extends ViewDataBinding {

    public final DuButton btnUnSubscribe;
    /**
     * checkMarkList and topBar are bindings of included layouts, so their views are reached
     * through those bindings' own fields rather than directly here.
     */
    public final GenericCheckMarkListBinding checkMarkList;
    public final LinearLayoutCompat checkMarkContainer;
    public final AppCompatTextView title;
    public final TopBarBinding topBar;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvValidTill;

    public SubscriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnUnSubscribe,
            GenericCheckMarkListBinding checkMarkList,
            LinearLayoutCompat checkMarkContainer,
            AppCompatTextView title,
            TopBarBinding topBar,
            AppCompatTextView tvSubTitle,
            AppCompatTextView tvValidTill) {
        // Field order follows the parameters; the three AppCompatTextView arguments can be swapped
        // by a subclass without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnSubscribe = btnUnSubscribe;
        this.checkMarkList = checkMarkList;
        this.checkMarkContainer = checkMarkContainer;
        this.title = title;
        this.topBar = topBar;
        this.tvSubTitle = tvSubTitle;
        this.tvValidTill = tvValidTill;
    }
}
