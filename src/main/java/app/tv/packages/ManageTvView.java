/*
 * Callbacks from the manage-TV view model: show a decoder's packages, finish loading, and route
 * package, add and remove actions.
 */
package app.tv.packages;

import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface ManageTvView extends FragmentCallbacks {

    void showPackages(List<TvPackageLocal> packages);

    void onPackageSelected(TvPackageLocal tvPackage);

    void loadPackages();

    void onAddPackage();

    void onRemovePackage();
}
