/*
 * Clickable text span that, when tapped, calls the auto-pay fragment's showTermsNCondition.
 */
package lanmetec.duapp.splash.views.payment.autopay;

import android.text.style.ClickableSpan;
import android.view.View;

final class AutoPayTermsSpan extends ClickableSpan {

    private AutoPayFragment fragment;

    AutoPayTermsSpan(AutoPayFragment autoPayFragment) {
        fragment = autoPayFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showTermsNCondition();
    }
}
