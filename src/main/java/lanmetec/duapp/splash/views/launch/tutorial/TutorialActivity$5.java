/*
 * Listens to the tutorial pager for one TutorialActivity and its adapter. Settling on the last
 * page ends the tutorial. Each page selection runs an indirect call on the pager, plays the
 * fragment's forward or backward animation depending on direction, records the new page in
 * activity.currentPage, and sets the next button's label.
 */
package lanmetec.duapp.splash.views.launch.tutorial;

import lanmetec.duapp.splash.R;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSequenceEqual;

import device.InvokeHelper;
import device.PagerView;
import device.TutorialPagerAdapter;

final class TutorialActivity$5 implements PagerView.OnPageChangeListener {

    private TutorialActivity activity;
    private TutorialPagerAdapter adapter;
    TutorialActivity$5(TutorialActivity activity, TutorialPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This fires only when the last page is fully at rest (offset 0 and 0 pixels). It first
        // replays selection of page 0 and then finishes the tutorial.
        if (TutorialActivity.isLastPage(activity) && positionOffset == 0.0f && positionOffsetPixels == 0) {
            onPageSelected(0);
            TutorialActivity.finishTutorial(activity);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // instantiateItem on the pager returns the fragment for this position. The cast assumes
        // that every page the adapter creates is a TutorialFragment.
        TutorialFragment tutorialPageCallback = (TutorialFragment) this.adapter.instantiateItem(TutorialActivity.getBinding(activity).viewPager, position);
        // Indirect call with the view pager as its argument
        Object[] args = {TutorialActivity.getBinding(activity).viewPager};
        int first = ObservableSequenceEqual.EqualCoordinator.BioMetricAlertDialogueDuExternalSyntheticLambda0();
        int second = ObservableSequenceEqual.EqualCoordinator.BioMetricAlertDialogueDuExternalSyntheticLambda0();
        int third = ObservableSequenceEqual.EqualCoordinator.BioMetricAlertDialogueDuExternalSyntheticLambda0();
        InvokeHelper.invoke(ObservableSequenceEqual.EqualCoordinator.BioMetricAlertDialogueDuExternalSyntheticLambda0(), 794661128, third, first, args, -794661128, second);
        // The direction comes from the page stored before this call. For example, going from page
        // 2 to page 1 gives 2 > 1, so animateBackward runs; going from 1 to 2 runs animateForward.
        if (this.activity.currentPage > position) {
            tutorialPageCallback.animateBackward();
        } else {
            tutorialPageCallback.animateForward();
        }
        // The new page is stored only after the comparison, so the next selection compares against
        // this page.
        this.activity.currentPage = position;
        // Position 3 gets the key5 label and every other position gets key4.
        if (position == 3) {
            TutorialActivity.getBinding(this.activity).nextButton.setText(this.activity.getString(R.string.key5));
        } else {
            TutorialActivity.getBinding(this.activity).nextButton.setText(this.activity.getString(R.string.key4));
        }
    }
}
