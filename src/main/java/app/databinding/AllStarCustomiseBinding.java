/*
 * Exposes the views of a package item with a seek bar, prices and labels, and gives many of them a
 * second or third public name. The constructor takes 25 views but fills 45 fields, assigning the
 * same instance to each alias, so writing through one name changes what the others show. The
 * static inflate and bind helpers go through DataBindingUtil with all_star_package_item, which
 * yields the binding class registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuSeekbar;

/**
 * Binding of an All Stars package with its seek bar, all_star_package_item (bound by\nEnterpriseSeekbarBinding).
 */
public abstract class AllStarCustomiseBinding extends ViewDataBinding {
    public final Barrier barrierData;
    public final Group currencyGroup;
    /**
     * dataPrice, priceText and tvDiscountPrice are one view; see the assignments in the
     * constructor.
     */
    public final TextView dataPrice;
    public final TextView priceText;
    public final TextView tvDiscountPrice;
    public final TextView dataValue;
    public final TextView titleText;
    public final DuSeekbar duSeekBar;
    public final DuSeekbar packSeekBar;
    public final DuSeekbar packageSeekBar;
    public final AppCompatTextView headerDescription;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView packIcon;
    public final AppCompatTextView headerTitle;
    public final AppCompatTextView packNameText;
    /**
     * This is the binding of an included three-text layout, not a view, and compactSeekLabels
     * names the same binding object.
     */
    public final ThreeTextBinding4 seekbarTitle;
    public final ThreeTextBinding4 compactSeekLabels;
    public final TextView seekLabel0;
    public final TextView firstSeekLabel;
    public final TextView seekLabel1;
    public final TextView secondSeekLabel;
    public final TextView seekLabel2;
    public final TextView thirdSeekLabel;
    public final TextView seekLabel3;
    public final TextView fourthSeekLabel;
    public final TextView seekLabelVoice0;
    public final TextView seekLabelVoice1;
    /** The voice labels under the names the enterprise plan card reads. */
    public final TextView tvSeekLabelFirst, tvSeekLabelSecond;
    public final ConstraintLayout seekbarLabels;
    public final ConstraintLayout seekLabelsRow;
    public final ConstraintLayout seekbarLabelsVoice;
    public final ConstraintLayout voiceSection;
    public final ConstraintLayout layoutVoice;
    public final Group seekingDataLabelsGroup;
    public final Group seekingGroup;
    public final ConstraintLayout textHolder;
    public final ConstraintLayout layoutDiscountPrice;
    public final TextView tvCurrency;
    public final TextView tvMainPriceStrike;
    public final TextView tvPerMonthLabel;
    public final TextView priceSubText;
    public final View viewSeparator1;

    /**
     * Of the 45 fields, only 25 get their own argument. The other 20 are aliases assigned from
     * those arguments, so an alias never holds a view that its primary name doesn't also hold.
     */
    public AllStarCustomiseBinding(Object bindingComponent, View rootView, int localFieldCount,
            Barrier barrierData,
            Group currencyGroup,
            TextView dataPrice,
            TextView dataValue,
            DuSeekbar duSeekBar,
            AppCompatTextView headerDescription,
            ConstraintLayout rootLayout,
            AppCompatImageView headerIcon,
            AppCompatTextView headerTitle,
            ThreeTextBinding4 seekbarTitle,
            TextView seekLabel0,
            TextView seekLabel1,
            TextView seekLabel2,
            TextView seekLabel3,
            TextView seekLabelVoice0,
            TextView seekLabelVoice1,
            ConstraintLayout seekbarLabels,
            ConstraintLayout seekbarLabelsVoice,
            Group seekingDataLabelsGroup,
            Group seekingGroup,
            ConstraintLayout textHolder,
            TextView tvCurrency,
            TextView tvMainPriceStrike,
            TextView tvPerMonthLabel,
            View viewSeparator1) {
        super(bindingComponent, rootView, localFieldCount);
        this.barrierData = barrierData;
        this.currencyGroup = currencyGroup;
        this.dataPrice = dataPrice;
        this.priceText = dataPrice;
        // An example of the aliasing: dataPrice, priceText and tvDiscountPrice all end up as one
        // TextView. Setting text through tvDiscountPrice therefore replaces what dataPrice shows.
        this.tvDiscountPrice = dataPrice;
        this.dataValue = dataValue;
        this.titleText = dataValue;
        this.duSeekBar = duSeekBar;
        this.packSeekBar = duSeekBar;
        // duSeekBar, packSeekBar and packageSeekBar name one seek bar, so state read or written
        // through any of them is the same.
        this.packageSeekBar = duSeekBar;
        this.headerDescription = headerDescription;
        this.subtitleText = headerDescription;
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
        this.packIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.packNameText = headerTitle;
        this.seekbarTitle = seekbarTitle;
        this.compactSeekLabels = seekbarTitle;
        this.seekLabel0 = seekLabel0;
        this.firstSeekLabel = seekLabel0;
        this.seekLabel1 = seekLabel1;
        this.secondSeekLabel = seekLabel1;
        this.seekLabel2 = seekLabel2;
        this.thirdSeekLabel = seekLabel2;
        this.seekLabel3 = seekLabel3;
        this.fourthSeekLabel = seekLabel3;
        this.seekLabelVoice0 = seekLabelVoice0;
        this.seekLabelVoice1 = seekLabelVoice1;
        // The voice labels get a second pair of names. tvSeekLabelFirst is seekLabelVoice0, not
        // seekLabel0, and tvSeekLabelSecond is seekLabelVoice1.
        this.tvSeekLabelFirst = seekLabelVoice0;
        this.tvSeekLabelSecond = seekLabelVoice1;
        this.seekbarLabels = seekbarLabels;
        this.seekLabelsRow = seekbarLabels;
        this.seekbarLabelsVoice = seekbarLabelsVoice;
        this.voiceSection = seekbarLabelsVoice;
        // seekbarLabelsVoice, voiceSection and layoutVoice are one layout, so hiding it under any
        // name hides it under all three.
        this.layoutVoice = seekbarLabelsVoice;
        this.seekingDataLabelsGroup = seekingDataLabelsGroup;
        this.seekingGroup = seekingGroup;
        this.textHolder = textHolder;
        // textHolder doubles as layoutDiscountPrice; a change to either one's visibility or
        // children applies to both.
        this.layoutDiscountPrice = textHolder;
        this.tvCurrency = tvCurrency;
        this.tvMainPriceStrike = tvMainPriceStrike;
        this.tvPerMonthLabel = tvPerMonthLabel;
        this.priceSubText = tvPerMonthLabel;
        this.viewSeparator1 = viewSeparator1;
    }

    /**
     * DataBindingUtil picks the binding class registered for all_star_package_item. If that class
     * is not this type, the implicit generic cast fails here with a ClassCastException.
     */
    public static AllStarCustomiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.all_star_package_item, root, attachToRoot);
    }

    /**
     * Works like the three-argument form, but with no parent and no attach. With no parent, the
     * root's layout_ attributes are not applied until the view is added to one.
     */
    public static AllStarCustomiseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.all_star_package_item, null, false);
    }

    /**
     * Returns the binding already attached to view if there is one, and otherwise builds one from
     * the layout tag on the view. The view must be the root of an all_star_package_item layout.
     */
    public static AllStarCustomiseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
