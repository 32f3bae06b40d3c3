/*
 * Clickable text span that forwards a tap to showTermsNCondition on the OfferSummaryFragment
 * passed to its constructor.
 */
package lanmetec.duapp.splash.views.dashboard.offers;

import android.text.style.ClickableSpan;
import android.view.View;

final class TermsConditionsSpan extends ClickableSpan {

    private OfferSummaryFragment fragment;

    TermsConditionsSpan(OfferSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        fragment.showTermsNCondition();
    }

}
