/*
 * Keeps the move fragment's completeness state current for one field by calling checkIfComplete
 * from afterTextChanged, after the edit is applied; the before-change and on-change callbacks are
 * empty.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.text.Editable;
import android.text.TextWatcher;

final class IxnoTecMoveTextWatcher2 implements TextWatcher {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveTextWatcher2(IxnoTecMoveFragment fragment) {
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
