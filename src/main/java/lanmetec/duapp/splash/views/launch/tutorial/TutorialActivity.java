/*
 * Runs an onboarding pager of tutorial fragments whose page indicator, auto-scroll and title text
 * follow the selected page, and whose title text leads to the main screen. onCreate binds the
 * layout and then calls setupViewPager, which wires the adapter, indicator and a page-change
 * listener. The listener shares lastPosition and firstLoad with the activity to pick each page's
 * entry animation and to handle the first page once. Tapping the title text opens MainActivity and
 * finishes this screen.
 */
package lanmetec.duapp.splash.views.launch.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.databinding.OnboardingPagerBinding;

import dataplan.DataPlanPagerAdapter;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.main.MainActivity;

import tutorial.TutorialFragment;

public class TutorialActivity extends BaseActivity
{
    public OnboardingPagerBinding binding;
    /**
     * Index of the previously selected page, compared with the new index to tell a backward swipe
     * from a forward one.
     */
    public int lastPosition = 0;
    /**
     * True until the first page has been handled by hand in onPageScrolled.
     */
    public boolean firstLoad = true;

    public final void setupViewPager()
    {
        DataPlanPagerAdapter pagerAdapter = new DataPlanPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.pageIndicator.setViewPager(binding.viewPager);
        binding.viewPager.startAutoScroll();
        // Keeps up to three pages on each side of the current one alive, so instantiateItem in
        // onPageSelected can return fragments that already exist.
        binding.viewPager.setOffscreenPageLimit(3);

        // Creating a pager change listener to monitor the current position to show the content according to the scrolled pager
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // ViewPager does not call onPageSelected for its initial page, so the first
                // settled scroll callback (offset 0, 0 pixels) triggers it for page 0 once;
                // firstLoad then blocks further calls.
                if (firstLoad)
                {
                    if (positionOffset == 0 && positionOffsetPixels == 0)
                    {
                        onPageSelected(0);
                        firstLoad = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int i)
            {
                // instantiateItem returns the adapter's fragment for this index, so the animation
                // runs on the page that is shown.
                TutorialFragment fragment = (TutorialFragment) pagerAdapter.instantiateItem(binding.viewPager, i);
                binding.viewPager.startAutoScroll(); // restart auto scrolling

                // animate according to the swipe direction
                if (lastPosition > i)
                {
                    fragment.animateInLeftToRight();
                }
                else
                {
                    fragment.animateInSet();
                }

                lastPosition = i;

                // Page index 3 gets the key5 text and all other pages get key4.
                if (i==3)
                {
                    binding.titleText.setText(getString(R.string.key5));
                }
                else
                {
                    binding.titleText.setText(getString(R.string.key4));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i)
            {}
        });

        // text based action that leaves the tutorial and opens the main screen
        binding.titleText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToMain();
            }
        });
    }

    public void goToMain()
    {
        Intent intent = new Intent(TutorialActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the tutorial from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        setStatusBarTransparent(Boolean.TRUE,binding.getRoot());
        setupViewPager();
    }
}
