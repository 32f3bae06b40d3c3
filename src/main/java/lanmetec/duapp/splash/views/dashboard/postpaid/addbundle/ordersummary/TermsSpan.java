/*
 * Makes a stretch of text a clickable link that opens the terms and conditions through the order
 * summary fragment.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addbundle.ordersummary;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

final class TermsSpan extends ClickableSpan {
    private AddBundleOrderSummaryFragment fragment;

    TermsSpan(AddBundleOrderSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        fragment.showTermsNCondition();
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        // ClickableSpan's default would underline the text and apply the link colour; since super
        // is not called here, neither happens.
        ds.setUnderlineText(false);
    }
}
