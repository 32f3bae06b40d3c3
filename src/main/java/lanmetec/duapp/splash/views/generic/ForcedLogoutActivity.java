package lanmetec.duapp.splash.views.generic;

import android.content.Intent;
import android.os.Bundle;

import app.session.SessionPreferences;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.main.MainActivity;

/**
 * Where a screen sends the user when the session ends: with the "auth" extra set the session is
 * cleared (signed-in customers and tokens), then the main screen opens in a fresh task so the user
 * signs in again.
 */
public class ForcedLogoutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("auth", false)) {
            SessionPreferences.getInstance(getApplication()).clearSession();
        }
        Intent main = new Intent(this, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(main);
        finish();
    }
}
