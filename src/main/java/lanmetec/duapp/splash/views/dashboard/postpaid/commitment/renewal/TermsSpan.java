/*
 * Makes the terms part of the agreement text tappable, opening the terms through the fragment that
 * created it.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.commitment.renewal;

import android.text.style.ClickableSpan;
import android.view.View;

final class TermsSpan extends ClickableSpan
{
	private CommitmentRenewalFragment fragment;

	TermsSpan(CommitmentRenewalFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v)
	{
		fragment.showTermsNCondition();
	}
}
