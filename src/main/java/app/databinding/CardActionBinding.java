/*
 * Abstract data binding base for a card layout: the constructor hands its first three arguments to
 * ViewDataBinding and keeps each view reference in a final field, so a subclass must supply every
 * view in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class CardActionBinding extends ViewDataBinding {

    public final DuButton button;
    public final CardView card;
    /**
     * Holds the binding of an included layout rather than a plain view.
     */
    public final TopBarBinding footer;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public CardActionBinding(Object obj, View view, int i, DuButton duButton, CardView cardView, TopBarBinding topBarBinding, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.button = duButton;
        this.card = cardView;
        this.footer = topBarBinding;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }
}
