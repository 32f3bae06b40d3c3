/*
 * Declares what a billing screen must be able to show, on top of FragmentCallbacks: balances,
 * paged bill document lists, bill PDFs to save or share, analyzed contracts, payment results and
 * errors. Code that holds this interface can drive the screen without touching its widgets.
 */
package app.billing;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal;
import lanmetec.duapp.datamodels.models.billing.analyze.AnalyzedContract;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.base2.FragmentCallbacks;

public interface BillView extends FragmentCallbacks {

    void hideProgress();

    void saveBillPdf(File billPdf);

    void showNoData();

    void shareBillPdf(File billPdf);

    /**
     * Passes the extracted balance fields together with the full BalanceResponse they came from,
     * so an implementation can read values beyond those listed.
     */
    void showBalance(double totalUnbilled, String currency, String startDate, String endDate, double creditLimited, BalanceResponse responseFromServer);

    /**
     * lastPage tells the implementation whether more pages of bill documents can follow the ones
     * passed.
     */
    void showBillDocuments(double totalPageCount, List<BillDocModelLocal> billDocuments, boolean lastPage);

    void showPaymentError(String exceptionCode, String exceptionThrown, String exceptionMessage);

    void showAnalyzedContracts(Map<String, AnalyzedContract> analyzedContractMap);

    void showPaymentDetails(String subscriberNumber, String subscriberName, String paymentAmount, String dateTime, String transactionStatus);
}
