/*
 * After each edit to the field it is attached to, asks the move fragment to recheck completeness
 * through checkIfComplete; it ignores the before-change and on-change callbacks.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.text.Editable;
import android.text.TextWatcher;

final class IxnoTecMoveTextWatcher5 implements TextWatcher {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveTextWatcher5(IxnoTecMoveFragment fragment) {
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
