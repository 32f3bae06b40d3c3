/*
 * Holds a custom seek bar and the two text views beside it; a subclass resolves the views and
 * calls the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarTextBinding extends ViewDataBinding {
    public final splash.duapp.lanmetec.customviews.DuSeekbar seekBar;
    public final androidx.appcompat.widget.AppCompatTextView startText;
    public final androidx.appcompat.widget.AppCompatTextView endText;

    public SeekBarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        splash.duapp.lanmetec.customviews.DuSeekbar seekBar, androidx.appcompat.widget.AppCompatTextView startText,
        androidx.appcompat.widget.AppCompatTextView endText) {
        // The base class gets the component, root and observed-field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.startText = startText;
        this.endText = endText;
    }

}
