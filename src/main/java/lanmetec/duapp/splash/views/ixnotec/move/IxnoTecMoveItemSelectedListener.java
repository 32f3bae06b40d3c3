/*
 * Shows or hides the move fragment's other-reason layout based on the spinner selection. Choosing
 * the item whose text is exactly "Other" makes it visible; any other choice hides it.
 */
package lanmetec.duapp.splash.views.ixnotec.move;

import android.view.View;
import android.widget.AdapterView;

final class IxnoTecMoveItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private IxnoTecMoveFragment fragment;

	IxnoTecMoveItemSelectedListener(IxnoTecMoveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String string = parent.getItemAtPosition(position).toString();
		// The check is a case-sensitive equals on the item's toString(), so "other" hides the
		// layout; GONE also gives up the layout's space.
		if (string.equals("Other"))
			IxnoTecMoveFragment.getBinding(this.fragment).otherReasonLayout.setVisibility(View.VISIBLE);
		else IxnoTecMoveFragment.getBinding(this.fragment).otherReasonLayout.setVisibility(View.GONE);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
