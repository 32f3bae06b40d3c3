/*
 * Callback for reacting when an upgrade-to-postpaid item is picked.
 */
package app.plans.ui;

import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;

public interface UpgradeItemListener {
    void onUpgradeItemSelected(UpgradeToPostpaidItem item);
}
