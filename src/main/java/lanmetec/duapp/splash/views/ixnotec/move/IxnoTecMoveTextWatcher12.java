/*
 * Ties one input field to the move fragment's completeness check: afterTextChanged calls
 * checkIfComplete on every edit, while beforeTextChanged and onTextChanged deliberately do
 * nothing.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.text.Editable;
import android.text.TextWatcher;

final class IxnoTecMoveTextWatcher12 implements TextWatcher {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveTextWatcher12(IxnoTecMoveFragment fragment) {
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
