/*
 * Shows a roaming error screen. The action button closes it with RESULT_OK, and tapping the
 * subtitle opens a roaming web page. openRoamingPage picks one of two fixed page addresses by a
 * flag and passes it to openUrlInBrowser.
 */
package lanmetec.duapp.splash.views.roaming;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.GuidedFormBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

public class ErErrorActivity extends BaseActivity
{
    public GuidedFormBinding binding;

    /**
     * Static helper used by the subtitle click listener.
     */
    public static void openRoamingPageFor(ErErrorActivity activity, boolean owor)
    {
        activity.openRoamingPage(owor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final void setupViews()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_er_roaming);
        setStatusBarTransparent(true, binding.getRoot());

        binding.actionButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The caller gets RESULT_OK before this screen closes.
                ErErrorActivity.this.setResult(RESULT_OK);
                ErErrorActivity.this.finish();
            }
        });
        binding.subtitleText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The subtitle always passes true, so only the first of the two pages can be
                // reached from this screen.
                openRoamingPageFor(ErErrorActivity.this, true);
            }
        });
    }

    public final void openRoamingPage(boolean owor)
    {
        String rLink;
        // A true flag picks the one-world-one-rate page and false picks the easy-roaming page;
        // both add the inapp=yes query.
        if (owor)
        {
            rLink = "https://www.telecom.example/personal/mobile/visiting-roaming/one-world-one-rate?inapp=yes";
        }
        else
        {
            rLink = "https://www.telecom.example/personal/mobile/visiting-roaming/easy-roaming?inapp=yes";
        }
        openUrlInBrowser(rLink);
    }
}
