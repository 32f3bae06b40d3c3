package lanmetec.duapp.splash.views.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import help.HelpFragment;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Shows one help page: the title, message and image resource ids in its extras go to a
 * HelpFragment, whose close button finishes this activity. -1 (or a missing extra) leaves that
 * part out.
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {

    public static final String HELP_IMAGE_KEY = "helpImage";
    public static final String HELP_STRING_KEY = "helpString";
    public static final String HELP_TITLE_KEY = "helpTitle";
    public static final String EXTRA_IMAGE = HELP_IMAGE_KEY;
    public static final String EXTRA_DESCRIPTION = HELP_STRING_KEY;
    public static final String EXTRA_TITLE = HELP_TITLE_KEY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Intent intent = getIntent();
        HelpFragment fragment = HelpFragment.newInstance(intent.getIntExtra(HELP_IMAGE_KEY, -1),
                intent.getIntExtra(HELP_TITLE_KEY, -1), intent.getIntExtra(HELP_STRING_KEY, -1));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
