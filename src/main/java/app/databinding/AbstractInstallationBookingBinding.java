/*
 * Groups the views of a relocation confirmation form: address texts and a summary card, two
 * time-slot texts, the installation date, mobile and email inputs, a terms switch and container,
 * cost texts, a submit button and an included top bar. A subclass passes all twenty-four views to
 * the public constructor, which stores each in the field of the same name. The class adds no
 * behaviour of its own, so any checks on the inputs or the switch belong to the code that uses
 * these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

/**
 * Base binding of the fragment_relocation_confirm layout. The fields are set once, in the order
 * InstallationBookingBinding passes them.
 */
public abstract class AbstractInstallationBookingBinding extends ViewDataBinding {

    /**
     * These are MaterialTextInputLayout containers, not text fields; the editable inputs are the
     * DuInputBox fields.
     */
    public final MaterialTextInputLayout contactNumberHint;
    public final MaterialTextInputLayout emailLayout;
    public final DuInputBox emailInput;
    public final ConstraintLayout bottomContainer;
    public final AppCompatTextView cardTitle;
    public final AppCompatTextView originalEmailView;
    public final DuInputBox mobileInput;
    public final AppCompatImageView image;
    public final AppCompatTextView installationDateText;
    public final AppCompatTextView installationDateLabel;
    public final AppCompatTextView newAddress;
    public final AppCompatTextView addressText;
    /**
     * slot2Text is declared and passed before the two slot-1 views, and the constructor follows
     * that order; keep both in step when adding or moving a slot.
     */
    public final AppCompatTextView slot2Text;
    /**
     * Typed as a text view, not a layout, despite the name.
     */
    public final AppCompatTextView slot1Row;
    public final AppCompatTextView slot1Text;
    public final LinearLayout relocationSummaryCard;
    public final AppCompatTextView resheduleTX;
    public final DuButton submitButton;
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView termsText;
    public final ConstraintLayout termsContainer;
    public final AppCompatTextView titleCost;
    /**
     * A nested binding of an included top bar layout, reached through its own fields rather than
     * as a view.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvOneTime;

    /**
     * Twenty-four views arrive in the same order as the fields. Fifteen of them are
     * AppCompatTextView, so a misordered call compiles and quietly binds the wrong text, for
     * example slot1Text into slot2Text.
     */
    public AbstractInstallationBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextInputLayout contactNumberHint,
            MaterialTextInputLayout emailLayout,
            DuInputBox emailInput,
            ConstraintLayout bottomContainer,
            AppCompatTextView cardTitle,
            AppCompatTextView originalEmailView,
            DuInputBox mobileInput,
            AppCompatImageView image,
            AppCompatTextView installationDateText,
            AppCompatTextView installationDateLabel,
            AppCompatTextView newAddress,
            AppCompatTextView addressText,
            AppCompatTextView slot2Text,
            AppCompatTextView slot1Row,
            AppCompatTextView slot1Text,
            LinearLayout relocationSummaryCard,
            AppCompatTextView resheduleTX,
            DuButton submitButton,
            SwitchCompat swtchTerms,
            AppCompatTextView termsText,
            ConstraintLayout termsContainer,
            AppCompatTextView titleCost,
            TopBarBinding topBar,
            AppCompatTextView tvOneTime) {
        // The base class is given the root view and the count of observable fields before any
        // field is set; that count sizes the observer slots it keeps for bound variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactNumberHint = contactNumberHint;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.bottomContainer = bottomContainer;
        this.cardTitle = cardTitle;
        this.originalEmailView = originalEmailView;
        this.mobileInput = mobileInput;
        this.image = image;
        this.installationDateText = installationDateText;
        this.installationDateLabel = installationDateLabel;
        this.newAddress = newAddress;
        this.addressText = addressText;
        this.slot2Text = slot2Text;
        this.slot1Row = slot1Row;
        this.slot1Text = slot1Text;
        this.relocationSummaryCard = relocationSummaryCard;
        this.resheduleTX = resheduleTX;
        this.submitButton = submitButton;
        this.swtchTerms = swtchTerms;
        this.termsText = termsText;
        this.termsContainer = termsContainer;
        this.titleCost = titleCost;
        this.topBar = topBar;
        this.tvOneTime = tvOneTime;
    }
}
