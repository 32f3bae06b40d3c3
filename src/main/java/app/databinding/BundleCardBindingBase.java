/*
 * Gives direct access to the views of one plan card: a choose button, the card holder, the cost
 * and detail texts, text pairs named lbl and Val, and three separators. Each field is final and
 * set once from the constructor arguments, so the references stay the same for the life of the
 * binding. The class holds no variables and binds no expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the upgrade_plan_item layout. The fields are set once, in the order
 * BundleCardBinding3 passes them.
 */
public abstract class BundleCardBindingBase extends ViewDataBinding {

    public final DuButton bChooseBundle;
    public final LinearLayout llcardHolder;
    public final AppCompatTextView tvBundleCost;
    public final AppCompatTextView tvBundleDetail;
    public final AppCompatTextView tvDataVal;
    public final AppCompatTextView tvDatalbl;
    public final AppCompatTextView tvFlexiblelbl;
    public final AppCompatTextView tvPrefNumLbl;
    public final AppCompatTextView tvPrefNumVal;
    /**
     * A third text beside the tvPrefNumLbl and tvPrefNumVal pair.
     */
    public final AppCompatTextView tvPrefNumValSub;
    public final AppCompatTextView tvVoiceVal;
    public final AppCompatTextView tvVoicelbl;
    public final AppCompatTextView tvYouPayLbl;
    public final View vSeparator1;
    public final View vSeparator2;
    public final View vSeparator3;

    /**
     * Arguments are matched by position and thirteen of them share one type. A caller that swaps
     * two of them still compiles but wires the wrong view to a field, and the mistake only shows
     * on screen. Keep the caller's order in step with this parameter list whenever a view is added
     * or removed.
     */
    public BundleCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton bChooseBundle,
            LinearLayout llcardHolder,
            AppCompatTextView tvBundleCost,
            AppCompatTextView tvBundleDetail,
            AppCompatTextView tvDataVal,
            AppCompatTextView tvDatalbl,
            AppCompatTextView tvFlexiblelbl,
            AppCompatTextView tvPrefNumLbl,
            AppCompatTextView tvPrefNumVal,
            AppCompatTextView tvPrefNumValSub,
            AppCompatTextView tvVoiceVal,
            AppCompatTextView tvVoicelbl,
            AppCompatTextView tvYouPayLbl,
            View vSeparator1,
            View vSeparator2,
            View vSeparator3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bChooseBundle = bChooseBundle;
        this.llcardHolder = llcardHolder;
        this.tvBundleCost = tvBundleCost;
        this.tvBundleDetail = tvBundleDetail;
        this.tvDataVal = tvDataVal;
        this.tvDatalbl = tvDatalbl;
        this.tvFlexiblelbl = tvFlexiblelbl;
        this.tvPrefNumLbl = tvPrefNumLbl;
        this.tvPrefNumVal = tvPrefNumVal;
        this.tvPrefNumValSub = tvPrefNumValSub;
        this.tvVoiceVal = tvVoiceVal;
        this.tvVoicelbl = tvVoicelbl;
        this.tvYouPayLbl = tvYouPayLbl;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
        this.vSeparator3 = vSeparator3;
    }
}
