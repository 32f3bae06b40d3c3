/*
 * Drives one billing card in a list: when its root view attaches it registers on the event bus,
 * inflates a history panel under the card, gets a BillingPresenter and asks it for the balance,
 * and when the view detaches it undoes all of that. The presenter reports back through the
 * BillView callbacks (showBalance, showBillDocuments, shareBillPdf, saveBillPdf and the error
 * hooks), which update the card and panel views. User clicks and analytics go out to the host
 * through BillSectionActions. The panel opens and closes by animating its pixel height between
 * zero and a measured height. Bill files are cached under a "bills" folder in app storage and are
 * reused before any new download. setCustomerAccount must be called before any callback that reads
 * customerAccount.
 */
package app.billing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.database.ViewUtils;

import app.databinding.BillAnimationBinding;
import app.databinding.FragmentBillBinding;
import app.databinding.BillHistoryBinding;
import app.databinding.ItemViewBillInteractiveBinding;
import app.databinding.MonthSelectionBinding;

import app.recycler.ExpandableViewHolder;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal;
import lanmetec.duapp.datamodels.models.billing.analyze.AnalyzedContract;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.util2.ViewModelFactory;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import app.util2.AppConstants2;
import app.util2.AlertDialogs;
import app.util2.ScreenMetrics;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.AnalyticsLabels;

import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.locale.LocaleHelper;

import files.MimeTypeUtils;

/**
 * Pairs the collapsed card (cardBinding) with a separately inflated history panel (binding), and
 * listens to its own root view's attach state to drive setup and teardown.
 */
public class BillSectionViewHolder extends ExpandableViewHolder implements BillView, View.OnAttachStateChangeListener {

    public static final String TAG = BillSectionViewHolder.class.getSimpleName();

    /**
     * Views of the card itself; the history panel views live in binding instead.
     */
    public final FragmentBillBinding cardBinding;
    public ScreenMetrics dimens;
    public Animation scaleAnimation;
    public Animation slideAnimation = null;
    public LinearLayout.LayoutParams spacerParams;
    /**
     * Parallel to barLabels: renderBills adds one entry to each list for every bar it animates,
     * and animateBillsIn walks both with the same index, so the two lists must stay the same
     * length.
     */
    public List<View> amountBars = new ArrayList<>();
    public List<View> barLabels = new ArrayList<>();
    public String accountNumber;
    public ViewModelFactory viewModelFactory;
    public BillingPresenter viewModel;
    /**
     * Passed to the presenter on each balance fetch; requestRefresh and bus event 1 set it, and
     * showBalance clears it once a balance arrives.
     */
    public boolean refreshPending = false;
    public BillSectionActions actions;

    /**
     * Natural height of the history panel in pixels, measured on the first expand and reused by
     * every later expand and collapse; zero means it has not been measured yet.
     */
    public float expandedHeight = 0;
    /**
     * Null until initViews runs on attach, so every method that touches the panel depends on the
     * view having been attached first.
     */
    public BillHistoryBinding binding;
    /**
     * Set by showBalance and later formatted into the unbilled-usage text in showBillDocuments.
     */
    public String telneZaText;
    /**
     * Holds the second argument of showBalance; onEvent parses it as a double for event 6.
     */
    public String balanceText;
    /**
     * Set by bus events 4 and 6; showBalance reads it to decide whether the due text stays
     * visible.
     */
    public boolean overdueFlag;
    public CustomerAccount customerAccount;
    /**
     * Last element of the document list after renderBills has reordered it; openLatest in
     * showBillDocuments only proceeds when this is non-null.
     */
    public BillDocModelLocal latestBill;


    // Constructor
    public BillSectionViewHolder(FragmentBillBinding binding, Context context, String accountNumber, ViewModelFactory viewModelFactory, ScreenMetrics dimens, BillSectionActions actions) {
        // Setup waits for the attach listener, so fields such as binding and viewModel are still
        // null right after construction.
        super(context, binding);
        this.cardBinding = binding;
        this.dimens = dimens;
        this.accountNumber = accountNumber;
        this.viewModelFactory = viewModelFactory;
        this.actions = actions;
        binding.getRoot().addOnAttachStateChangeListener(this);

    }

    /**
     * Runs on every collapse frame: the animated integer becomes the panel's fixed pixel height,
     * and requestLayout makes the list reflow to that height.
     */
    private void onCollapseHeightUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        binding.getRoot().getLayoutParams().height = value;
        binding.getRoot().requestLayout();
    }

    private void onPayClick(View view) {
        // Reads four presenter LiveData values at click time; previousOutstandingAmount is unboxed
        // with doubleValue, so it must already hold a value.
        this.actions.logPaymentClick(this.viewModel.outstandingAmount.getValue(), this.viewModel.dueDate.getValue(), String.valueOf(this.viewModel.totalBalance.getValue()), this.viewModel.previousOutstandingAmount.getValue().doubleValue());
    }

    private void onHistoryClick(View view) {
        // Passes the presenter's outstandingAmount value on to the host's history screen.
        this.actions.openBillHistory(this.viewModel.outstandingAmount.getValue());
    }

    private void onRefreshClick(View view) {
        loadBills();
    }

    /**
     * Logs the click, then starts a document fetch through applyExpansion; the documents come back
     * in showBillDocuments, not here.
     */
    private void onBillDetailsClick(View view) {
        BillSectionActions actions = this.actions;
        String prefix = AnalyticsLabels.BILLING_SCREEN_PREFIX;
        String label = AnalyticsLabels.getScreenSuffix(getPreferences().getMsisdn());
        String category = AnalyticsLabels.BILL_DETAILS_ACTION;
        String action = AnalyticsLabels.BILL_EVENT_LABEL;
        actions.logAnalyticsEvent(prefix + label, category, action);
        applyExpansion(false);
    }

    private void onViewAllClick(View view) {
        // Hands the click to the list listener together with this holder's stored position.
        getListener().onItemClicked(this, getPosition());
    }

    private void onBillDownloadClick(View view) {
        // The tag is the BillDocModelLocal that renderBills or onBillItemSelected last stored on
        // the month row, so the download always matches the month shown.
        BillDocModelLocal bill = (BillDocModelLocal) view.getTag();
        actions.logAnalyticsEvent(AnalyticsLabels.BILL_EVENT_LABEL, "PDF Bill Download", "Download - " + AppUtils3.previousDayShortMonth(bill.entryDate));
        DuLogs.v(TAG, "Consumer Account - Load Interactive Bill");

        String billType;
        // Consumer accounts ask for type "PDF" and any other type asks for "ENTPDF"; both make
        // openBillFile use a .pdf file name.
        if (AppUtils2.getCustomerTypeFromCode(customerAccount.getCustomerCode()).equalsIgnoreCase("consumer")) {
            billType = "PDF";
        } else {
            billType = "ENTPDF";
        }

        openBillFile(
                bill.entryDate,
                bill.documentReferenceNumber,
                billType,
                AppUtils3.previousDayShortMonth(bill.entryDate)
        );
    }

    public void loadBills() {
        // refreshPending goes along so the presenter can tell a forced reload from a plain one.
        viewModel.fetchBalance(accountNumber, refreshPending);
    }

    /**
     * The list is the one captured when renderBills wired this row, and renderBills reverses it in
     * place after wiring, so index 0 here is the document that was last in the list the presenter
     * passed in.
     */
    private void onInteractiveBillClick(List allBills, View view) {
        hideLoader();
        viewModel.clearCallRecords();
        actions.logAnalyticsEvent(AnalyticsLabels.BILLING_SCREEN_PREFIX + AnalyticsLabels.getScreenSuffix(getPreferences().getMsisdn()), "My billing history", "Interactive Bill Click");

        String billType;
        if (AppUtils2.getCustomerTypeFromCode(customerAccount.getCustomerCode()).equalsIgnoreCase("consumer")) {
            billType = "IB";
        } else {
            billType = "ENTIB";
        }
        // Passes an empty month label because the interactive bill request does not use one.
        openBillFile(((BillDocModelLocal) allBills.get(0)).entryDate, ((BillDocModelLocal) allBills.get(0)).documentReferenceNumber, billType, "");
    }

    /**
     * Works out a cache path, reuses the file if it is already there, and otherwise asks the
     * presenter to download into that path. The extension is .pdf only for "PDF" and "ENTPDF";
     * "IB" and "ENTIB" give .html. Slashes in entryDate become underscores, so account "A1" with
     * date "x/y/z" and type "PDF" gives bills/A1_x_y_z_bill.pdf.
     */
    public final void openBillFile(String entryDate, String documentReferenceNumber, String billType, String previousDayShortMonth) {
        String fileType = !billType.equalsIgnoreCase("PDF") && !billType.equalsIgnoreCase("ENTPDF") ? ".html" : ".pdf";

        File billFilesDir = new File(context.getFilesDir(), "bills");
        File billFile = new File(billFilesDir, accountNumber + "_" + (entryDate.replace("/", "_") + "_bill" + fileType));
        try {
            // When the folder is missing there can be no cached file, so the method creates the
            // folder and goes on to download; a folder that already exists is checked for the
            // file.
            if (!billFilesDir.exists()) {
                billFilesDir.mkdir();
            } else if (billFile.exists()) {
                // A cached file goes straight to shareBillPdf, which opens HTML through the host
                // and anything else as a PDF.
                shareBillPdf(billFile);
                return;
            }
        } catch (Exception e) {
            // A failed file check is only reported, and the code falls through to a fresh
            // download.
            DuLogs.reportException(e);
        }

        hideLoader();
        viewModel.downloadIbBill(
                billFile,
                documentReferenceNumber,
                billType,
                previousDayShortMonth,
                entryDate
        );
    }

    private void onBillItemSelected(MonthSelectionBinding binding, List allBills, String[] billDates, DialogInterface dialogInterface, int selectionIdx) {
        // The index is the same in both arrays because showBillPicker builds billDates from
        // allBills in list order; the tag is what onBillDownloadClick later reads.
        binding.monthContainer.setTag(allBills.get(selectionIdx));
        binding.amountText.setText(billDates[selectionIdx]);
    }

    private void showBillPicker(List allBills, MonthSelectionBinding docBinding, View view) {
        AlertDialog.Builder billsPopupBuilder = new AlertDialog.Builder(context, 5);
        // One label per bill, in list order, so the dialog's selected index maps straight back to
        // allBills.
        String[] billTags = new String[allBills.size()];
        int count = 0;
        for (Iterator it = allBills.iterator(); it.hasNext(); count++) {
            BillDocModelLocal entry = (BillDocModelLocal) it.next();
            billTags[count] = LocaleHelper.isArabic(context) ? AppUtils3.previousDayArabicMonthName(entry.entryDate) : AppUtils3.previousDayMonthName(entry.entryDate);
        }
        billsPopupBuilder.setItems(billTags, (dialogInterface, selectionIdx) -> onBillItemSelected(docBinding, allBills, billTags, dialogInterface, selectionIdx));
        billsPopupBuilder.create().show();
    }

    /**
     * Same frame handler as collapse; the expand animator goes from 0 up to expandedHeight.
     */
    private void onExpandHeightUpdate(ValueAnimator valueAnimator) {
        Integer value = (Integer) valueAnimator.getAnimatedValue();
        binding.getRoot().getLayoutParams().height = value;
        binding.getRoot().requestLayout();
    }

    @Override
    public void onUpdate() {
        animateExpand();
    }

    /**
     * Makes the bars visible, then starts the same two Animation objects on every pair, so all the
     * bars slide and scale together.
     */
    public final void animateBillsIn() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.amountBars.size(); i++) {
            this.amountBars.get(i).startAnimation(this.slideAnimation);
            this.barLabels.get(i).startAnimation(this.scaleAnimation);
        }
    }

    @Override
    public void showPaymentError(String documentReferenceNumber, String billType, String entryDate) {
        if (billType.equalsIgnoreCase("ENTPDF")) {
            downloadBill(documentReferenceNumber, entryDate);
        } else {
            viewModel.fetchBillXml(
                    documentReferenceNumber,
                    customerAccount,
                    context.getString(R.string.key550)
            );
        }
    }

    /**
     * Undoes what attach and initViews set up. The presenter is reset, its requests are cancelled
     * and it is unhooked before viewModel is nulled, because those calls need the reference. After
     * this, any click or presenter callback that reads viewModel, actions or context would hit
     * null.
     */
    public final void releaseResources() {
        scaleAnimation = null;
        slideAnimation = null;
        this.actions = null;
        // Drops the list listener that getListener returns, so position callbacks stop after
        // teardown.
        clearListener();
        viewModel.resetBalance();
        viewModel.cancelAllRequests();
        viewModel.setView(null);
        viewModel = null;
        cardBinding.payButton.setOnClickListener(null);
        cardBinding.footerText.setOnClickListener(null);
        cardBinding.includedBinding.retryButton.setOnClickListener(null);
        cardBinding.headerText.setOnClickListener(null);
        binding.iconView.setOnClickListener(null);
        viewModelFactory = null;
        context = null;
        cardBinding.getRoot().removeOnAttachStateChangeListener(this);
        // Paired with the register call in onViewAttachedToWindow; each detach removes the
        // subscription that the matching attach added.
        EventBus.getDefault().unregister(this);
    }

    public void requestRefresh() {
        // Marks the fetch as forced and asks for a delayed reload instead of an immediate one.
        refreshPending = true;
        viewModel.fetchBalanceDelayed(accountNumber, true);
    }

    /**
     * Rebuilds the panel's content row from scratch: an optional "view bill" link, one bar per
     * document with spacers between bars, then a month picker. Clearing the views and the two
     * animation lists first keeps repeated calls from stacking old bars. An empty list draws no
     * link, no bars and no picker.
     */
    public final void renderBills(double totalAmount, List<BillDocModelLocal> allDocuments) {
        // The spacer width is 2.8% of the screen width, so a 1080 px wide screen gives 30 px
        // (30.24 truncated).
        spacerParams = new LinearLayout.LayoutParams((int) (dimens.getScreenWidth() * 0.028f), LinearLayout.LayoutParams.MATCH_PARENT);

        binding.contentLayout.removeAllViews();
        this.amountBars.clear();
        this.barLabels.clear();
        // The interactive-bill link comes first and is only added when there is at least one
        // document.
        if ((allDocuments != null) && (allDocuments.size() > 0)) {
            ItemViewBillInteractiveBinding iBbinding = ItemViewBillInteractiveBinding.inflate(LayoutInflater.from(context), binding.contentLayout, false);
            SpannableString content = new SpannableString(context.getString(R.string.lbl_view_bill));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            iBbinding.container.setVisibility(View.VISIBLE);
            iBbinding.messageText.setText(content);
            iBbinding.container.setOnClickListener(view -> onInteractiveBillClick(allDocuments, view));
            binding.contentLayout.addView(iBbinding.getRoot());
        }
        // Goes from the last document to the first, so the last document in the incoming list is
        // drawn leftmost.
        for (int i = allDocuments.size() - 1; i >= 0; i--) {
            BillAnimationBinding asbBinding = BillAnimationBinding.inflate(LayoutInflater.from(context), binding.contentLayout, false);
            // Bar width is scaled so an invoice equal to totalAmount gets 150 dp, and the value is
            // truncated to int before dpToPx. For example, totalAmount 300 and invoiceAmount 120
            // give 150/300*120 = 60 dp. A totalAmount of zero or less (only credit notes) leaves
            // every bar at the floor.
            int width = totalAmount > 0 ? dimens.dpToPx((int) ((150.0d / totalAmount) * ((BillDocModelLocal) allDocuments.get(i)).invoiceAmount)) : 0;
            // Bars are never narrower than 30 dp, which keeps small and credit amounts visible.
            if (width < dimens.dpToPx(30.0f)) {
                width = dimens.dpToPx(30.0f);
            }
            // Only bars wider than the 30 dp floor join the animation lists; bars held at the
            // floor are drawn but never animated.
            if (width > dimens.dpToPx(30.0f)) {
                this.amountBars.add(asbBinding.labelOne);
                this.barLabels.add(asbBinding.imageOne);
            }
            asbBinding.imageOne.getLayoutParams().width = width;
            asbBinding.labelOne.setText(AppUtils3.formatCurrency(((BillDocModelLocal) allDocuments.get(i)).invoiceAmount, true));
            asbBinding.labelTwo.setText(LocaleHelper.isArabic(context) ? AppUtils3.previousDayArabicShortMonth(((BillDocModelLocal) allDocuments.get(i)).entryDate) : AppUtils3.previousDayShortMonth(((BillDocModelLocal) allDocuments.get(i)).entryDate));
            asbBinding.imageThree.setVisibility(View.GONE);
            asbBinding.imageTwo.setVisibility(View.GONE);
            binding.contentLayout.addView(asbBinding.getRoot());
            // No spacer goes before the first bar drawn, so spacers only ever separate two bars.
            if (i != allDocuments.size() - 1) {
                Space spacer = new Space(context);
                spacer.setLayoutParams(spacerParams);
                binding.contentLayout.addView(spacer);
            }
        }
        // Reverses the caller's list in place. Later code, the lambdas above that captured it, and
        // the code in showBillDocuments after this call all see the reversed order.
        Collections.reverse(allDocuments);
        if (allDocuments.size() > 0) {
            // The picker starts on index 0 of the reversed list and keeps the matching document in
            // the row's tag for download.
            MonthSelectionBinding msBinding = MonthSelectionBinding.inflate(LayoutInflater.from(context), binding.contentLayout, false);
            binding.contentLayout.addView(msBinding.getRoot());
            msBinding.amountText.setText(LocaleHelper.isArabic(context) ? AppUtils3.previousDayArabicMonthName(((BillDocModelLocal) allDocuments.get(0)).entryDate) : AppUtils3.previousDayMonthName(((BillDocModelLocal) allDocuments.get(0)).entryDate));
            msBinding.monthContainer.setTag(allDocuments.get(0));
            msBinding.selectionContainer.setOnClickListener(view -> showBillPicker(allDocuments, msBinding, view));
            msBinding.monthContainer.setOnClickListener(view -> onBillDownloadClick(view));
        }
    }

    public String getAccountHolderName() {
        // Returns the presenter's outstandingAmount value, whatever that LiveData currently holds.
        return viewModel.outstandingAmount.getValue();
    }

    public String getCustomerType() {
        // Returns the presenter's dueDate value; both analytics methods below pass it to
        // getBillCycleCode.
        return viewModel.dueDate.getValue();
    }

    public final void toggleCardState(boolean isLoading) {
        // Loading swaps the header text for the progress bar, and the non-loading path swaps them
        // back.
        if (isLoading) {
            cardBinding.headerText.setVisibility(View.GONE);
            cardBinding.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        cardBinding.headerText.setVisibility(View.VISIBLE);
        cardBinding.progressBar.setVisibility(View.GONE);
    }

    public void setCustomerAccount(CustomerAccount customerAccount1) {
        this.customerAccount = customerAccount1;
    }

    public String getOutstandingText() {
        // String.valueOf turns a null totalBalance into the text "null" instead of throwing.
        return String.valueOf(this.viewModel.totalBalance.getValue());
    }

    public double getOutstandingAmount() {
        return this.viewModel.previousOutstandingAmount.getValue().doubleValue();
    }

    public final void logPlanAnalytics() {
        String planType;
        // The label is "npr|" or "mpr|" followed by the bill-cycle code, depending on the stored
        // NR setting.
        if (getPreferences().getNrConfig().isNrEnabled()) {
            planType = "npr";
        } else {
            planType = "mpr";
        }
        actions.logPlanEvent(planType + "|" + AnalyticsLabels.getBillCycleCode(getCustomerType()));
    }

    public final void logPaymentTypeAnalytics() {
        // The label is the account's applicable payment type, a "|", and the bill-cycle code.
        actions.logPaymentTypeEvent(customerAccount.getApplicablePaymentType() + "|" + AnalyticsLabels.getBillCycleCode(getCustomerType()));
    }

    public BillingPresenter createViewModel() {
        // The provider is scoped to the activity, so holders in the same activity get the same
        // BillingPresenter, and setView means only the holder that called last receives callbacks.
        // context must be a FragmentActivity or the cast fails.
        viewModel = new ViewModelProvider((FragmentActivity) context, viewModelFactory).get(BillingPresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

    public final void openPdf(File pdfFile) {
        // The authority is the package name plus ".fileprovider", which has to match a provider
        // the app declares, or getUriForFile throws.
        Uri pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", pdfFile);

        Intent intentPdfViewer = new Intent(Intent.ACTION_VIEW);
        intentPdfViewer.setDataAndType(pdfUri, "application/pdf");
        // Gives the viewer app read access to the content URI, which it cannot open otherwise.
        intentPdfViewer.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        PackageManager pm = context.getPackageManager();

        // Checking for a handler first avoids the exception startActivity would throw when no PDF
        // viewer is installed.
        if (intentPdfViewer.resolveActivity(pm) != null) {
            context.startActivity(intentPdfViewer);
        } else {
            AlertDialogs.showMessage(this.context, "Need pdf viewer to display the bill.", null);
        }
    }

    public void applyExpansion(boolean isExpansion) {
        // Shows the progress state right away; showBillDocuments or onResultIgnored turns it off
        // again.
        toggleCardState(true);
        viewModel.fetchDocuments(accountNumber, isExpansion);
    }

    @Override
    public void hideProgress() {
        // Despite the name, this shows the retry container with its message, then clears the
        // shimmer, the balance views and the host spinner.
        cardBinding.totalsContainer.setVisibility(View.VISIBLE);
        cardBinding.includedBinding.getRoot().setVisibility(View.VISIBLE);
        cardBinding.includedBinding.messageText.setText(context.getString(R.string.key600));
        stopShimmer();
        hideBillViews();
        hideProgress2();
    }


    public final void animateExpand() {
        // Measures once with the card's exact width and an unspecified height to get the panel's
        // natural height. Later expands reuse that number, so content that grows after the first
        // measure is not re-measured.
        if (expandedHeight == 0)
        {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(binding.getRoot().getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.getRoot().measure(widthSpec, heightSpec);
            this.expandedHeight = binding.getRoot().getMeasuredHeight();
        }

        // Grows the panel from 0 to the measured height over 300 ms; a panel 600 px tall goes up
        // by an average of 2 px per millisecond.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(0, (int) this.expandedHeight).setDuration(300);
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Tells the list listener at the start of the animation, before any height change
                // is visible.
                getListener().onItemRemoved(BillSectionViewHolder.this, getPosition());
            }
        });
        heightAnimator.addUpdateListener(animator -> onExpandHeightUpdate(animator));
        AnimatorSet packageAnimations = new AnimatorSet();
        packageAnimations.play(heightAnimator);
        packageAnimations.setInterpolator(new AccelerateInterpolator());
        packageAnimations.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The bar animations wait for the height animation to finish, so they play inside
                // a fully opened panel.
                animateBillsIn();
                binding.iconView.setVisibility(View.VISIBLE);
                setExpanded(true);
            }
        });
        packageAnimations.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        // The header is hidden and 30 dp of bottom padding added before the animation starts, so
        // the card layout is final before the panel grows.
        cardBinding.headerText.setVisibility(View.GONE);
        cardBinding.contentLayout.setPadding(0, 0, 0, dimens.dpToPx(30.0f));
        cardBinding.contentLayout.requestLayout();
        packageAnimations.start();
    }

    @Override
    public void onResultIgnored(String resultCode, String statusMessage, String referenceNumber) {
        hideProgress2();
        toggleCardState(false);
        if (AppConstants2.negativeElevenCode.equals(resultCode)) {
            String message = context.getString(R.string.key630);

            actions.sendBillRequest(
                    resultCode,
                    message,
                    "",
                    "",
                    referenceNumber
            );

            showBillDocuments(
                    viewModel.maxInvoiceAmount(new ArrayList<>()),
                    new ArrayList<>(),
                    false
            );
        } else {
            AlertDialogs.showMessage(context, statusMessage, null);
        }
    }

    public void hideLoader() {
        // Dismisses the host spinner through dismissSpinner, unlike hideProgress2, which calls
        // hideSpinner.
        this.actions.dismissSpinner();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Stores the position that later list-listener calls report with getPosition.
        setPosition(position);
    }

    public void hideBillViews() {
        // INVISIBLE keeps the views' space, so the card does not change size while values are
        // hidden.
        cardBinding.noteText.setVisibility(View.INVISIBLE);
        cardBinding.amountText.setVisibility(View.INVISIBLE);
        cardBinding.payButton.setVisibility(View.INVISIBLE);
        cardBinding.footerText.setVisibility(View.INVISIBLE);
        cardBinding.headerText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showBalance(double outstandingAmount, String accountNumber, String rawDate, String telneZa, double previousBalance, BalanceResponse balanceResponse) {

        // Keeps the second argument, named accountNumber here, for onEvent to parse as an amount
        // when event 6 arrives.
        balanceText = accountNumber;
        refreshPending = false;
        actions.clearBalance();

        this.telneZaText = telneZa;

        String formattedDate;
        // A missing date or the literal text "null" shows "N/A" instead of being passed to the
        // date formatter.
        if (rawDate == null || rawDate.equalsIgnoreCase("null")) {
            formattedDate = "N/A";
        } else {
            formattedDate = AppUtils3.formatDayAndMonth(rawDate, LocaleHelper.loadLanguage(context));
        }


        stopShimmer();
        cardBinding.noteText.setVisibility(View.VISIBLE);
        cardBinding.amountText.setVisibility(View.VISIBLE);
        cardBinding.payButton.setVisibility(View.VISIBLE);


        // Reflects a bus event that may have come in before this balance; the zero and credit
        // branches below can still hide or overwrite the due text.
        if (overdueFlag) {
            cardBinding.dueText.setText(context.getString(R.string.key532));
            cardBinding.dueText.setVisibility(View.VISIBLE);
        } else {
            cardBinding.dueText.setVisibility(View.GONE);
        }

        if (outstandingAmount == 0.0d) {

            cardBinding.noteText.setVisibility(View.VISIBLE);
            cardBinding.noteText.setText(context.getString(R.string.key573));
            cardBinding.dueText.setVisibility(View.GONE);
            cardBinding.payButton.setVisibility(View.GONE);
            cardBinding.amountText.setVisibility(View.GONE);
            cardBinding.footerText.setVisibility(View.GONE);
            actions.showNoBalance();
        } else {
            String gravity = "";

            if (outstandingAmount < 0.0d) {
                // outstandingAmount stays positive from here on, so the padding check below treats
                // a credit like a debt.
                outstandingAmount = Math.abs(outstandingAmount);
                gravity = "".concat(context.getString(R.string.key513));
                cardBinding.noteText.setText(R.string.key542);

                if (outstandingAmount > 50) {
                    cardBinding.dueText.setVisibility(View.VISIBLE);
                    cardBinding.dueText.setText(context.getString(R.string.this_will_be_adjusted_or_you_can));
                    cardBinding.footerText.setVisibility(View.GONE);
                } else {
                    cardBinding.dueText.setVisibility(View.VISIBLE);
                    cardBinding.dueText.setText(context.getString(R.string.this_will_be_adjusted));
                    cardBinding.footerText.setVisibility(View.GONE);
                }

            } else {
                cardBinding.noteText.setVisibility(View.VISIBLE);
                if(previousBalance > 0 ){
                    cardBinding.noteText.setText(context.getString(R.string.payment_overdue));
                } else {
                    cardBinding.noteText.setText(context.getString(R.string.key228,formattedDate));
                }

            }
            cardBinding.amountText.setText(AppUtils3.formatAmountPlain(outstandingAmount).concat(" ").concat(gravity));
        }

        // The header link only shows for consumer and enterprise customer types.
        if (customerAccount.getCustomerType().equalsIgnoreCase("consumer") || customerAccount.getCustomerType().equalsIgnoreCase("enterprise")) {
            cardBinding.headerText.setVisibility(View.VISIBLE);
        } else {
            cardBinding.headerText.setVisibility(View.GONE);
        }

        // Padding is removed only when a number is selected and the amount, after the credit flip,
        // is above zero; a zero balance keeps the 30 dp bottom padding.
        if (getPreferences().getSelectedMsisdn().length() != 0 && outstandingAmount > 0.0d) {
            cardBinding.contentLayout.setPadding(0, 0, 0, 0);
            cardBinding.contentLayout.requestLayout();
        } else {
            cardBinding.contentLayout.setPadding(0, 0, 0, dimens.dpToPx(30.0f));
            cardBinding.contentLayout.requestLayout();
        }
        logPaymentTypeAnalytics();
        logPlanAnalytics();
    }

    public final void animateCollapse() {
        // Does nothing unless the holder is marked expanded, so a second collapse request is
        // ignored.
        if (!isExpanded())
            return;
        // Runs the expand animation backwards, from the cached height down to 0 over 300 ms.
        ValueAnimator heightAnimator = ValueAnimator.ofInt((int) this.expandedHeight, 0).setDuration(300);
        heightAnimator.addUpdateListener(animator -> onCollapseHeightUpdate(animator));
        heightAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the height reaches zero, the panel content is hidden and the card's header
                // and padding go back to their collapsed state.
                binding.contentLayout.setVisibility(View.INVISIBLE);
                cardBinding.headerText.setVisibility(View.VISIBLE);
                cardBinding.contentLayout.setPadding(0, 0, 0, 0);
                cardBinding.contentLayout.requestLayout();
                setExpanded(false);
            }
        });
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The "view all" icon disappears as soon as the collapse starts, so it cannot be
                // tapped while the panel shrinks.
                binding.iconView.setVisibility(View.INVISIBLE);
            }
        });
        AnimatorSet setAnimatior = new AnimatorSet();
        setAnimatior.play(heightAnimator);
        setAnimatior.setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimatior.start();
    }

    @Override
    public void forceLogout (boolean showDialog){
        Intent forcedLogoutI = new Intent(context, ForcedLogoutActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so the user cannot
        // navigate back after the logout screen opens.
        forcedLogoutI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
        forcedLogoutI.putExtra("auth",showDialog);
        context.startActivity(forcedLogoutI);
    }

    @Override
    public void setCustomer(Customer c) {

    }

    @Override
    public void showNoData() {
        // Shows the placeholder container and starts the loader's colour animation; stopShimmer
        // reverses both.
        cardBinding.detailsContainer.setVisibility(View.VISIBLE);
        cardBinding.includedBinding.getRoot().setVisibility(View.GONE);
        cardBinding.loader.startColorAnim();
        hideBillViews();
    }

    @Override
    public void sendRequest(String string, String string1, String string2) {

    }

    @Override
    public void showBillDocuments(double aggregateMax, List<BillDocModelLocal> allDocuments, boolean openLatest) {
        toggleCardState(false);

        // Draw Bills
        renderBills(aggregateMax, allDocuments);

        // Assigning the last index item to object
        if (allDocuments.size() > 0) {
            // renderBills has already reversed the list, so this is the document that was first in
            // the list the presenter passed in.
            latestBill = (BillDocModelLocal) allDocuments.get(allDocuments.size() - 1);
        }

        // change header text back and visibilities
        cardBinding.headerText.setText(context.getString(R.string.key83));

        // The unbilled-usage row shows only for consumer or enterprise accounts that have no
        // postpaid mobile contract; every other case hides the row and its divider.
        if (customerAccount.getCustomerType().equalsIgnoreCase("enterprise") || customerAccount.getCustomerType().equalsIgnoreCase("consumer")) {

            if (hasPostpaidContract()) {

                binding.valueText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);
            } else {
                // Set unbilled usage amount
                binding.valueText.setText(context.getString(R.string.un_billed_usage_text1,telneZaText));
            }
        } else {
            binding.valueText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }

        getListener().onItemChecked(BillSectionViewHolder.this, getPosition());

        if (openLatest && latestBill != null) {
            viewModel.clearCallRecords();

            String customerType;
            // Consumer accounts ask for "IB" and others for "ENTIB"; both make openBillFile use a
            // .html file name.
            if (AppUtils2.getCustomerTypeFromCode(customerAccount.getCustomerCode()).equalsIgnoreCase("consumer")) {
                customerType = "IB";
            } else {
                customerType = "ENTIB";
            }

            openBillFile(
                    ((BillDocModelLocal) allDocuments.get(0)).entryDate,
                    ((BillDocModelLocal) allDocuments.get(0)).documentReferenceNumber,
                    customerType,
                    ""
            );
        }
    }

    public void stopShimmer() {
        // Hides the placeholder container and stops the loader animation that showNoData started.
        cardBinding.detailsContainer.setVisibility(View.GONE);
        cardBinding.loader.setStop(true);
    }

    @Override
    public void shareBillPdf(File file) {
        hideProgress2();

        // An html extension goes to the host's viewer; any other extension is opened as a PDF.
        String extension = MimeTypeUtils.getFileExtension(file.getAbsolutePath());
        if (extension.equalsIgnoreCase("html")) {
            actions.viewBillFile(file);
        } else {
            openPdf(file);
        }
    }

    @Override
    public void showPaymentDetails(String responseCode, String statusMessage, String rawDate, String rawAmount, String responsePaymentType) {
        hideProgress2();

        // Consumer accounts hand the payment details to the host; other accounts see a message,
        // with a default text when statusMessage is empty.
        if (AppUtils2.getCustomerTypeFromCode(customerAccount.getCustomerCode()).equalsIgnoreCase("consumer")) {

            actions.sendBillRequest(
                    responseCode,
                    context.getString(R.string.key550),
                    rawDate,
                    rawAmount,
                    responsePaymentType
            );
        } else {
            String message = statusMessage.length() == 0 ? context.getString(R.string.key331) : statusMessage;
            AlertDialogs.showMessage(context, message, null);
        }
    }

    public void hideProgress2() {
        actions.hideSpinner();
    }

    public void initViews() {
        // Inflates the panel without a parent and adds it to itemView's parent, which must be a
        // LinearLayout for the cast to work. A height of zero keeps it hidden until animateExpand
        // sets the height.
        binding = BillHistoryBinding.inflate(LayoutInflater.from(context), null, false);
        LinearLayout root = (LinearLayout) itemView.getParent();
        root.addView(binding.getRoot());
        binding.getRoot().getLayoutParams().height = 0;
        binding.getRoot().requestLayout();
        ViewUtils.setCornerRadius(itemView, 10.0f);
        // The presenter has to exist before loadBills runs at the end of this method.
        viewModel = createViewModel();

        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_bill);
        // Each bar starts half its own height lower and
        // slides up to its laid-out position, and fillAfter keeps it there after the 1000 ms run.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);

        // Both animations keep their final state (fillAfter), so bars and labels do not snap back
        // when the 1000 ms run ends.
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(1000);
        slideAnimation.setDuration(1000);
        slideAnimation.setFillAfter(true);
        slideAnimation.setFillEnabled(true);

        cardBinding.payButton.setVisibility(View.VISIBLE);
        cardBinding.payButton.setOnClickListener(view -> onPayClick(view));
        cardBinding.footerText.setOnClickListener(view -> onHistoryClick(view));

        Random billRandom = new Random();
        // Puts a placeholder number from 0 to 999 in the amount field; showBalance later replaces
        // it or hides it.
        cardBinding.amountText.setText("" + billRandom.nextInt((int) 1000));

        cardBinding.includedBinding.retryButton.setOnClickListener(view -> onRefreshClick(view));
        cardBinding.headerText.setOnClickListener(view -> onBillDetailsClick(view));
        binding.iconView.setOnClickListener(view -> onViewAllClick(view));

        // Every attach ends with a balance fetch, whose result arrives in showBalance.
        loadBills();
    }

    @Override
    public void showAnalyzedContracts(Map<String, AnalyzedContract> contracts) {
        hideProgress2();
        // Closes the spinner and passes the analysed contracts straight to the host.
        actions.showContractAnalysis(contracts);

    }

    /**
     * Returns true at the first postpaid mobile contract and false when none is found, including
     * when the list is empty.
     */
    public final boolean hasPostpaidContract() {

        for (Contract contract : customerAccount.getContractsList()) {
            if (contract.isPostpaidMobile()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showGenericError() {
        hideProgress2();
        AlertDialogs.showMessage(context, context.getString(R.string.key331), null);
    }

    // Integer events from the bus: 1 reloads the balance, 4 and 6 update the note under the amount
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer status) {
        // The flag is always true when the check below runs, so only attachment decides whether to
        // reload now; a detached card keeps the flag for the next loadBills.
        if (status == 1) {
            refreshPending = true;
            if (cardBinding.getRoot().isAttachedToWindow() && refreshPending) {
                loadBills();
            }
        } else if (status == 4) {
            cardBinding.dueText.setVisibility(View.VISIBLE);
            overdueFlag = true;
            cardBinding.dueText.setText(context.getString(R.string.key532));
        } else if (status == 6) {
            overdueFlag = true;
            // balanceText must parse as a double; for "120.5" the due text shows key474 formatted
            // with 120.5, while zero, a negative value or no balance yet hides the text.
            if (balanceText != null && Double.valueOf(balanceText) > 0) {
                cardBinding.dueText.setText(context.getString(R.string.key474, Double.valueOf(balanceText)));
                cardBinding.dueText.setVisibility(View.VISIBLE);
            } else {
                cardBinding.dueText.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Registers before initViews so bus events can reach the holder from the first attach on;
        // releaseResources unregisters on detach.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        releaseResources();
    }

    @Override
    public void onAccountSelected2(CustomerAccount obj) {

    }

    @Override
    public void onCollapse() {
        // Guarded because viewModel is null after releaseResources and before the first attach.
        if (viewModel != null) {
            viewModel.cancelAllRequests();
        }

    }

    @Override
    public void onExpand() {
        // Resets the panel to its collapsed state at once, with no animation, and marks the holder
        // not expanded so the next expand runs in full.
        binding.getRoot().getLayoutParams().height = 0;
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.iconView.setVisibility(View.INVISIBLE);
        cardBinding.headerText.setVisibility(View.VISIBLE);
        cardBinding.contentLayout.setPadding(0, 0, 0, 0);
        setExpanded(false);
    }

    @Override
    public void onSelect() {
        // Selecting the item collapses the panel, which has no effect when it is already
        // collapsed.
        animateCollapse();
    }

    @Override
    public void saveBillPdf(File file) {
        // Always opens the file as a PDF, without checking its extension the way shareBillPdf
        // does.
        hideProgress2();
        openPdf(file);
    }

    /**
     * The PDF-only version of openBillFile: the same bills folder and file-name pattern with a
     * fixed .pdf extension, so a file cached by either method is found by the other. Here a failed
     * file check is ignored and the code falls through to download.
     */
    public final void downloadBill(String documentReferenceNumber, String entryDate) {
        String fileType = ".pdf";
        File billFilesDir = new File(context.getFilesDir(), "bills");
        File billFile = new File(billFilesDir, accountNumber + "_" + (entryDate.replace("/", "_") + "_bill" + fileType));
        try {
            if (!billFilesDir.exists()) {
                billFilesDir.mkdir();
            } else if (billFile.exists()) {

                saveBillPdf(billFile);
                return;
            }
        } catch (Exception ignored) {
        }

        hideLoader();
        // The short month label is worked out from entryDate here, and the same string resource
        // goes in both of the last two arguments.
        viewModel.downloadBillPdf(
                billFile,
                documentReferenceNumber,
                entryDate,
                AppUtils3.previousDayShortMonth(entryDate),
                context.getString(R.string.key550),
                context.getString(R.string.key550)
        );
    }

    /**
     * Callbacks into the host screen; every call goes through the actions field, which
     * releaseResources sets to null.
     */
    public interface BillSectionActions {

        void hideSpinner();

        void sendBillRequest(String str, String str2, String str3, String str4, String str5);

        void logPaymentClick(String str, String str2, String str3, double d);

        void dismissSpinner();

        void showNoBalance();

        void clearBalance();

        void logPlanEvent(String str);

        void logPaymentTypeEvent(String str);

        void openBillHistory(String str);

        void logAnalyticsEvent(String str, String str2, String str3);

        void viewBillFile(File file);

        void showContractAnalysis(Map<String, AnalyzedContract> map);
    }
}
