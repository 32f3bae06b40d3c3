package callbacks;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

/**
 * The screen that lists TV packages to buy (BuyTvPackageFragment, TvManageFragment): a row of
 * tv.packages.TvPackageAdapter tapped adds its package to the cart.
 */
public interface BuyPackageCallback {

    void onSetupComplete();

    void addPackageToCart(TvPackageLocal tvPackage);
}
