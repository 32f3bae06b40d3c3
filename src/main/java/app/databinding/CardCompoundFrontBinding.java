/*
 * Holds the front-face views of the card_compound_view_front layout as public final fields,
 * assigned once by the constructor from a subclass's mapped layout. Three separate
 * AppCompatImageView card images and the four AppCompatTextView fields setOne to setFour sit
 * alongside labels, a FrameLayout container and a ConstraintLayout holder. What each view shows is
 * left to the code that reads the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the card_compound_view_front layout. The fields are set once, in the order
 * CardCompoundViewFrontBinding passes them.
 */
public abstract class CardCompoundFrontBinding extends ViewDataBinding {

    /**
     * amexCard, masterCard and visaCard are distinct image views, and nothing here limits the
     * display to one of them at a time.
     */
    public final AppCompatImageView amexCard;
    public final AppCompatTextView expiryLabel;
    public final AppCompatTextView expiryMYText;
    public final FrameLayout cardContainer;
    public final AppCompatImageView masterCard;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView nameText;
    public final AppCompatTextView setFour;
    public final AppCompatTextView setOne;
    public final AppCompatTextView setThree;
    public final AppCompatTextView setTwo;
    public final ConstraintLayout typeHolder;
    public final AppCompatImageView visaCard;

    /**
     * The four set parameters come in the order setFour, setOne, setThree, setTwo rather than
     * numeric order. They are assigned by parameter, so a caller passing them in numeric order
     * would put the wrong group in each field without a compile error.
     */
    public CardCompoundFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView amexCard,
            AppCompatTextView expiryLabel,
            AppCompatTextView expiryMYText,
            FrameLayout cardContainer,
            AppCompatImageView masterCard,
            AppCompatTextView nameLabel,
            AppCompatTextView nameText,
            AppCompatTextView setFour,
            AppCompatTextView setOne,
            AppCompatTextView setThree,
            AppCompatTextView setTwo,
            ConstraintLayout typeHolder,
            AppCompatImageView visaCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amexCard = amexCard;
        this.expiryLabel = expiryLabel;
        this.expiryMYText = expiryMYText;
        this.cardContainer = cardContainer;
        this.masterCard = masterCard;
        this.nameLabel = nameLabel;
        this.nameText = nameText;
        this.setFour = setFour;
        this.setOne = setOne;
        this.setThree = setThree;
        this.setTwo = setTwo;
        this.typeHolder = typeHolder;
        this.visaCard = visaCard;
    }
}
