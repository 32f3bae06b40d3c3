/*
 * Holds five views of a form: a button, an editable input, a text view and two more text labels.
 * Four of them are exposed again under second names, each pointing at the same view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class RechargeVoucherBinding extends ViewDataBinding {

    public RechargeVoucherBinding(Object obj, View view, int i, DuButton duButton, AppCompatEditText appCompatEditText, DuTextView duTextView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.button = duButton;
        this.editText = appCompatEditText;
        this.textView = duTextView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        // These alias lines read fields assigned just above, so they must stay after those
        // assignments. textView has no second name.
        this.voucherSubmitButton = button;
        this.voucherInput = editText;
        this.voucherInfoButton = titleText;
        this.voucherHintText = subtitleText;
    }

    public final DuButton button;
    public final AppCompatEditText editText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final DuTextView textView;
    // The same views under the names the screens use.
    public final DuButton voucherSubmitButton;
    public final AppCompatEditText voucherInput;
    public final AppCompatTextView voucherInfoButton;
    public final AppCompatTextView voucherHintText;
}
