/*
 * Clickable span for the terms-and-conditions text: tapping it asks the confirmation fragment to
 * show the terms, and the text is drawn white and underlined.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.confirmation;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class TermsNConditionSpan extends ClickableSpan {

    private ConfirmationFragment confirmationFragment;

    TermsNConditionSpan(ConfirmationFragment confirmationFragment) {

        this.confirmationFragment = confirmationFragment;
    }

    @Override
    public final void onClick(View widget) {
        confirmationFragment.showTermsNCondition();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(Color.WHITE);
        ds.setUnderlineText(true);

    }
}
