/*
 * Spinner selection handler for the bill analysis screen. On each pick it deselects the three
 * selectable views and clears the shared entries list. It then finds the chosen bill item by its
 * display name in the fragment's itemsByName map and hands that item to showBillItem.
 */
package lanmetec.duapp.splash.views.dashboard.viewholders.bill.analyze;

import android.view.View;
import android.widget.AdapterView;

final class AnalyzeBillItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private AnalyzeBillFragment analyzeBillFragment;

    AnalyzeBillItemSelectedListener(AnalyzeBillFragment analyzeBillFragment) {
        this.analyzeBillFragment = analyzeBillFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        this.analyzeBillFragment.viewHolder.firstSelectableView.dispatchSetSelected(false);
        this.analyzeBillFragment.viewHolder.secondSelectableView.dispatchSetSelected(false);
        this.analyzeBillFragment.viewHolder.thirdSelectableView.dispatchSetSelected(false);
        this.analyzeBillFragment.viewHolder.entries.clear();
        // The adapter item is cast to String, so the adapter must hold strings that match
        // itemsByName keys. A name with no key passes null to showBillItem.
        AnalyzeBillFragment.showBillItem(this.analyzeBillFragment, this.analyzeBillFragment.itemsByName.get((String) adapterView.getAdapter().getItem(i)));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
