/*
 * Makes the coloured tail of the terms sentence clickable, calling the fragment's
 * showTermsNCondition on tap and drawing the link without an underline.
 */
package lanmetec.duapp.splash.views.pretopostmigration.ordersummery;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class TermsSpan extends ClickableSpan {

    private PreToPostOrderSummeryFragment fragment;

   TermsSpan(PreToPostOrderSummeryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showTermsNCondition();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
