package device;

import app.base2.BaseViewModel;
import lanmetec.duapp.datamodels.models.EmptyResponse;

/**
 * The answer to deleting the notification shown at a position: once the server has deleted it, the
 * screen removes that row.
 */
public class DeleteNotificationAction extends BaseViewModel.ResponseCallback<EmptyResponse> {
    private final NotificationViewModel viewModel;
    private final int position;

    public DeleteNotificationAction(NotificationViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onSuccess2(EmptyResponse data) {
        viewModel.getView2().onNotificationRemoved(position);
    }
}
