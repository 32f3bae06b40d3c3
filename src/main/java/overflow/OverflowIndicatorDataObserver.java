/*
 * Keeps an OverflowPagerIndicator in step with a RecyclerView adapter by calling indicator.g() on
 * every data-change callback, ignoring positions, counts and payloads. It has no effect until
 * registerAdapterDataObserver adds it to an adapter.
 */
package overflow;

import androidx.recyclerview.widget.RecyclerView;

import cz.intik.overflowindicator.OverflowPagerIndicator;

public class OverflowIndicatorDataObserver extends RecyclerView.AdapterDataObserver {

    public OverflowPagerIndicator indicator;

    public OverflowIndicatorDataObserver(OverflowPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.g();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        indicator.g();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        indicator.g();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        indicator.g();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        indicator.g();
    }

    /**
     * Overriding the payload form as well means it calls g once directly instead of relying on the
     * default forwarding.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        indicator.g();
    }

}
