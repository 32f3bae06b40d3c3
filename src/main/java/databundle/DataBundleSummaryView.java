/*
 * Lets the purchase presenter report a successful bundle purchase to its screen.
 */
package databundle;

import app.base2.FragmentCallbacks;

public interface DataBundleSummaryView extends FragmentCallbacks
{
	void onBuySuccess();
}
