/*
 * After each edit, copies the field's state into the account fragment's view model. Non-empty text
 * sets hasInput true and stores the text in inputText. Cleared text sets hasInput false and
 * removes the input layout's error.
 */
package lanmetec.duapp.splash.views.register.account;

import android.text.Editable;
import android.text.TextWatcher;

final class AccountFragmentTextWatcher implements TextWatcher {

    private AccountFragment fragment;

    AccountFragmentTextWatcher(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            AccountFragment.access$2400(this.fragment).hasInput.setValue(Boolean.TRUE);
            AccountFragment.access$2400(this.fragment).inputText.setValue(editable.toString());
            return;
        }
        // When the field is emptied, inputText keeps its last non-empty value; only hasInput and
        // the error are reset.
        AccountFragment.access$2400(this.fragment).hasInput.setValue(Boolean.FALSE);
        AccountFragment.bindingOf(this.fragment).inputLayout.setError(null);
    }
}
