/*
 * Builds a vertical card in code: four text rows for name, price, recurrence and description, then
 * a DuButton labelled with the buy-bundle string. Each setter writes exactly one of these views.
 * The views are created once in the constructor and held in final fields, so rebinding the card
 * only changes texts and the click listener.
 */
package splash.duapp.duleaf.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Card of one prepaid bundle in prepaid_bundle_item: its name, price, recurrence and description
 * over a buy button. VelroViaAdapter fills it on every bind.
 */
public class VelroViaItem extends LinearLayout {

    private final TextView name;
    private final TextView price;
    private final TextView recurrence;
    private final TextView description;
    private final DuButton buyButton;

    /**
     * The order of the addText calls is the on-screen order, top to bottom; the button is added
     * last, so it sits under the description.
     */
    public VelroViaItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = addText(context);
        price = addText(context);
        recurrence = addText(context);
        description = addText(context);
        buyButton = new DuButton(context);
        buyButton.setText(R.string.prepaid_bundle_buy_bundle);
        addView(buyButton);
    }

    /**
     * Appends an empty TextView as the next child and returns it so the constructor can keep a
     * reference to it.
     */
    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text);
        return text;
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setPrice(String text) {
        price.setText(text);
    }

    public void setRecurrence(String text) {
        recurrence.setText(text);
    }

    public void setTvDescription(String text) {
        description.setText(text);
    }

    public void setBuyButtonOnClickListener(View.OnClickListener listener) {
        buyButton.setOnClickListener(listener);
    }
}
