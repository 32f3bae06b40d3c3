/*
 * Builds the page-snapping card row for one dialog row and connects it to PrisaVelViewModel. The
 * constructor gets the view model from the hosting activity, registers itself as its view and
 * starts loadItems at once. The view model later calls showPrisaVelList, which sorts the merged
 * cards and creates the adapter. Delete and roaming-check clicks show a loading dialog and go
 * through the view model, whose results return as onItemDeleted or showServiceStatus. Every other
 * card click is forwarded to the VodEventListener, each after trackItemKey except onFamilyClick.
 */
package app.prisavel;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.databinding.FragmentPrisaVelBinding;
import app.offers2.PlanItem;
import app.recycler.DialogViewHolder;
import app.util2.AppUtils3;
import app.util2.ViewModelFactory;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.locale.LocaleHelper;

/**
 * Holds the horizontal card list inside a dialog row. It is both the view for PrisaVelViewModel
 * and the card listener, and it turns card clicks into VodEventListener calls.
 */
public class PrisaVelSection extends DialogViewHolder implements PrisaVelView, VodItemListener {

    public static final String TAG = "o";

    public final FragmentPrisaVelBinding binding;

    public PrisaVelViewModel viewModel;

    public Context context;
    public ViewModelFactory factory;
    public PrisaVelAdapter adapter;
    public List<PrisaVel> items;
    public VodEventListener listener;

    public PrisaVelSection(FragmentPrisaVelBinding binding, Context context, ViewModelFactory factory, List<PrisaVel> items, VodEventListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.factory = factory;
        this.items = items;
        this.listener = listener;
        // The view model must exist before loadItems runs, because loadItems calls into it, so
        // these two steps cannot swap.
        this.viewModel = createViewModel();
        loadItems();
    }

    public PrisaVelViewModel createViewModel() {
        // The cast requires the context to be a FragmentActivity. ViewModelProvider scopes the
        // instance to that activity, so sections built in the same activity share one
        // PrisaVelViewModel.
        viewModel = new ViewModelProvider((FragmentActivity) context, factory).get(PrisaVelViewModel.class);
        this.viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void setCustomer(Customer customer) {

    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {

    }

    @Override
    public void sendRequest(String customerId, String accountNumber, String msisdn) {

    }

    @Override
    public void forceLogout(boolean authExpired) {
        // CLEAR_TASK with NEW_TASK empties the current task and starts ForcedLogoutActivity as its
        // only activity; the "auth" extra carries whether authentication expired.
        final Intent intent = new Intent(context, ForcedLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("auth", authExpired);
        context.startActivity(intent);
    }

    @Override
    public void showGenericError() {
        // Only closes the loading dialog opened by onDeleteClick or onStatusCheck; no message is
        // shown here.
        dismissLoadingDialog();
    }

    @Override
    public void onResultIgnored(String containerId, String message, String code) {
        dismissLoadingDialog();
    }

    @Override
    public void bindItem(Object data, int position) {
        // Only records the row position; the cards come from the items given to the constructor,
        // not from data.
        setPosition(position);
    }

    /**
     * Sends the constructor's items to the view model, which fetches plan content and answers
     * through showPrisaVelList.
     */
    public void loadItems() {
        this.viewModel.loadVodData(items);
    }

    private void setupRecyclerView(List<PrisaVel> vodList) {
        binding.itemsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        // PagerSnapHelper throws IllegalStateException if a fling listener is already set, so
        // clearing it first lets this setup run again on the same RecyclerView.
        binding.itemsList.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(binding.itemsList);
        // Sorts in place by getOrder ascending, e.g. orders 3, 1, 2 become 1, 2, 3; the adapter
        // then holds this same sorted list.
        Collections.sort(vodList, Comparator.comparingInt(PrisaVel::getOrder));
        adapter = new PrisaVelAdapter(context, vodList, this);
        binding.itemsList.setAdapter(adapter);
    }

    @Override
    public void showPrisaVelList(List<PrisaVel> menuList) {
        // Posting defers the setup to the RecyclerView's UI-thread queue, after any pending layout
        // pass.
        binding.itemsList.post(() -> setupRecyclerView(menuList));
    }

    @Override
    public void onItemDeleted(PrisaVel vod) {
        // adapter exists only after showPrisaVelList has run, so a delete relies on the list
        // having been shown.
        adapter.removeItem(vod);
        dismissLoadingDialog();
    }

    @Override
    public void onDetailsClick(String key, String reason, String title, String detail, String btnAction) {
        // These forwarding handlers call listener without a null check, so they need a non-null
        // VodEventListener.
        listener.trackItemKey(key);
        listener.trackDetailsClick(key, reason, title, detail, btnAction);
    }

    @Override
    public void onFamilyClick() {
        // No trackItemKey here, because this callback carries no key.
        if (listener != null) {
            listener.openTalsaRen();
        }
    }

    @Override
    public void onDeleteClick(PrisaVel vod) {
        DuLogs.v(TAG, "Voice Of Du Delete Item Clicked. Key: " + vod.getKey() + ", ID: " + vod.getId());
        // The loading dialog stays up until onItemDeleted or an error callback dismisses it.
        showLoadingDialog(context);
        this.viewModel.deleteItem(vod);
    }

    @Override
    public void onStatusCheck(PrisaVel vod) {
        showLoadingDialog(context);
        // The dialog is dismissed in showServiceDialog once the roaming answer arrives, or by an
        // error callback.
        this.viewModel.checkRoaming(vod);
    }

    @Override
    public void onBarringClick(String key, String reason, String sheet) {
        listener.trackItemKey(key);
        listener.trackBarringClick(key, reason, sheet);
    }

    @Override
    public void onInfoClick(String key) {
        listener.trackItemKey(key);
        listener.trackInfoClick(key);
    }

    @Override
    public void onLinkClick(String key, String link) {
        listener.trackItemKey(key);
        // A link click is reported to the listener as trackOutgoingBarring, with the link as its
        // detail.
        listener.trackOutgoingBarring(key, link);
    }

    @Override
    public void onDialogAction(String key, String link) {
        listener.trackItemKey(key);
        listener.trackLinkClick(link);
    }

    @Override
    public void onOfferClick(String key) {
        listener.trackItemKey(key);
        listener.trackInstallClick();
    }

    @Override
    public void onUsageClick(String key) {
        listener.trackItemKey(key);
        listener.reportIssue();
    }

    @Override
    public void onSupportClick(String key, String item) {
        listener.trackItemKey(key);
        listener.trackActionClick(item);
    }

    @Override
    public void onChatClick(String key) {
        listener.trackItemKey(key);
        listener.openChat();
    }

    @Override
    public void onHelpClick(String key) {
        listener.trackItemKey(key);
        listener.openHelp();
    }

    @Override
    public void onTrackClick(String key) {
        listener.trackItemKey(key);
        // This card action ends by dismissing the sheet rather than by a tracking call.
        listener.dismissSheet();
    }

    @Override
    public void onSettingsClick(String key, String offers) {
        listener.trackItemKey(key);
        listener.trackOfferClick(key, offers);
    }

    @Override
    public void showServiceStatus(PrisaVel vod, ServiceNode node) {
        // Posted onto rootLayout so the dialog is built on the UI thread after the result arrives.
        binding.rootLayout.post(() -> showServiceDialog(vod, node));
    }

    /**
     * A null node, which checkRoaming sends when no service matched, or a reason with no plan in
     * the view model's map, falls back to showUnavailableDetails.
     */
    private void showServiceDialog(PrisaVel vod, ServiceNode node) {
        dismissLoadingDialog();
        final BottomSheetActionDialog.BottomSheetListener dialogListener = new BottomSheetActionDialog.BottomSheetListener() {
            @Override
            public void onPrimaryAction() {
                // Reads back the plan that was stored on the list's tag when this dialog was
                // shown, so the action uses the plan of the most recently shown dialog.
                PrisaVel prisaVel = PrisaVelUtils.buildVodNotification((PlanItem) binding.itemsList.getTag(), vod);
                PrisaVelUtils.handleVodAction(PrisaVelSection.this, context, prisaVel);
            }

            @Override
            public void onDismiss() {

            }
        };

        if(node != null && node.getUserReason() != null) {
            // The user reason is cast to String and used as the plan key. getVodData is non-null
            // only after loadVodData received a non-empty plan map.
            PlanItem vodPlan = viewModel.getVodData().getPlansByKey().get((String) node.getUserReason());
            if (vodPlan != null) {
                // The plan description gets the item's msisdn through replacePlaceholder, in
                // Arabic or English by locale.
                String description = LocaleHelper.isArabic(context) ? AppUtils3.replacePlaceholder(vod.getMsisdn(), vodPlan.getDescriptionAr()) : AppUtils3.replacePlaceholder(vod.getMsisdn(), vodPlan.getDescriptionEn());
                String buttonText = LocaleHelper.isArabic(context) ? vodPlan.getActionButtonTextAr() : vodPlan.getActionButtonTextEn();

                // The tag carries this plan to onPrimaryAction above.
                binding.itemsList.setTag(vodPlan);
                // Requires the context to be a BaseActivity, for its fragment manager.
                BottomSheetActionDialog.create(dialogListener, null, description, buttonText, false).show(((BaseActivity) context).getSupportFragmentManager(), "PrisaVelViewHolder");
            } else {
                showUnavailableDetails();
            }
        } else {
            showUnavailableDetails();
        }
    }

    /**
     * Shows a fixed title and button text chosen by locale; its primary action calls
     * showUnavailable only when a listener is set.
     */
    public final void showUnavailableDetails() {
        final String title;
        final String action;
        if(LocaleHelper.isArabic(context)) {
            title = "المعلومات غير متوفرة";
            action = "تحدث معنا";
        } else {
            title = "Details Not Available";
            action = "Chat with us";
        }
        BottomSheetActionDialog.create(new BottomSheetActionDialog.BottomSheetListener() {
            @Override
            public void onPrimaryAction() {
                if(listener != null) {
                    listener.showUnavailable();
                }
            }

            @Override
            public void onDismiss() {

            }
        }, null, title, action, false).show(((BaseActivity) context).getSupportFragmentManager(), "PrisaVelViewHolder");
    }
}
