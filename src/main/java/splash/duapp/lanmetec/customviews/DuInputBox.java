/*
 * A material text input whose background is replaced with a DuInputBoxBackgroundDrawable, and
 * whose alignment and direction follow the view start and the locale. Every constructor runs init
 * after the superclass has applied the XML, so this background replaces any background given in
 * XML. blockOptions can be called afterwards to turn off the selection action mode, long-press and
 * selectable text.
 */
package splash.duapp.lanmetec.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.internal.ViewCompat;

public class DuInputBox extends TextInputEditText {

    private DuInputBoxBackgroundDrawable mBackground;

    public DuInputBox(Context context) {
        super(context);
        init();
    }

    private void init() {
        mBackground = new DuInputBoxBackgroundDrawable(getContext());
        ViewCompat.setBackground(this,mBackground);
        // Alignment follows the view's resolved start edge, and text direction follows the system
        // locale rather than the typed characters.
        this.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        this.setTextDirection(TEXT_DIRECTION_LOCALE);
    }

    public void blockOptions() {
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste menu appears.
        this.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // Long-press is also turned off, so it does not start selection through another path.
        this.setLongClickable(false);
        this.setTextIsSelectable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {


        return super.onTouchEvent(event);
    }

    public DuInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DuInputBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
