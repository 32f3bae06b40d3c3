/*
 * Click handler for the second tab. It selects that tab, clears the first, shows the
 * other-accounts adapter and sets the status text from its item count. It then records the
 * AccountsLinkedByOtherTab screen.
 */
package lanmetec.duapp.splash.views.accountlinking.delink;

import android.view.View;

import lanmetec.duapp.splash.R;

import device.ScreenCategory;

final class DelinkAccountFragment$3 implements View.OnClickListener {
    private DelinkAccountFragment fragment;

    DelinkAccountFragment$3(DelinkAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.myTab.setSelected(false);
        fragment.binding.otherTab.setSelected(true);
        fragment.binding.recyclerView.setAdapter(DelinkAccountFragment.getOtherAccountsAdapter(fragment));

        if (fragment.binding.otherTab.isSelected()) {
            // The adapter is null until onLoadMainCustomer runs, so a click before then shows
            // key615 instead of throwing. Any non-empty list shows key614, a single item included.
            if (DelinkAccountFragment.getOtherAccountsAdapter(fragment) != null
                    && DelinkAccountFragment.getOtherAccountsAdapter(fragment).getItemCount() != 0) {
                fragment.binding.statusText.setText(fragment.getString(R.string.key614));
                if (DelinkAccountFragment.getOtherAccountsAdapter(fragment).getItemCount() == 1) {
                    fragment.binding.statusText.setText(R.string.key614);
                }

            } else {
                fragment.binding.statusText.setText(fragment.getString(R.string.key615));
            }
        }

        fragment.trackScreenName(ScreenCategory.AccountsLinkedByOtherTab);
    }
}
