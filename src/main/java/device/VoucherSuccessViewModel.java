package device;

import app.base2.BaseViewModel;
import app.account.RepositoryFactory;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;

/**
 * View model of the voucher success page (views.voucher.VoucherSuccessFragment): it holds the
 * voucher that the page shows, rebuilt from the fragment's arguments.
 */
public class VoucherSuccessViewModel extends BaseViewModel {

    public ListOfOffersItem voucher;

    public VoucherSuccessViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }
}
