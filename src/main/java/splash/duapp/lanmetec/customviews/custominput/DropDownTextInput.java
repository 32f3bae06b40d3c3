/*
 * Turns a Material text field into a tap-to-open picker. A tap goes to onClick, which builds a new
 * PopupWindow listing dropDownModelList under the field. Choosing a row copies that model's name
 * into the text, records its name, position and code, calls the optional listener and closes the
 * popup. Construction makes the field non-focusable, so a tap opens the list instead of editing
 * text. Callers supply the list through setDropDownModelList before the first tap and read the
 * choice back through the selection getters or the listener.
 */
package splash.duapp.lanmetec.customviews.custominput;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputEditText;

import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;

import java.util.ArrayList;

import me.zhanghai.android.materialedittext.internal.ViewCompat;

import splash.duapp.lanmetec.customviews.DuInputBoxBackgroundDrawable;
import lanmetec.duapp.splash.R;

public class DropDownTextInput extends TextInputEditText implements View.OnClickListener{

    /**
     * Called once per chosen row, after the text and selection fields are already updated, so a
     * listener that calls getSelectedItemCode sees the new code.
     */
    public interface DropDownItemSelectedListener{
        void itemSelected(DropDownModel item);

    }

    private DropDownItemSelectedListener dropDownItemSelectedListener;


    private String selectedItemCode;

    private String selectedItemName;
    /**
     * Index into dropDownModelList of the last chosen row; it stays 0 until a row is chosen, which
     * is also the value the first row gives.
     */
    private int selectedPosition;
    private DuInputBoxBackgroundDrawable mBackground;

    /**
     * Read each time the popup is built, so a list replaced or edited before a tap appears on that
     * tap; the setter keeps the caller's own list object.
     */
    private ArrayList<DropDownModel> dropDownModelList = new ArrayList<>();

    public DropDownTextInput(Context context) {
        super(context);
        initView();
    }

    public DropDownTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DropDownTextInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so the background, click routing and non-focusable state
     * apply however the view is created.
     */
    private void initView() {
        mBackground = new DuInputBoxBackgroundDrawable(getContext());
        ViewCompat.setBackground(this, mBackground);

        setOnClickListener(this);

        // Keeps the field from taking focus, so a tap is handled as a click that opens the list
        // rather than as text entry.
        setFocusable(false);
    }


    @SuppressLint("ClickableViewAccessibility")
    private PopupWindow popupWindowSort(Context context){

        // initialize a pop up window type
        final PopupWindow popupWindow = new PopupWindow(context);

        // Matches the field's width at the moment of the click, e.g. a field 320 px wide gives a
        // 320 px list; the height wraps its rows.
        popupWindow.setWidth(getWidth());

        // the drop down list is a list view
        ArrayAdapter<DropDownModel> dropDownMenuAdapter = new ArrayAdapter<DropDownModel>(context, R.layout.spinner_dropdown_item, dropDownModelList);

        // set our adapter and pass our pop up window contents
        ListView listView = new ListView(context);

        listView.setAdapter(dropDownMenuAdapter);

        // position indexes the same list the adapter was built on, so get(position) returns the
        // model of the tapped row.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setText(dropDownModelList.get(position).getItemName());
            setSelectedItemName(dropDownModelList.get(position).getItemName());
            setSelectedPosition(position );
            setSelectedItemCode(dropDownModelList.get(position).getCode());

            if(dropDownItemSelectedListener != null){
                dropDownItemSelectedListener.itemSelected(dropDownModelList.get(position));
            }

            // dismiss the popup window when item is clicked

            popupWindow.dismiss();

        });

        // some other visual settings for popup window
        popupWindow.setFocusable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // set the list view as pop up window content
        popupWindow.setContentView(listView);

        return popupWindow;
    }



    public ArrayList<DropDownModel> getDropDownModelList() {
        return dropDownModelList;
    }

    public void setDropDownModelList(ArrayList<DropDownModel> dropDownModelList) {
        this.dropDownModelList = dropDownModelList;
    }

    public String getSelectedItemCode() {
        return selectedItemCode;
    }

    public void setSelectedItemCode(String selectedItemCode) {
        this.selectedItemCode = selectedItemCode;
    }

    @Override
    public void onClick(View v) {
        if(v==this){
            // A popup is built on every click, so each opening reflects the current list and
            // width.
            PopupWindow popupWindow = popupWindowSort(v.getContext());
            // Anchored directly under the field with no x or y offset.
            popupWindow.showAsDropDown(v, 0,0 );
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    public void setDropDownItemSelectedListener(DropDownItemSelectedListener dropDownItemSelectedListener) {
        this.dropDownItemSelectedListener = dropDownItemSelectedListener;
    }

    public String getSelectedItemName() {
        return selectedItemName;
    }

    public void setSelectedItemName(String selectedItemName) {
        this.selectedItemName = selectedItemName;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
