/*
 * Hosts DelinkAccountFragment in R.id.container under a gradient screen with a back button and a
 * title. It implements the fragment's OnDelinkListener so that a completed delink returns
 * RESULT_OK to whoever started this activity and then closes it.
 */
package lanmetec.duapp.splash.views.accountlinking.delink;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.FrameGuidelineBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * Single fragment empty gradient activity
 */

public class DelinkAcitivty extends BaseActivity implements DelinkAccountFragment.OnDelinkListener {
    public FrameGuidelineBinding binding;
    public DelinkAccountFragment accountFragment;


    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void showFragment() {
        accountFragment = DelinkAccountFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, accountFragment);
        fragmentTransaction.commit();
    }

    public final void bindClickListeners() {

        binding.innerBinding.backButton.setOnClickListener(DelinkAcitivty.this::onBackClick);
    }

    @Override
    public void onDelinkComplete() {
        // RESULT_OK is set only on this path; leaving through the back button goes through
        // onBackPressed and sets no result here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be assigned before bindClickListeners and the view setup below, which all
        // read it; the fragment is added last.
        binding = DataBindingUtil.setContentView(this, R.layout.empty_gradient_activity_layout);
        setStatusBarTransparent(true,binding.getRoot());
        bindClickListeners();
        binding.innerBinding.backButton.setColorFilter(getResources().getColor(R.color.duWhite));
        binding.guideline.setVisibility(View.VISIBLE);
        binding.innerBinding.tvTitle.setVisibility(View.VISIBLE);
        binding.innerBinding.tvTitle.setText(getText(R.string.key402));
        showFragment();
    }
}
