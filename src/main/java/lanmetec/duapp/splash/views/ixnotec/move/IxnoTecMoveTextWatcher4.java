/*
 * Forwards every completed edit of its field to the move fragment's checkIfComplete, so the
 * fragment can re-evaluate its inputs; the before-change and on-change callbacks are intentionally
 * empty.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.text.Editable;
import android.text.TextWatcher;

final class IxnoTecMoveTextWatcher4 implements TextWatcher {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveTextWatcher4(IxnoTecMoveFragment fragment) {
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
