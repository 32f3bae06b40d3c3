/*
 * Shows SelectFriendFragment for a task id passed as an int extra, copying the launch extras and
 * that id into the fragment's arguments; a missing or zero id leaves the container empty.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.selectfriend;

import android.os.Bundle;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import app.friends.SelectFriendFragment;

public class SelectFriendActivity extends BaseActivity {

    public static int friendRequestCode = 10131;
    public int taskId;

    public static String taskForFriendKey = "taskForFriend";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.empty_activity_layout);
        setStatusBarTransparent(true, findViewById(R.id.clContainer));

        taskId = getIntent().getIntExtra(taskForFriendKey, 0);
        if (taskId != 0) {
            Bundle bundle = getIntent().getExtras();
            // Guards against an intent with no extras so the task id can still be added to a
            // bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt(taskForFriendKey, taskId);

            replaceFragment(SelectFriendFragment.newInstance(bundle));
        }

    }
}
