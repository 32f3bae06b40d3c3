/*
 * A click listener tied to one TutorialActivity: it starts MainActivity and finishes the tutorial
 * so that back navigation does not return to it.
 */
package lanmetec.duapp.splash.views.launch.tutorial;

import android.content.Intent;
import android.view.View;

import lanmetec.duapp.splash.views.main.MainActivity;

final class TutorialActivity$4 implements View.OnClickListener {
    private TutorialActivity activity;

    TutorialActivity$4(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity activity = this.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
