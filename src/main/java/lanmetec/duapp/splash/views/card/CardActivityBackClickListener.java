/*
 * Forwards a click on its view to the owning CardActivity's onBackPressed, so the view acts as
 * back.
 */
package lanmetec.duapp.splash.views.card;

import android.view.View;

final class CardActivityBackClickListener implements View.OnClickListener {
    private CardActivity instance;

    CardActivityBackClickListener(CardActivity activity) {
        this.instance = activity;
    }

    @Override
    public final void onClick(View view) {
        instance.onBackPressed();
    }
}
