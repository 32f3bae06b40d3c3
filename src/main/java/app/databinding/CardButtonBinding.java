/*
 * Holds typed references to a card, a DuButton and four text labels so callers can reach them
 * without looking views up. No inflate method is declared, so an instance comes only from a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardButtonBinding extends ViewDataBinding {
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuButton button;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;

    /**
     * Each view is assigned once to its final field after the ViewDataBinding base records the
     * root and localFieldCount; the four labels share a type, so their argument order matters.
     */
    public CardButtonBinding(Object bindingComponent, View root, int localFieldCount, splash.duapp.lanmetec.customviews.DuButton button, com.google.android.material.card.MaterialCardView card, androidx.appcompat.widget.AppCompatTextView labelOne, androidx.appcompat.widget.AppCompatTextView labelTwo, androidx.appcompat.widget.AppCompatTextView labelThree, androidx.appcompat.widget.AppCompatTextView labelFour) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.card = card;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
