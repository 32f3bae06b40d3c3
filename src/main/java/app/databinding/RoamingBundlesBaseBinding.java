/*
 * Holds the views of a roaming bundle order summary as public final fields for callers, with no
 * variables or observed data. The constructor takes twenty views and stores fourteen of them under
 * a second name as well, so the two names of each pair always point to the same object. The
 * included top bar arrives as a TopBarBinding and can be reached as topBar or toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the roaming bundle order summary, roaming_data_bundle_order_summary (bound by\nRoamingBundlesBinding).
 */
public abstract class RoamingBundlesBaseBinding extends ViewDataBinding {
    /**
     * Six fields have only one name: KnowTitle, clBottombtn, image, roamingBundlesInfo, title and
     * topLine. Every other field is half of an alias pair.
     */
    public final AppCompatTextView KnowTitle;
    public final DuButton buyBundle;
    public final DuButton btnSubscribe;
    public final ConstraintLayout clBottombtn;
    public final AppCompatTextView countries;
    public final AppCompatTextView tvValidCountries;
    public final AppCompatTextView data;
    public final AppCompatTextView tvDataQuota;
    public final AppCompatTextView description2;
    public final AppCompatTextView tvValidityType;
    public final AppCompatImageView image;
    public final AppCompatTextView incomingMins;
    public final AppCompatTextView tvIncomingMinutes;
    public final AppCompatTextView operatorsTV;
    public final AppCompatTextView tvOperators;
    public final AppCompatTextView otherCountries;
    public final AppCompatTextView layoutValidCountries;
    public final LinearLayout roamingBundlesInfo;
    /**
     * swtchTerms and cbTerms are one SwitchCompat, so calling isChecked through either name gives
     * the same answer.
     */
    public final SwitchCompat swtchTerms;
    public final SwitchCompat cbTerms;
    public final AppCompatTextView terms;
    public final AppCompatTextView tvTerms;
    public final AppCompatTextView title;
    public final AppCompatTextView titleBundle;
    public final AppCompatTextView tvYouGet;
    public final AppCompatTextView titleVat;
    public final AppCompatTextView tvCost;
    /**
     * topBar and toolbar are the same included binding, so executing or invalidating it through
     * one name also affects the other.
     */
    public final TopBarBinding topBar;
    public final TopBarBinding toolbar;
    public final View topLine;
    public final AppCompatTextView tvVoiceCall;
    public final AppCompatTextView tvVoiceMinutes;
    public final AppCompatTextView validity;
    public final AppCompatTextView tvValidity;

    /**
     * The parameter order is the contract with the subclass. Thirteen of the views are
     * AppCompatTextView, so swapping two of them compiles without error and only shows up as the
     * wrong text on screen.
     */
    public RoamingBundlesBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView KnowTitle,
            DuButton buyBundle,
            ConstraintLayout clBottombtn,
            AppCompatTextView countries,
            AppCompatTextView data,
            AppCompatTextView description2,
            AppCompatImageView image,
            AppCompatTextView incomingMins,
            AppCompatTextView operatorsTV,
            AppCompatTextView otherCountries,
            LinearLayout roamingBundlesInfo,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            AppCompatTextView title,
            AppCompatTextView titleBundle,
            AppCompatTextView titleVat,
            TopBarBinding topBar,
            View topLine,
            AppCompatTextView tvVoiceCall,
            AppCompatTextView validity) {
        super(bindingComponent, root, localFieldCount);
        this.KnowTitle = KnowTitle;
        // Each alias is taken from the parameter, not from the field set just before it; both give
        // the same reference.
        this.buyBundle = buyBundle;
        this.btnSubscribe = buyBundle;
        this.clBottombtn = clBottombtn;
        this.countries = countries;
        this.tvValidCountries = countries;
        this.data = data;
        this.tvDataQuota = data;
        this.description2 = description2;
        this.tvValidityType = description2;
        this.image = image;
        this.incomingMins = incomingMins;
        this.tvIncomingMinutes = incomingMins;
        this.operatorsTV = operatorsTV;
        this.tvOperators = operatorsTV;
        this.otherCountries = otherCountries;
        this.layoutValidCountries = otherCountries;
        this.roamingBundlesInfo = roamingBundlesInfo;
        this.swtchTerms = swtchTerms;
        this.cbTerms = swtchTerms;
        this.terms = terms;
        this.tvTerms = terms;
        this.title = title;
        this.titleBundle = titleBundle;
        this.tvYouGet = titleBundle;
        // titleVat and tvCost name the same view, so text written through tvCost replaces what
        // titleVat shows.
        this.titleVat = titleVat;
        this.tvCost = titleVat;
        this.topBar = topBar;
        this.toolbar = topBar;
        this.topLine = topLine;
        this.tvVoiceCall = tvVoiceCall;
        this.tvVoiceMinutes = tvVoiceCall;
        this.validity = validity;
        this.tvValidity = validity;
    }
}
