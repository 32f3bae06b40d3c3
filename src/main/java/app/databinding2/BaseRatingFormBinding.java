/*
 * Holds the views of a form built around a DuSeekbar, eleven label text views, two end texts and a
 * confirm button, and inflates that form. inflate builds the layout LayoutIds.bot_widget_rate
 * through the default data binding component and returns its binding; the subclass created for
 * that layout fills each field once. The included layout is held as a BotTxtReceiveBinding, so its
 * views are reached through includedTxtReceive.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuSeekbar;
import app.resources.LayoutIds;

/**
 * Base binding. The fields are set once, in the order RatingFormBinding passes them.
 */
public abstract class BaseRatingFormBinding extends ViewDataBinding {

    public final DuButton confirmView;
    public final Guideline guideline;
    public final MaterialTextView label0Tv;
    public final MaterialTextView label10Tv;
    public final MaterialTextView label1Tv;
    public final MaterialTextView label2Tv;
    public final MaterialTextView label3Tv;
    public final MaterialTextView label4Tv;
    public final MaterialTextView label5Tv;
    public final MaterialTextView label6Tv;
    public final MaterialTextView label7Tv;
    public final MaterialTextView label8Tv;
    public final MaterialTextView label9Tv;
    public final BotTxtReceiveBinding includedTxtReceive;
    public final DuSeekbar seekBar;
    public final MaterialTextView txt0Tv;
    public final MaterialTextView txt10Tv;

    /**
     * Arguments bind by position, and the labels are taken in the order 0, 10, 1 to 9 rather than
     * 0 to 10. A subclass that passes them in numeric order still compiles, but it stores label
     * 1's view in label10Tv and shifts every later label by one.
     */
    public BaseRatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton confirmView,
            Guideline guideline,
            MaterialTextView label0Tv,
            MaterialTextView label10Tv,
            MaterialTextView label1Tv,
            MaterialTextView label2Tv,
            MaterialTextView label3Tv,
            MaterialTextView label4Tv,
            MaterialTextView label5Tv,
            MaterialTextView label6Tv,
            MaterialTextView label7Tv,
            MaterialTextView label8Tv,
            MaterialTextView label9Tv,
            BotTxtReceiveBinding includedTxtReceive,
            DuSeekbar seekBar,
            MaterialTextView txt0Tv,
            MaterialTextView txt10Tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.guideline = guideline;
        this.label0Tv = label0Tv;
        this.label10Tv = label10Tv;
        this.label1Tv = label1Tv;
        this.label2Tv = label2Tv;
        this.label3Tv = label3Tv;
        this.label4Tv = label4Tv;
        this.label5Tv = label5Tv;
        this.label6Tv = label6Tv;
        this.label7Tv = label7Tv;
        this.label8Tv = label8Tv;
        this.label9Tv = label9Tv;
        this.includedTxtReceive = includedTxtReceive;
        this.seekBar = seekBar;
        this.txt0Tv = txt0Tv;
        this.txt10Tv = txt10Tv;
    }

    /**
     * With attachToRoot true, the new view is added to root; with false, root only supplies layout
     * parameters and may be null. The returned binding is cast to this type, so the layout's
     * binding class must extend BaseRatingFormBinding.
     */
    public static BaseRatingFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseRatingFormBinding>inflateInternal(inflater, LayoutIds.bot_widget_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
