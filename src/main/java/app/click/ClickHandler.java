/*
 * Binds one list position to a shared ItemClickListener, so a click on the view is reported as
 * that position together with the clicked view.
 */
package app.click;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final ItemClickListener callback;
    public final int position;

    public ClickHandler(ItemClickListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }
}
