package device;

import android.view.View;

import lanmetec.duapp.splash.views.roaming.usagereset.ResetPayPerUsageFragment;

/**
 * The pay-per-usage reset screen's close: a click hands the back press to the host activity.
 */
public class ResetPayPerUsageClickListener implements View.OnClickListener {

    private final ResetPayPerUsageFragment fragment;

    public ResetPayPerUsageClickListener(ResetPayPerUsageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ResetPayPerUsageFragment.onBackClicked(fragment);
    }
}
