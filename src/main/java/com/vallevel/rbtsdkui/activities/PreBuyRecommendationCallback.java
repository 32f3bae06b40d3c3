/*
 * Handles the recommendations loaded for PreBuyActivity. When the activity is alive and the
 * response has items, it stores them as the activity's listItem and swaps a
 * RecommendationListFragment into the fragment container. The recommendations container is shown
 * whenever a listItem exists, whether it came from this response or an earlier one. It slides in
 * with an animation only if it was hidden before. On failure, an earlier list stays visible, and
 * the container is hidden only if nothing was ever loaded.
 */
package com.vallevel.rbtsdkui.activities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.vallevel.rbtsdkui.fragment.RecommendationListFragment;
import com.vallevel.rbtsdkui.http.api_action.dtos.RecommendationDTO;
import com.vallevel.rbtsdkui.http.api_action.dtos.RingBackToneDTO;
import com.vallevel.rbtsdkui.model.ListItem;

import lanmetec.duapp.splash.R;

import java.util.List;

import device.DataCallback;

public final class PreBuyRecommendationCallback implements DataCallback {
    private PreBuyActivity activity;
    private String title;

    public PreBuyRecommendationCallback(PreBuyActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void success(Object t) {
        RecommendationDTO recommendation = (RecommendationDTO) t;
        if (PreBuyActivity.isActivityAlive(this.activity)) {
            List<RingBackToneDTO> items = recommendation.getItems();
            if (items != null && items.size() > 0) {
                this.activity.listItem = new ListItem(recommendation, items);
                RecommendationListFragment fragment = RecommendationListFragment.newInstance(this.activity.sourceItems, this.activity.listItem, this.title);
                // commitAllowingStateLoss lets the swap go through even after the activity's state
                // has been saved; the change may be lost if that state is later restored.
                this.activity.getSupportFragmentManager().beginTransaction().replace(this.activity.fragmentContainer.getId(), fragment).commitAllowingStateLoss();
            }

            if (this.activity.listItem != null && this.activity.recommendationsContainer.getVisibility() == View.GONE) {
                View container = this.activity.recommendationsContainer;
                PreBuyActivity preBuyActivity = this.activity;
                // appContext is filled with the activity on first use, so the animation always has
                // a context to load from.
                if (preBuyActivity.appContext == null) {
                    preBuyActivity.appContext = preBuyActivity;
                }

                Animation animation = AnimationUtils.loadAnimation(preBuyActivity.appContext, R.anim.dialog_bottom_up);
                container.startAnimation(animation);
            }

            this.activity.recommendationsContainer.setVisibility(this.activity.listItem != null ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    public final void failure(String s) {
        if (PreBuyActivity.isActivityReady(this.activity)) {
            this.activity.recommendationsContainer.setVisibility(this.activity.listItem != null ? View.VISIBLE : View.GONE);
        }

    }
}
