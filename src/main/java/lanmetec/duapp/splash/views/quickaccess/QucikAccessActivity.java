/*
 * Hosts the quick-access fragment in a single container and closes itself as soon as any activity
 * result returns. On a first start it adds a new fragment into the container. Dependencies come
 * from the application's component, which builds a per-activity component around a module bound to
 * this instance and injects into it.
 */
package lanmetec.duapp.splash.views.quickaccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ContainerLayoutBinding;

import app.di.ActivityModule;

import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import lanmetec.duapp.splash.views.quickaccess.QuickAccessFragment;

public class QucikAccessActivity extends BaseActivity {

    public ContainerLayoutBinding quickAccessBinding;

    public QuickAccessFragment quickAccessFragment;

    public int requestCode = 12010;

    @Override
    public void injectDependencies() {
        // The per-activity component is built from the application component with this activity
        // passed to the module, then kept in appComponent before it injects this instance.
        appComponent = DuApplication.fromContext(this).getAppComponent().activityComponentBuilder().activityModule(new ActivityModule(this)).build();
        appComponent.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
       // Neither the request code nor the result code is checked, so any result that comes back
       // closes this screen.
       finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity_layout);
        // Runs only on a fresh start; when the activity is recreated with saved state, this block
        // is skipped and no fragment is added here.
        if (null == savedInstanceState) {
            quickAccessFragment = QuickAccessFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, quickAccessFragment);
            transaction.commit();
        }
        // The same layout is bound again to get generated fields for the root view and the
        // included error view used below.
        quickAccessBinding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        setStatusBarTransparent(true,quickAccessBinding.getRoot());
        // The included error view starts hidden on this screen.
        quickAccessBinding.errorInclude.errorView.setVisibility(View.GONE);
    }

}
