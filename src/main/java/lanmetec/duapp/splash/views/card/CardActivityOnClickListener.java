/*
 * Forwards a click on its view to the owning CardActivity's onActionClicked, holding that activity
 * as its only state.
 */
package lanmetec.duapp.splash.views.card;

import android.view.View;

final class CardActivityOnClickListener implements View.OnClickListener {
    private CardActivity instance;

    CardActivityOnClickListener(CardActivity activity) {
        this.instance = activity;
    }

    @Override
    public final void onClick(View view) {
        instance.onActionClicked();
    }
}
