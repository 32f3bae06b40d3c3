/*
 * Shows the user's notifications in a RecyclerView and lets an item be deleted by swiping it to
 * reveal a delete button. onViewCreated builds the adapter, a delete listener, a SwipeController
 * and an item decoration that all share the controller's swipe state. A delete sends a
 * NotificationDel, built from the session user's code and the swiped item's UUID, through the
 * Retrofit NotificationService. The result goes to the view model, which has this fragment as its
 * navigator, so onNotificationRemoved or showError later ends the loading state. The adapter's
 * notifications list is read when an item is swiped and shrunk on removal, so the position must
 * stay valid between the two.
 */
package lanmetec.duapp.splash.views.notification;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.pushnotification.getnotification.GetNotificationResponse;
import lanmetec.duapp.datamodels.models.usage.notification.NotificationDel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.NotificationService;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.notification.adapter.helper.SwipeController;

import app.base2.BaseViewModel;
import app.databinding.ListBinding5;
import device.DeleteListener;
import device.DeleteNotificationAction;
import device.NotificationAdapter;
import device.NotificationContract;
import device.NotificationViewModel;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import splash.duapp.lanmetec.customviews.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment implements NotificationContract {

    private ListBinding5 binding;
    /**
     * Assigned only in getViewModel, and the delete listener reads its apiClient, so
     * getViewModel must have run before any swipe.
     */
    NotificationViewModel viewModel;
    NotificationAdapter adapter;
    /**
     * Shared with the decoration below, which reads swipedViewHolder and buttonsState and writes
     * buttonBounds on every draw.
     */
    SwipeController swipeController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The navigator is set right after lookup so the view model's contract callbacks reach
        // this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(NotificationViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public String currentScreenName() {
        return "Notifications";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ListBinding5) getViewDataBinding();
        binding.emptyState.backButton.setVisibility(View.INVISIBLE);
        binding.emptyState.actionButton.setVisibility(View.VISIBLE);
        binding.emptyState.tvTitle.setText(R.string.key410);
        // Starts with an empty list; the same notifications list is indexed on delete and mutated
        // in onNotificationRemoved.
        adapter = new NotificationAdapter(getContext(), new ArrayList<>());
        binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.itemsList.setAdapter(adapter);

        Drawable deleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_button);
        DeleteListener deleteListener = new DeleteListener() {
            @Override
            public final void onDelete(int position) {
                // The loading indicator stays up until hideLoading is called.
                showColoredLoading();
                // The list is read when the swipe happens, so position indexes the rows currently
                // shown.
                List<GetNotificationResponse.NotificationResponse> notifications = adapter.notifications;
                GetNotificationResponse.NotificationResponse notification = notifications != null && notifications.size() > position
                        ? adapter.notifications.get(position) : null;
                if (notification == null) {
                    hideLoading(null);
                    return;
                }
                NotificationDel notificationDel = new NotificationDel();
                // The request identifies the current session user by code and the swiped
                // notification by its UUID.
                notificationDel.setCustomerCode(viewModel.apiClient.client.getSettings().getCurrentUserCode());
                notificationDel.setNotificationUUID(notification.getMessage().getNotificationUUID());
                // The deletion call created from the session's Retrofit instance.
                Single<EmptyResponse> deletion = viewModel.apiClient.client.getActiveRepo()
                        .create(NotificationService.class).deleteNotification(notificationDel, true);
                // Sends the delete request and hands its result to the view model
                deletion.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(viewModel.createResponseCallback(new DeleteNotificationAction(viewModel, position)));
            }
        };
        // The controller owns the delete icon and calls the listener with the swiped position.
        swipeController = new SwipeController(deleteListener, deleteIcon);
        binding.itemsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull final Canvas c, @NonNull final RecyclerView parent,
                               @NonNull final RecyclerView.State state) {
                // Draws the delete button behind the swiped item and keeps its bounds while it is shown
                SwipeController controller = swipeController;
                RecyclerView.ViewHolder swipedViewHolder = controller.swipedViewHolder;
                if (swipedViewHolder != null) {
                    View itemView = swipedViewHolder.itemView;
                    Paint paint = new Paint();
                    int right = itemView.getRight();
                    // The button is the rightmost 280 pixels of the row, inset 50 pixels top and
                    // bottom; a row with top 100, bottom 300 and right 1080 gives Rect(800, 150,
                    // 1080, 250).
                    Rect buttonBounds = new Rect(right - 280, itemView.getTop() + 50, itemView.getRight(), itemView.getBottom() - 50);
                    paint.setColor(Color.RED);
                    controller.deleteIcon.setBounds(buttonBounds);
                    controller.deleteIcon.draw(c);
                    // Cleared on every frame and kept only while the right button is visible, so
                    // bounds from an earlier swipe never outlive the button.
                    controller.buttonBounds = null;
                    if (controller.buttonsState == SwipeController.ButtonsState.RIGHT_VISIBLE) {
                        controller.buttonBounds = buttonBounds;
                    }
                }
            }
        });

        // Hands the recycler view to a helper built around swipeController, which links swiping to
        // the list.
        new ItemTouchHelper(swipeController).attachToRecyclerView(binding.itemsList);
        // Stays visible until showError or onNotificationRemoved hides it.
        showLoading();
    }

    @Override
    public void showError(@NonNull String title, @NonNull String message, @NonNull String icon) {
        // Shows the same fixed empty-state text and icon whatever title, message and icon are
        // passed.
        hideLoading(null);
        binding.toolbar.message.setText(R.string.key560);
        binding.toolbar.image.setImageResource(R.drawable.ic_no_notification);
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onNotificationRemoved(int position) {
        hideLoading(null);
        UiUtils.showSnackbar(getView(), "Notification removed successfully");
        // The item must leave the list before notifyItemRemoved, so the adapter's count already
        // matches when RecyclerView animates the removal.
        adapter.notifications.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
