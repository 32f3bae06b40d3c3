package device;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * The notifications list's view model: the screen sends its requests through its repositories and
 * it reports their outcome to the screen (NotificationContract).
 */
public class NotificationViewModel extends BaseViewModel<NotificationContract> {

    public NotificationViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }
}
