package applyoffer;

import androidx.lifecycle.ViewModel;

/**
 * View model variable of the unbilled-usage filter sheet (unbilled_usage_filter_bottom_sheet); its
 * binding only holds it.
 */
public class ApplyOfferViewModel extends ViewModel {
}
