/*
 * A Material text field used as a picker. It is made non-focusable so it takes clicks instead of
 * typing. Each click builds a new popup list from options and anchors it below the field at the
 * field's width. Picking a row writes that string into the field and closes the popup. All three
 * constructors share setup through initView, which also installs a DuInputBoxBackgroundDrawable as
 * background.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialedittext.internal.ViewCompat;
import lanmetec.duapp.splash.R;

public class DropDownTextInput extends TextInputEditText implements View.OnClickListener {
    /**
     * Kept as a field after initView sets it as the background.
     */
    private DuInputBoxBackgroundDrawable mBackground;
    private List<String> options = new ArrayList<>();

    public DropDownTextInput(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        ViewCompat.setBackground(this, mBackground = new DuInputBoxBackgroundDrawable(getContext()));
        setOnClickListener(this);
        // Being non-focusable, the field takes no keyboard input; its text changes only through
        // the popup or setText.
        setFocusable(false);
    }

    private PopupWindow popupWindowSort(Context context) {
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setWidth(getWidth());
        // Rows use the support spinner dropdown layout, unlike DropDown's platform row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.support_simple_spinner_dropdown_item, options);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            setText(options.get(i));
            popupWindow.dismiss();
        });

        popupWindow.setFocusable(true);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(listView);
        return popupWindow;
    }

    @Override
    public void onClick(View view) {
        if (view == this) {
            popupWindowSort(view.getContext()).showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Only delegates to the superclass, so touch handling is unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Stores the caller's list itself; each click builds the adapter from it afresh.
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    public DropDownTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DropDownTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
