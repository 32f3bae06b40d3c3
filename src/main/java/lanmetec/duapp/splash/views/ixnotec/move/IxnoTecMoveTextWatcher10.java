/*
 * Calls checkIfComplete on the owning move fragment each time its field's text settles after an
 * edit; only afterTextChanged acts, and the other two TextWatcher callbacks are left empty.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.text.Editable;
import android.text.TextWatcher;

final class IxnoTecMoveTextWatcher10 implements TextWatcher {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveTextWatcher10(IxnoTecMoveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void afterTextChanged(Editable arg0) {
		this.fragment.checkIfComplete();
	}

	@Override
	public final void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}
}
