package app.tv.packages;

import app.base2.FragmentCallbacks;

/**
 * Callbacks the detail view model uses to hand cancel and see-all-channels clicks to its fragment.
 */
public interface TvPackageDetailView extends FragmentCallbacks {
    void onCancelClick();

    void onSeeAllChannelsClick();
}
