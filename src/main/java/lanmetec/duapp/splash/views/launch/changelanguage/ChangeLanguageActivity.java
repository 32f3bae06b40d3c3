/*
 * Shows the language-selection screen by placing a ChangeLanguageFragment into the layout's
 * container once the content view is set in onCreate.
 */
package lanmetec.duapp.splash.views.launch.changelanguage;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import app.language.ChangeLanguageFragment;

public class ChangeLanguageActivity extends BaseActivity {

    public ChangeLanguageFragment changeLanguageFragment;
    public static String TAG = ChangeLanguageActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        showChangeLanguageFragment();
    }

    /**
     * Reuses the fragment held in the field when there is one, so repeated calls re-attach the
     * same instance; replace() removes whatever already sits in R.id.container, so only one
     * fragment shows there.
     */
    public final void showChangeLanguageFragment() {
        if (changeLanguageFragment == null) {
            changeLanguageFragment = ChangeLanguageFragment.newInstance();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, changeLanguageFragment);
        fragmentTransaction.commit();
        DuLogs.v(TAG, "showChangeLanguageFragment");
    }

}
