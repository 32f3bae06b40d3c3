/*
 * A checkable row that inflates a layout holding a radio icon, a value label and a frequency
 * label, and switches its own background between an active and an inactive drawable as its checked
 * state changes. A click goes through toggle to setChecked, which updates the field, the inner
 * radio, the background and the frequency text, and then notifies the listener. Constructors that
 * receive attributes parse them before init, so a value or text size given in XML is applied while
 * the layout is inflated. The silent flag mutes just the next setChecked callback.
 * setCheckedForEdit shows the checked look without notifying anyone.
 */
package splash.duapp.lanmetec.customviews.autorechargeradiobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.theme.ThemeResources;
import splash.duapp.lanmetec.customviews.DuRadioButton;
import splash.duapp.lanmetec.customviews.DuTextView;
import lanmetec.duapp.splash.R;

public class DuCaldaDorRadioButton extends ConstraintLayout implements View.OnClickListener, Checkable {

    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean isChecked;
    private Drawable activeDrawable;
    private Drawable inActiveDrawable;
    /**
     * Consumed by the next setChecked call, which clears it whether or not a listener was present.
     */
    private boolean silentInteraction;
    private String textValue;
    private String textFrequecny;
    public DuTextView mValueTextView;
    public DuTextView tvFrequency;
    private DuRadioButton mRadionView;
    /**
     * Pixel size from the XML attribute; 0 means init keeps the size the layout defines.
     */
    public int textSize = 0;
    private String defaultTextValue;
    private String mSelectedContractCode;
    private ConstraintLayout constraintLayout;

    public interface OnCheckedChangeListener {

        void onCheckedChanged(DuCaldaDorRadioButton buttonView, boolean isChecked);
    }

    public DuCaldaDorRadioButton(Context context) {
        super(context);
        init(context);
    }

    public DuCaldaDorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must come before init, which reads textValue and textSize while inflating.
        parseAttrs(context, attrs);
        init(context);
    }

    public DuCaldaDorRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttrs(context, attrs);
        init(context);
    }

    private Drawable getNormalBackground() {
        // Only the setter fills inActiveDrawable and parseAttrs never reads one, so the
        // constructors always start with the theme drawable.
        return null != inActiveDrawable ? inActiveDrawable : ThemeResources.getDrawable(getContext(), R.drawable.du_radio_normal);
    }

    private Drawable getPressedBackground() {
        return null != activeDrawable ? activeDrawable : ThemeResources.getDrawable(getContext(), R.drawable.du_radio_checked_auto_recharge);
    }

    private void init(Context context) {
        // With attachToRoot true the inflated children join this view, so the lookups below search
        // them.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.du_radio_compound_with_text_button, this, true);
        mRadionView = v.findViewById(R.id.button);
        mValueTextView = v.findViewById(R.id.radioButtonText);
        tvFrequency = v.findViewById(R.id.tvFrequency);
        constraintLayout = v.findViewById(R.id.radioView);
        mValueTextView.setTextColor(getResources().getColor(R.color.duBlack));
        // Setting activeDrawable or inActiveDrawable later changes nothing on screen until the
        // next setChecked or setCheckedForEdit.
        setBackground(getNormalBackground());
        if (0 != textSize) mValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (null != textValue) mValueTextView.setText(textValue);
        setOnClickListener(this);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuContactRadio);
        if (null == typedArray) {
            return;
        }
        // Iterates only over the attributes actually present in the XML, so absent ones keep their
        // field defaults.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.DuContactRadio_value) {
                textValue = typedArray.getString(index);
            } else if (index == R.styleable.DuContactRadio_activeDrawable) {
                activeDrawable = typedArray.getDrawable(index);
             } else if (index == R.styleable.DuContactRadio_textViewSize) {
                textSize = typedArray.getDimensionPixelSize(index, 0);
            }
        }
        // Releases the TypedArray; it must not be read after this.
        typedArray.recycle();
    }

    public String getTextFrequency() {
        // After any setChecked(false) this returns an empty string, because unchecking clears the
        // frequency label.
        return tvFrequency.getText().toString();
    }

    public String getTextValue() {
        return mValueTextView.getText().toString();
    }

    public String getmSelectedContractCode() {
        return mSelectedContractCode;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public void removeListener() {
        this.onCheckedChangeListener = null;
    }

    public void setActiveDrawable(Drawable activeDrawable) {
        this.activeDrawable = activeDrawable;
    }

    @Override
    public void setChecked(boolean checked) {
        // Example: with the silent flag set, setChecked(true) updates the state and background but
        // skips the callback and resets the flag, so the following setChecked(false) does notify.
        isChecked = checked;
        mRadionView.setChecked(checked);
        if (checked) {
            setBackground(getPressedBackground());
        } else {
            setBackground(getNormalBackground());
            // Only unchecking clears the frequency text; checking leaves whatever was set.
            setTvFrequencyText("");
        }
        if (null != onCheckedChangeListener && !silentInteraction) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        silentInteraction = false;
    }

    public void setCheckedForEdit() {
        // Unlike setChecked, this calls no listener and leaves the silent flag alone, so a group
        // tracking this button is not told it is checked.
        this.isChecked = true;
        mRadionView.setChecked(true);
        setBackground(getPressedBackground());
    }

    public void setContractCode(String contractCode) {
        this.mSelectedContractCode = contractCode;
    }

    public void setDefaultTextValue(String defaultTextValue) {
        this.defaultTextValue = defaultTextValue;
    }

    public void setGravityForArabic() {
        mValueTextView.setGravity(Gravity.END);
        mRadionView.setGravity(Gravity.START);
        // Rotating the container by -180 and the text and radio back by 180 reverses their
        // placement while keeping them upright.
        constraintLayout.setRotation(-180);
        mValueTextView.setRotation(180);
        mRadionView.setRotation(180);
    }

    public void setGravityForArabicText() {
        mValueTextView.setGravity(Gravity.RIGHT);
    }

    public void setInActiveDrawable(Drawable inActiveDrawable) {
        this.inActiveDrawable = inActiveDrawable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setRadioIconBackground(Drawable background) {
        mRadionView.setBackground(background);
    }

    public void setSilentInteraction(boolean silentInteraction) {
        this.silentInteraction = silentInteraction;
    }

    public void setTextGravityForEnglish() {
        mValueTextView.setGravity(Gravity.START);
        mRadionView.setGravity(Gravity.END);
        // Same rotation as the Arabic variant; only the two gravities differ.
        constraintLayout.setRotation(-180);
        mValueTextView.setRotation(180);
        mRadionView.setRotation(180);
    }

    public void setTvFrequencyText(String text) {
        tvFrequency.setText(text);
    }

    public void setmSelectedContractCode(String mSelectedContractCode) {
        this.mSelectedContractCode = mSelectedContractCode;
    }

    public void setmValueTextView(String textValue) {
        // Keeps the text in the field as well as on screen.
        this.textValue = textValue;
        mValueTextView.setText(textValue);
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so a click notifies the listener unless the silent flag was
        // set.
        setChecked(!isChecked());
    }
}
