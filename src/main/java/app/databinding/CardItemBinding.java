/*
 * Base binding type for a card with an image and four text views, held as final fields that the
 * constructor assigns in parameter order; it declares no variables and no methods beyond the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    // view binding fields

    public final CardView cardView;
    public final ImageView imageView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , ImageView imageView
            , AppCompatTextView firstText
            , AppCompatTextView secondText
            , AppCompatTextView thirdText
            , AppCompatTextView fourthText
    ) {
        // The four text parameters share one type, so a swapped argument still passes type
        // checking; only the caller's order keeps each text in the right field.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
