/*
 * Fills a bundle order summary screen from an AllStarBundleOrderSummaryViewModel: two titles, an
 * index, data and voice lines, seven terms lines, and an included top bar. setSummaryViewModel
 * stores the model, marks dirty bit 2 and requests a rebind. executeBindings then snapshots and
 * clears the flags, reads every string from the model once, and derives text and visibility. It
 * writes those to the views before rebinding the top bar. Bit 1 records top bar changes, bit 2 a
 * new view model and bit 4 a full invalidate; only bits 2 and 4 cause the text views to be
 * rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import bundle.order.AllStarBundleOrderSummaryViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class BundleDetailsBinding extends BundleDetailsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Begins with all bits set, so the binding is pending from the start; the constructor's
     * invalidateAll narrows this to bit 4.
     */
    public long dirtyFlags = -1L;
    /**
     * The scroll view and root layout are kept as fields here rather than passed to the base
     * constructor.
     */
    public final ScrollView scrollView;
    public final ConstraintLayout rootLayout;

    public BundleDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Twenty-nine slots hold the tagged views without ids, the included top bar at index 14,
        // and the id-keyed views listed in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, includes, viewsWithIds));
    }

    public BundleDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observed slot, slot 0, tracks the included top bar; the remaining arguments are
        // views cast in the order the base constructor expects.
        super(bindingComponent, view, 1, (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[6], (AppCompatTextView) objects[7], (AppCompatTextView) objects[8], (AppCompatTextView) objects[9], (AppCompatTextView) objects[10], (AppCompatTextView) objects[11], (AppCompatTextView) objects[12], (AppCompatTextView) objects[13], (AppCompatTextView) objects[23], (ConstraintLayout) objects[24], (LinearLayout) objects[21], (AppCompatTextView) objects[3], (Group) objects[19], (AppCompatImageView) objects[15], (DuButton) objects[28], (DuButton) objects[27], (SwitchCompat) objects[25], (AppCompatTextView) objects[26], (LinearLayoutCompat) objects[22], (AppCompatTextView) objects[20], (AppCompatTextView) objects[2], (TopBarBinding) objects[14], (TextView) objects[16], (AppCompatTextView) objects[18], (TextView) objects[17]);
        // Views with no entry in viewsWithIds are found by binding tag during mapping; clearing
        // the tags afterwards leaves them as ordinary views.
        bundleDataText.setTag(null);
        voiceNoteText.setTag(null);
        indexText.setTag(null);
        terms1Text.setTag(null);
        terms2Text.setTag(null);
        terms3Text.setTag(null);
        terms4Text.setTag(null);
        terms5Text.setTag(null);
        terms6Text.setTag(null);
        terms7Text.setTag(null);
        cardTitleText.setTag(null);
        scrollView = (ScrollView) objects[0];
        scrollView.setTag(null);
        rootLayout = (ConstraintLayout) objects[1];
        rootLayout.setTag(null);
        summaryTitleText.setTag(null);
        // Registers the top bar as a child binding so that its changes reach onFieldChange and its
        // passes run from executeBindings here.
        setContainedBinding(innerBinding);
        setRootTag(view);
        // Schedules the first pass; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(29);
        // The top bar layout is included in the view at index 1, and its binding lands in slot 14.
        includes.setIncludes(1, new String[] {"top_bar_layout_pinkbg"}, new int[] { 14}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        // This id comes from a different R class than the other entries.
        viewsWithIds.put(org.xms.R.id.image, 15);
        viewsWithIds.put(R.id.tvCurrency, 16);
        viewsWithIds.put(R.id.tvMainPriceStrike, 17);
        viewsWithIds.put(R.id.tvDiscountCost, 18);
        viewsWithIds.put(R.id.currencyGroup, 19);
        viewsWithIds.put(R.id.titleCost, 20);
        viewsWithIds.put(R.id.bundle_summary_card, 21);
        viewsWithIds.put(R.id.termsAndConditionsContainer, 22);
        viewsWithIds.put(R.id.KnowTitle, 23);
        viewsWithIds.put(R.id.bottom_container, 24);
        viewsWithIds.put(R.id.swtchTerms, 25);
        viewsWithIds.put(R.id.terms, 26);
        viewsWithIds.put(R.id.submitButton, 27);
        viewsWithIds.put(R.id.infoSendFeedback, 28);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Unbound work in the top bar also makes the whole screen pending.
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l = 0L;
        // Copying and clearing under the lock means bits set by a setter during this pass are kept
        // for the next pass rather than wiped.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String bundleTerms4 = null;
        String indexString = null;
        String bundleTerms2String = null;
        boolean bundleTerms2StringJavaLangStringNull = false;
        String bundleVoiceJavaLangStringConcat0 = null;
        boolean bundleVoice2StringJavaLangStringNotNull = false;
        String bundleVoice2String = null;
        boolean bundleTerms4StringJavaLangStringNull = false;
        boolean bundleTerms5StringJavaLangStringNull = false;
        String bundleTerms6String = null;
        String bundleTerms5String = null;
        String bundleTerms7String = null;
        boolean bundleTerms7StringJavaLangStringNull = false;
        boolean bundleTerms1StringJavaLangStringNull = false;
        String bundleTerms1String = null;
        boolean bundleTerms3StringJavaLangStringNull = false;
        String bundleTerms3String = null;
        boolean bundleData2StringJavaLangStringNotNull = false;
        String bundleData2String = null;
        String bundleVoice2StringJavaLangStringConcat2 = null;
        String summaryTitle2 = null;
        String cardTitle2 = null;

        // Read once into a local so the whole pass works from one view model, even if the field is
        // replaced meanwhile.
        AllStarBundleOrderSummaryViewModel viewModel = summaryViewModel;

        // Each of these is reassigned inside the block below before any view uses it.
        int terms4Visibility = 0;
        int terms2Visibility = 0;
        int voiceVisibility = 0;
        int terms5Visibility = 0;
        int terms7Visibility = 0;
        int terms1Visibility = 0;
        int terms3Visibility = 0;
        int bundleDataVisibility = 0;


        // Bit 2 (new view model) or bit 4 (full invalidate) means the text views must be
        // recomputed; a top bar change alone (bit 1) skips straight to rebinding the top bar.
        if ((l & 6) != 0) {

            // With a null view model every string stays null, so the terms, data and voice lines
            // are hidden and every text view is given null text.
            if (viewModel != null) {
                // read bundle view model
                bundleTerms4 = viewModel.getBundleTerms42();
                bundleTerms6String = viewModel.getBundleTerms62();
                indexString = viewModel.getIndex32();
                bundleTerms2String = viewModel.getBundleTerms22();
                bundleVoice2String = viewModel.getBundleVoice2();
                bundleTerms5String = viewModel.getBundleTerms52();
                bundleTerms7String = viewModel.getBundleTerms72();
                bundleTerms1String = viewModel.getBundleTerms12();
                bundleTerms3String = viewModel.getBundleTerms32();
                bundleData2String = viewModel.getBundleData2();
                summaryTitle2 = viewModel.getSummaryTitle2();
                cardTitle2 = viewModel.getCardTitle2();
            }

            // Each null test is taken once and reused below, both for the bit pairs and for the
            // visibility values.
            bundleTerms4StringJavaLangStringNull = (bundleTerms4) == (null);
            bundleTerms2StringJavaLangStringNull = (bundleTerms2String) == (null);
            bundleVoice2StringJavaLangStringNotNull = (bundleVoice2String) != (null);
            bundleTerms5StringJavaLangStringNull = (bundleTerms5String) == (null);
            bundleTerms7StringJavaLangStringNull = (bundleTerms7String) == (null);
            bundleTerms1StringJavaLangStringNull = (bundleTerms1String) == (null);
            bundleTerms3StringJavaLangStringNull = (bundleTerms3String) == (null);
            bundleData2StringJavaLangStringNotNull = (bundleData2String) != (null);

            if((l & 6) != 0) {
                if(bundleTerms4StringJavaLangStringNull) {
                    l |= 256L;
                }
                else {
                    l |= 128L;
                }
            }

            if((l & 6) != 0) {
                if(bundleTerms2StringJavaLangStringNull) {
                    l |= 64L;
                }
                else {
                    l |= 32L;
                }
            }

            // Voice and data use a not-null test, so their pairs run the other way: 16384 when a
            // voice value exists and 8192 when it does not.
            if((l & 6) != 0) {
                if(bundleVoice2StringJavaLangStringNotNull) {
                    l |= 16384L;
                }
                else {
                    l |= 8192L;
                }
            }

            if((l & 6) != 0) {
                if(bundleTerms5StringJavaLangStringNull) {
                    l |= 65536L;
                }
                else {
                    l |= 32768L;
                }
            }

            if((l & 6) != 0) {
                if(bundleTerms7StringJavaLangStringNull) {
                    l |= 16L;
                }
                else {
                    l |= 8L;
                }
            }

            if((l & 6) != 0) {
                if(bundleTerms1StringJavaLangStringNull) {
                    l |= 1_024L;
                }
                else {
                    l |= 512L;
                }
            }
            if((l & 6) != 0) {
                if(bundleTerms3StringJavaLangStringNull) {
                    l |= 262_144L;
                }
                else {
                    l |= 131_072L;
                }
            }
            if((l & 6) != 0) {
                if(bundleData2StringJavaLangStringNotNull) {
                    l |= 4_096L;
                }
                else {
                    l |= 2_048L;
                }
            }

            // First step of the voice sentence: appends the space string resource to the voice
            // value, or stays null when there is no voice value.
            bundleVoiceJavaLangStringConcat0 = (bundleVoice2String != null ? bundleVoice2String.concat(voiceNoteText.getResources().getString(R.string.space)) : null);

            // Terms lines hide when null. Data and voice
            // show only when non-null, which is the same rule worded the other way.
            terms4Visibility = bundleTerms4StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            terms2Visibility = bundleTerms2StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            voiceVisibility = bundleVoice2StringJavaLangStringNotNull ? View.VISIBLE : View.GONE;
            terms5Visibility = bundleTerms5StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            terms7Visibility = bundleTerms7StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            terms1Visibility = bundleTerms1StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            terms3Visibility = bundleTerms3StringJavaLangStringNull ? View.GONE : View.VISIBLE;
            bundleDataVisibility = bundleData2StringJavaLangStringNotNull ? View.VISIBLE : View.GONE;

            // Second step appends the international calls string, so a voice value v becomes v,
            // then the space, then that sentence; a null from the first step stays null, and the
            // view is hidden in that case.
            bundleVoice2StringJavaLangStringConcat2 = (bundleVoiceJavaLangStringConcat0 != null ? bundleVoiceJavaLangStringConcat0.concat(voiceNoteText.getResources().getString(R.string.for_making_international_calls)) : null);

        }

        // Same bit test as above, so text and visibility are written only on passes that
        // recomputed them.
        if ((l & 6) != 0) {
            TextViewBindingAdapter.setText(bundleDataText, bundleData2String);
            this.bundleDataText.setVisibility(bundleDataVisibility);

            TextViewBindingAdapter.setText(voiceNoteText, bundleVoice2StringJavaLangStringConcat2);
            voiceNoteText.setVisibility(voiceVisibility);

            TextViewBindingAdapter.setText(indexText, indexString);

            TextViewBindingAdapter.setText(terms1Text, bundleTerms1String);
            terms1Text.setVisibility(terms1Visibility);

            TextViewBindingAdapter.setText(terms2Text, bundleTerms2String);
            terms2Text.setVisibility(terms2Visibility);

            TextViewBindingAdapter.setText(terms3Text, bundleTerms3String);
            terms3Text.setVisibility(terms3Visibility);

            TextViewBindingAdapter.setText(terms4Text, bundleTerms4);
            terms4Text.setVisibility(terms4Visibility);

            TextViewBindingAdapter.setText(terms5Text, bundleTerms5String);
            terms5Text.setVisibility(terms5Visibility);

            TextViewBindingAdapter.setText(terms6Text, bundleTerms6String);

            TextViewBindingAdapter.setText(terms7Text, bundleTerms7String);
            terms7Text.setVisibility(terms7Visibility);

            TextViewBindingAdapter.setText(cardTitleText, cardTitle2);

            TextViewBindingAdapter.setText(summaryTitleText, summaryTitle2);
        }

        // The top bar is rebound on every pass, including passes triggered only by bit 1.
        executeBindingsOn(innerBinding);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings recompute
            // every view.
            dirtyFlags = 4L;
        }
        // The top bar is invalidated too, so a full refresh also covers the included layout.
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        switch(variableId) {
            // Id 23 is routed to setSummaryViewModel; any other id returns false and is ignored.
            case 23 : {
                setSummaryViewModel((AllStarBundleOrderSummaryViewModel) object);
                return true;
            }
        }
        return false;
    }

    public void setSummaryViewModel(AllStarBundleOrderSummaryViewModel summaryViewModel) {
        // Stores the model in the base class field that executeBindings reads; bit 2 alone is
        // enough to recompute every view.
        this.summaryViewModel = summaryViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies property observers under the same id 23 before asking for a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeTopBarPinkLayout(TopBarBinding topBarBinding, int fieldId) {
        // Only field id 0 marks bit 1, which forces a pass that reruns the top bar but leaves this
        // screen's text views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; it is the top bar registered by the constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTopBarPinkLayout((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar receives the same owner.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
