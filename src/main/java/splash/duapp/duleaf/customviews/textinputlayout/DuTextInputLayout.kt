/*
 * Wraps a Material TextInputLayout and its TextInputEditText inside a LinearLayout and configures
 * both from XML attributes. The attribute constructor first runs init to inflate the layout and
 * look up the two child views. It then runs setupAttributes to copy hint, colors, helper text and
 * text size onto them. Last, textInputLayoutDoOnLayout applies the hint text appearance once the
 * inner layout has been laid out. The hint style id is kept in a field between those last two
 * steps, so their order matters.
 */
package splash.duapp.duleaf.customviews.textinputlayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import lanmetec.duapp.splash.R

class DuTextInputLayout : LinearLayout {

    private lateinit var textInputLayout: TextInputLayout
    private lateinit var textInputEditText: TextInputEditText

    /**
     * -1 means no hintTextAppearance attribute was given, and textInputLayoutDoOnLayout then falls
     * back to DuOutlinedInputBoxHintStyle.
     */
    private var textInputHintTextAppearanceStyle = -1

    /**
     * This constructor inflates the children but reads no attributes and never applies a hint text
     * appearance.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * init must run first because setupAttributes writes into the lateinit children, and
     * textInputLayoutDoOnLayout reads the style id that setupAttributes stores.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        setupAttributes(context, attrs)
        textInputLayoutDoOnLayout()
    }

    //Mandatory method to call
    private fun init() {
        // Inflating with this as root makes the layout's views children of this LinearLayout, so
        // the findViewById calls below can find them.
        inflate(context, R.layout.item_du_text_input_layout, this)
        textInputLayout = findViewById(R.id.du_custom_text_input_layout)
        textInputEditText = findViewById(R.id.du_custom_text_input_edit_text)
    }

    private fun setupAttributes(context: Context, attrs: AttributeSet) {
        // The default style attribute and default style resource are both 0, so only values from
        // the XML tag or its style attribute are read.
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DuTextInputLayout,
            0, 0
        )

        //setting TextInputLayout attrs
        textInputLayout.hint = typedArray.getString(R.styleable.DuTextInputLayout_inputLayout_hint)
        textInputLayout.hintTextColor =
            typedArray.getColorStateList(R.styleable.DuTextInputLayout_inputLayout_hintColor)
        // When boxStrokeColor is absent, the stroke falls back to du_aqua.
        textInputLayout.setBoxStrokeColor(
            typedArray.getColor(
                R.styleable.DuTextInputLayout_inputLayout_boxStrokeColor,
                ContextCompat.getColor(context, R.color.du_aqua)
            )
        )
        textInputLayout.helperText =
            typedArray.getString(R.styleable.DuTextInputLayout_inputLayout_helperText)
        textInputLayout.setHelperTextColor(
            typedArray.getColorStateList(R.styleable.DuTextInputLayout_inputLayout_helperTextColor)
        )
        // getResourceId returns the -1 default when the attribute is absent, which keeps the
        // sentinel checked later.
        textInputHintTextAppearanceStyle = typedArray.getResourceId(
            R.styleable.DuTextInputLayout_inputLayout_hintTextAppearance,
            -1
        )


        //setting TextInputEditText attrs
        textInputEditText.hint =
            typedArray.getString(R.styleable.DuTextInputLayout_editText_hint)
        // let skips the call when no color is given, so the edit text keeps its default colors.
        typedArray.getColorStateList(R.styleable.DuTextInputLayout_editText_textColor)?.let {
            textInputEditText.setTextColor(it)
        }
        // The hasValue guard keeps the default size when no value is set. getDimension returns
        // pixels that are already scaled, so COMPLEX_UNIT_PX avoids scaling a second time: 16sp at
        // density 2 gives 32px, and 32px is set.
        if (typedArray.hasValue(R.styleable.DuTextInputLayout_editText_textSize))
            textInputEditText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.DuTextInputLayout_editText_textSize, 0.0f)
            )

        // Recycled after the last read, so the TypedArray must not be touched after this line.
        typedArray.recycle()
    }

    private fun textInputLayoutDoOnLayout() {
        // The style is applied immediately only if a layout pass is already done and none is
        // pending. During the constructor the view has not been laid out, so the listener branch
        // is taken.
        if (ViewCompat.isLaidOut(textInputLayout) && !textInputLayout.isLayoutRequested) {
            if (textInputHintTextAppearanceStyle != -1)
                textInputLayout.setHintTextAppearance(textInputHintTextAppearanceStyle)
            else
                textInputLayout.setHintTextAppearance(R.style.DuOutlinedInputBoxHintStyle)
        } else {
            textInputLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the appearance is set on the first
                    // layout change only.
                    view.removeOnLayoutChangeListener(this)
                    if (textInputHintTextAppearanceStyle != -1)
                        textInputLayout.setHintTextAppearance(textInputHintTextAppearanceStyle)
                    else
                        textInputLayout.setHintTextAppearance(R.style.DuOutlinedInputBoxHintStyle)
                }
            })
        }
    }

    fun getTextInputLayout(): TextInputLayout {
        return textInputLayout
    }

    fun getTextInputEditText(): TextInputEditText {
        return textInputEditText
    }
}
