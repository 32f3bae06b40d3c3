/*
 * A text view that works as a single-choice picker. Each click builds a fresh popup list from the
 * current options and shows it below the view at the view's width. Tapping a row puts that string
 * into the view's text and dismisses the popup.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import lanmetec.duapp.splash.R;

public class DropDown extends AppCompatTextView implements View.OnClickListener {


    /**
     * Starts empty, so a click before setOptions shows an empty list.
     */
    private ArrayList<String> options = new ArrayList<>();

    public DropDown(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOnClickListener(this);
    }

    private PopupWindow popupWindowsort(Context context) {
        PopupWindow popupWindow = new PopupWindow(context);
        // getWidth is 0 until the view has been laid out.
        popupWindow.setWidth(getWidth());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, options);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);

        // Index i refers to the same list the adapter shows, so it is in range while options is
        // unchanged.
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
            popupWindowsort(view.getContext()).showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Stores the caller's list itself; the next popup reads it afresh.
     */
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
