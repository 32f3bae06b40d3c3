/*
 * A selectable card for a recurring recharge option: it inflates its own layout and shows a radio
 * button and header, and while checked it expands to show a label, an input field and an info
 * line. A click anywhere on the card flips the checked state through setChecked, which notifies
 * the OnPayCoumpoundListener and then calls toggle to redraw. A click on the input instead asks
 * the listener to show a selection list for the card's type code. setType fills the texts and
 * stores that code; until setType runs, the code passed to showSelectionList is 0.
 */
package splash.duapp.lanmetec.customviews.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import lanmetec.duapp.splash.R;

public class PayCompoundView extends ConstraintLayout implements Checkable, View.OnClickListener {

    /**
     * Receives both check-state changes and selection-list requests; it is assigned only through
     * setOnCheckedChangeListener.
     */
    private OnPayCoumpoundListener onPayCoumpoundListener;

    public AppCompatTextView textValue;
    public AppCompatTextView label;
    public AppCompatEditText input;
    public AppCompatTextView info;
    public AppCompatRadioButton button;
    public ConstraintLayout headerHolder;

    /**
     * The card's own checked flag and the source of truth for its state; the radio button only
     * mirrors it in toggle.
     */
    private boolean isChecked = false;

    /**
     * Type code stored by setType and forwarded on input clicks; it stays 0 until setType is
     * called.
     */
    private int identityCode;

    /**
     * Codes recognised by setType; any other value is stored but changes no text.
     */
    public static int TYPE_WEEKLY=1;
    public static int TYPE_MONTHLY=2;


    public PayCompoundView(Context context) {
        super(context);
        init(context);
    }

    public PayCompoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayCompoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. The layout is inflated with this view as its root, so the
     * findViewById lookups find its children; the card then registers itself as its own click
     * listener.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pay_compound_layout, this);

        headerHolder = findViewById(R.id.headerHolder);
        textValue = findViewById(R.id.text_value);
        label = findViewById(R.id.label);
        info = findViewById(R.id.info);
        input = findViewById(R.id.input);
        // Clicking the input does not toggle the card; it only asks the listener for a chooser
        // keyed by the stored type code.
        input.setOnClickListener((v)->{
            onPayCoumpoundListener.showSelectionList(this.identityCode);
        });
        button = findViewById(R.id.button);
        setOnClickListener(this);
    }

    public String getInput(){
        return input.getText().toString();
    }

    public void setInput(String inputVal){
        input.setText(inputVal);
    }

    public void setOnCheckedChangeListener(OnPayCoumpoundListener onPayCoumpoundListener) {
        this.onPayCoumpoundListener = onPayCoumpoundListener;
    }

    /**
     * For example, setType(TYPE_MONTHLY) pre-fills the input with "1", while TYPE_WEEKLY pre-fills
     * it with a string resource; other codes leave the texts as they were.
     */
    public void setType(int identityCode) {
        this.identityCode = identityCode;
        if (identityCode==TYPE_WEEKLY){
            textValue.setText(R.string.key576);
            label.setText(R.string.key577);
            input.setText(R.string.label_recharge_compound_sunday);
            info.setText(R.string.key578);
        }else if (identityCode==TYPE_MONTHLY){
            textValue.setText(R.string.key579);
            label.setText(R.string.key581);
            input.setText("1");
            info.setText(R.string.key582);
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        // Every click inverts the state, so clicking a checked card unchecks it.
        setChecked(!isChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        // The flag is stored before the listener is notified, so the listener already sees the new
        // value from isChecked(); toggle then redraws.
        isChecked = checked;
        onPayCoumpoundListener.onCheckedChanged(this, checked);
        toggle();
    }

    @Override
    public void toggle() {
        // Redraws from isChecked instead of inverting it, so calling it twice gives the same
        // result.
        button.setChecked(isChecked);
        if (isChecked) {
            label.setVisibility(VISIBLE);
            input.setVisibility(VISIBLE);
            info.setVisibility(VISIBLE);
            headerHolder.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.top_radius_back_ground,getContext().getTheme()));
            // Moves focus to the input when the card expands.
            input.requestFocus();
        }else {
            // Collapsing clears the header background and uses GONE rather than INVISIBLE, so the
            // card shrinks back to its header.
            headerHolder.setBackground(null);
            input.setVisibility(GONE);
            info.setVisibility(GONE);
            label.setVisibility(GONE);
        }
    }

    public interface OnPayCoumpoundListener {
        void onCheckedChanged(PayCompoundView compoundView, boolean isChecked);
        void showSelectionList(int identityCode);
    }
}
