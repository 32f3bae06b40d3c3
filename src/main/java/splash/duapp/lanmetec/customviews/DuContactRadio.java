/*
 * A checkable row that inflates a radio button, a text value and a drop-down arrow, and swaps its
 * own background between a checked and a normal drawable. A click either toggles the checked state
 * or, in list mode, opens a popup of contacts from the PopupItem list given beforehand; picking
 * one shows its text, stores its contract code and checks the row. setChecked is where state,
 * background, displayed text and listener notification all change, and a silent flag set just
 * before it suppresses one notification. The XML constructors parse attributes before init so that
 * init can apply the parsed list flag and text size.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.theme.ThemeResources;

import java.util.ArrayList;
import java.util.List;

import splash.duapp.lanmetec.customviews.util.PopupItem;
import lanmetec.duapp.splash.R;

public class DuContactRadio extends ConstraintLayout implements View.OnClickListener, Checkable {

    private ListPopupWindow listPopupWindow;
    private DuRadioButton mRadionView;
    private ImageView mShowSpinner;
    public DuTextView mValueTextView;
    private boolean isAlternateContactNumber;
    private List<PopupItem> numberList;
    /**
     * Contract code of the last contact picked from the popup; it is not cleared when the row is
     * unchecked.
     */
    private String mSelectedContractCode;

    private Drawable activeDrawable;
    private Drawable inActiveDrawable;
    /**
     * Text shown in list mode while the row is unchecked.
     */
    private String defaultTextValue;

    private boolean isChecked;
    /**
     * One-shot flag: setChecked reads it to skip the listener and then resets it, so it covers
     * exactly one call.
     */
    private boolean silentInteraction;
    private ConstraintLayout constraintLayout;
    /**
     * Text shown in list mode while the row is checked; it holds the last value from the value
     * attribute or from setmValueTextView.
     */
    private String textValue;
    private OnCheckedChangeListener onCheckedChangeListener;

    private boolean isListEnabled;

    public int localWidth;
    public int heightMeasureSpec;
    public int paddingSpec = 0;
    public int paddingLeftSpec = 0;
    public int radioHeight = 0;
    public int textWidth = 0;
    /**
     * Pixel size from the textViewSize attribute. init applies it once, and zero keeps the
     * layout's own text size.
     */
    public int textSize = 0;

    public DuContactRadio(Context context) {
        super(context);
        init(context);
    }

    /**
     * Falls back to the theme's normal drawable when no inactive drawable was set. Because init
     * runs inside the constructor, the first background always comes from this fallback.
     */
    private Drawable getNormalBackground(){
        if(inActiveDrawable!=null){
            return inActiveDrawable;
        } else {
            return ThemeResources.getDrawable(getContext(),R.drawable.du_radio_normal);
        }
    }

    /**
     * Uses the activeDrawable from the attribute or the setter, otherwise the theme's checked
     * drawable.
     */
    private Drawable getPressedBackground() {
        if(activeDrawable!=null){
            return activeDrawable;
        } else {
            return ThemeResources.getDrawable(getContext(),R.drawable.du_radio_checked);
        }
    }

    private void init(Context context) {

        // attachToRoot is true, so the returned view is this layout itself and the lookups below
        // search its inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.du_radio_compound_button,this,true);
        mRadionView = (DuRadioButton) view.findViewById(R.id.button);
        mValueTextView = (DuTextView) view.findViewById(R.id.text_value);
        mShowSpinner = (ImageView) view.findViewById(R.id.down);
        constraintLayout = (ConstraintLayout) view.findViewById(R.id.radioView);
        mValueTextView.setTextColor(getResources().getColor(R.color.duBlack));
        this.setBackground(getNormalBackground());

        if(textSize !=0 ) {
            mValueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Applies the parsed list flag so the arrow is visible only in list mode.
        this.setListEnabled(isListEnabled);
        this.setOnClickListener(this);

    }

    private void parseAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuContactRadio);

        if (typedArray == null) {
            return;
        }

        // Loops only over attributes actually present, so absent ones keep their field defaults.
        for (int i=0; i<typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);

            if(attr== R.styleable.DuContactRadio_enableList)  {
                isListEnabled = typedArray.getBoolean(attr,false);
            } else if (attr==R.styleable.DuContactRadio_value) {
                textValue = typedArray.getString(attr);
            }else if (attr==R.styleable.DuContactRadio_activeDrawable) {
                activeDrawable= typedArray.getDrawable(attr);
            }else if (attr==R.styleable.DuContactRadio_textViewSize) {
                textSize = typedArray.getDimensionPixelSize(attr, 0);
            }
        }
        typedArray.recycle();

    }

    /**
     * Reads the displayed text rather than textValue, so in list mode an unchecked row returns
     * defaultTextValue.
     */
    public String getTextValue() {
        return this.mValueTextView.getText().toString();
    }

    public String getmSelectedContractCode() {
        return mSelectedContractCode;
    }

    public boolean isAlternateContactNumber() {
        return isAlternateContactNumber;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void onClick(View v) {

        if(this.isListEnabled) {
            populatePopupList();
        } else {
            toggle();
        }

    }

    public void populatePopupList() {

        // A new popup is built on every click. numberList must be set beforehand, because its size
        // and items are read here.
        listPopupWindow = new ListPopupWindow(this.getContext());
        listPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.white_background));
        listPopupWindow.setListSelector(getResources().getDrawable(R.drawable.du_radio_checked));
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setHorizontalOffset(0);
        // Offset grows with the number of items; for example, a 60 px row with 3 numbers gives
        // 180.
        int verticalOffset  = this.getHeight()*numberList.size();
        listPopupWindow.setVerticalOffset(verticalOffset);
        listPopupWindow.setWidth(this.getWidth());
        listPopupWindow.setModal(true);

        ArrayList<String> alternateNumberHintList = new ArrayList<>();

        // Builds the labels in list order, so adapter position i matches numberList index i, which
        // the click handler relies on.
        for (int i = 0; i < numberList.size(); i++) {
            alternateNumberHintList.add(numberList.get(i).getContact());
        }

        listPopupWindow.setAdapter(new ArrayAdapter<String>(getContext(),
                R.layout.du_radio_compound_button_spinner, alternateNumberHintList));

        // Selecting a number shows it, stores its contract code and checks this radio
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the picked text in textValue as well, so a later setChecked(true) shows
                // it again.
                setmValueTextView(adapterView.getAdapter().getItem(i).toString());
                setContractCode(numberList.get(i).getContractCode());
                // An already-checked row is left as it is, so picking again sends no second
                // notification.
                if(!isChecked()) {
                    toggle();
                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.show();

    }

    public void removeListener() {
        this.onCheckedChangeListener = null;
    }

    /**
     * Takes effect only on the next setChecked; the current background is not repainted.
     */
    public void setActiveDrawable(Drawable activeDrawable) {
        this.activeDrawable = activeDrawable;
    }

    public void setAlternateContactNumber(boolean alternateContactNumber) {
        isAlternateContactNumber = alternateContactNumber;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;

        // Keeps the inner radio button in step with this row's own checked state.
        mRadionView.setChecked(checked);

        if(isChecked) {
            setBackground(getPressedBackground());
        } else {
            setBackground(getNormalBackground());
        }

        // Only list mode swaps the text; otherwise the displayed value is left untouched.
        if(this.isListEnabled && !this.isChecked) {
            mValueTextView.setText(defaultTextValue);
        } else if(this.isListEnabled && this.isChecked) {
            mValueTextView.setText(textValue);
        }

        if(onCheckedChangeListener!=null) {
            if (!silentInteraction) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }

        // Reset even when there is no listener, so a silent flag never carries over to a later
        // call.
        silentInteraction = false;

    }

    public void setContractCode(String contractCode) {
        mSelectedContractCode = contractCode;
    }

    public void setDefaultTextValue(String textValue) {
        this.defaultTextValue = textValue;
    }

    /**
     * Rotating the container by -180 and counter-rotating the text and radio by 180 keeps them
     * upright but puts them at mirrored positions. The gravities place text at the end and the
     * button at the start.
     */
    public void setGravityForArabic () {
        mValueTextView.setGravity(Gravity.END);
        mRadionView.setGravity(Gravity.START);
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

    /**
     * Toggles only the arrow's visibility; onClick reads the flag to choose between opening the
     * popup and toggling.
     */
    public void setListEnabled(boolean enabled) {
        isListEnabled = enabled;
        if (isListEnabled) {
            mShowSpinner.setVisibility(VISIBLE);
        } else {
            mShowSpinner.setVisibility(GONE);
        }
    }

    public void setNumberList(List<PopupItem> numberList) {
        this.numberList = numberList;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener sortByGenericListener) {
        this.onCheckedChangeListener =  sortByGenericListener;
    }

    public void setRadioIconBackground(Drawable drawable) {
        mRadionView.setBackground(drawable);
    }

    /**
     * Call this just before setChecked or toggle to change the state without notifying the
     * listener.
     */
    public void setSilentInteraction(boolean silentInteraction) {
        this.silentInteraction = silentInteraction;
    }
    /**
     * Applies the same rotation as setGravityForArabic but with the gravities swapped.
     */
    public void setTextGravityForEnglish() {
        mValueTextView.setGravity(Gravity.START);
        mRadionView.setGravity(Gravity.END);
        constraintLayout.setRotation(-180);
        mValueTextView.setRotation(180);
        mRadionView.setRotation(180);
    }

    public void setmSelectedContractCode(String mSelectedContractCode) {
        this.mSelectedContractCode = mSelectedContractCode;
    }

    public void setmValueTextView(String textValue) {
        this.textValue = textValue;
        this.mValueTextView.setText(textValue);
    }

    @Override
    public void toggle() {
        // Every toggle goes through setChecked, so background, text and listener rules apply.
        setChecked(!isChecked());
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(DuContactRadio compoundButton, boolean isChecked);
    }

    /**
     * parseAttrs must run before init, which reads isListEnabled and textSize.
     */
    public DuContactRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(context,attrs);
        init(context);
    }

    public DuContactRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context,attrs);
        init(context);
    }
}
