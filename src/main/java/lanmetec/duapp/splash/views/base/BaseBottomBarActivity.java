/*
 * Base for activities with a bottom navigation bar. The bar fragment sits in R.id.bottom_container
 * and each tab's screen in R.id.container. Tab clicks reach onBottomItemClick, which dispatches to
 * the show methods. The store, help and e-shop tabs clear the back stack and add their fragment as
 * its only entry, while home clears it and replaces the container with one reused WelcomeFragment.
 * The back-stack listener registered in onCreate returns the bar to home whenever the stack
 * empties, so setupBottomBar must have created bottomBarFragment before then.
 */
package lanmetec.duapp.splash.views.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.complaint.RaiseComplaintFragment;

import app.complaint.success.ComplaintSuccessFragment;

import contactus.ContactUsFragment;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import app.eshop.EShopFragment;

import app.findus.FindUsFragment;

import calravik.IdStatusCheckFragment;

import app.base2.BaseFragment2;

import app.home.navigator.BottomNavigatorFragment;
import app.home.navigator.BottomNavigatorFragment.BottomItem;

import app.support.ui.SupportFragment;

import troubleticket.CustomerRequestFragment;

import app.welcome.WelcomeFragment;

public abstract class BaseBottomBarActivity extends BaseActivity implements BottomNavigatorFragment.OnBottomItemClickListener,
        IdStatusCheckFragment.StatusCheckHost, SupportFragment.SupportFragmentActions, RaiseComplaintFragment.ComplaintListener,
        ComplaintSuccessFragment.ComplaintSuccessListener {
    public static final String TAG = "BaseBottomBarActivity";
    /**
     * The Bottom bar fragment.
     */
    public BottomNavigatorFragment bottomBarFragment;
    /**
     * Kept so onActivityResult can forward results to the last store screen opened.
     */
    public FindUsFragment storeFragment;
    public SupportFragment helpFragment;
    /**
     * Created on the first showHome and reused after that.
     */
    public WelcomeFragment homeFragment;
    /**
     * Set by showEShop to the e-shop screen it opens.
     */
    public Fragment currentFragment;

    /**
     * Setup bottom bar.
     */
    public void setupBottomBar(BottomNavigatorFragment.NavigatorMode isSmb) {
        bottomBarFragment = BottomNavigatorFragment.newInstance(isSmb);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added outside the back stack, so popAllBackStack never removes the bar.
        transaction.add(lanmetec.duapp.splash.R.id.bottom_container, bottomBarFragment);
        transaction.commit();
    }

    /**
     * Registers BackStackChangeListener to change bottom bar selection
     */
    public final void registerBackStackListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int i = getSupportFragmentManager().getBackStackEntryCount();
                // An empty stack, such as after going back from the last tab, selects and clicks
                // the home tab.
                if (i == 0) {
                    bottomBarFragment.selectHomeTab();
                    bottomBarFragment.clickDefaultTab();
                }
            }
        });
    }

    /**
     * Called when a bottom icon clicked
     */
    @Override
    public void onBottomItemClick(final BottomItem selectedItem, final String target) {

        if (BottomItem.HOME_ITEM == selectedItem) {
            showHome();
        } else if (BottomItem.STORE_LOCATOR_ITEM == selectedItem) {
            showStore();
        } else if (BottomItem.HELP_ITEM == selectedItem) {
            showHelp(target);

        } else if (BottomItem.CENTER_ITEM == selectedItem) {
            openCenterItem();
        } else if (BottomItem.E_SHOP == selectedItem) {
            showEShop();
        }
    }

    /**
     * Empty hook for subclasses to handle the center item.
     */
    public void openCenterItem(){}

    @Override
    public void openContactUs() {
        // Added on the back stack over the current screen, so back returns to it; the support
        // callbacks below do the same.
        addFragment(ContactUsFragment.newInstance(), true);
    }

    @Override
    public void openComplaints() {
        addFragment(RaiseComplaintFragment.newInstance(), true);
    }

    @Override
    public void onComplaintSubmitted(String successMessage, String reference, String userGuidance, String loyaltyBlock) {
        // Replaces the container's content with the success screen outside the back stack, subject
        // to replaceFragment's checks.
        replaceFragment(ComplaintSuccessFragment.Companion.newInstance(successMessage, reference, userGuidance, loyaltyBlock));
    }

    public void returnToHome() {
        bottomBarFragment.selectHomeTab();
        bottomBarFragment.clickDefaultTab();
    }

    /**
     * After an ID renewal, or when a submitted complaint is done, the home tab is shown again, as
     * for the renewal result (request code 2022) in onActivityResult.
     */
    @Override
    public void onIdRenewed() {
        showHome();
    }

    @Override
    public void openTroubleTickets() {
        addFragment(CustomerRequestFragment.newInstance(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerBackStackListener();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (storeFragment != null) {
            // Every result is forwarded to the store screen, if one was opened, before the
            // request-code checks.
            storeFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 4534) {
            if (bottomBarFragment != null) bottomBarFragment.selectMiddleIconOnly();
        }

        if (requestCode == 2022) {
            showHome();
        }
    }

    /**
     *  Called when help Clicked
     */
    public void showHelp(String target) {
        helpFragment = SupportFragment.newInstance(null);

        // The pop is queued before the add is committed, so the new tab ends up as the only
        // back-stack entry; both steps are skipped while the activity is not resumed.
        popAllBackStack();
        addFragment(helpFragment, true);
    }

    /**
     *  Called when eshop Clicked
     */
    public void showEShop() {
        EShopFragment eShopFragment = EShopFragment.newInstance(null);

        popAllBackStack();
        addFragment(eShopFragment, true);
        currentFragment = eShopFragment;
    }

    /**
     *  Called when store Clicked
     */
    public void showStore() {
        storeFragment = FindUsFragment.newInstance(null);

        popAllBackStack();
        addFragment(storeFragment, true);
        DuLogs.v(TAG, "showStore");
    }

    /**
     *  Called when home Clicked
     */
    public void showHome() {
        // Unlike the other tabs, home is not put on the back stack, so back from it goes to
        // default handling.
        popAllBackStack();
        if (homeFragment == null) {
            homeFragment = WelcomeFragment.newInstance();
        }
        replaceFragment(homeFragment);
        DuLogs.v(TAG, "showWelcome");

    }
}
