/*
 * Loads a prepaid number's balances and turns them into a plan list and a summary for BalanceView.
 * loadVelroVia fetches the balances and, when asked, fetches spam points through loadSpamPoints
 * before both end in buildPlanList, which calls showData. A spam-points failure falls back to an
 * empty VoiceSpamPointsData, so the balances are still shown. toPlan and convertToBytes scale
 * bucket values, and decimalFormat trims numbers to two decimals, rounding down.
 */
package app.balance;

import android.text.TextUtils;

import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.prepaid.PrePaidPlan;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Bucket;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import app.utils.ViewBlackPointsMapperKt;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class PrepaidUsagePresenter extends BaseViewModel<BalanceView> {

    public DecimalFormat decimalFormat;
    /**
     * 1024 * 1024 * 1024 is computed in int as 1,073,741,824, which still fits below
     * Integer.MAX_VALUE, before widening to double.
     */
    public final double bytesPerGb = 1024 * 1024 * 1024;
    public final double bytesPerMb = 1024 * 1024;

    public PrepaidUsagePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
        decimalFormat = new DecimalFormat("#.##");
        // "#.##" with FLOOR keeps at most two decimals and rounds down: 1.999 gives "1.99", and
        // 2.0 gives "2".
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
    }

    /**
     * Shows loading before the request. On a remote error, silent shows a generic error, while
     * otherwise the error goes through requestRemote with this call's request and endpoint names.
     */
    public void loadVelroVia(String msisdn, boolean silent, boolean loadSpamPoints) {
        getView2().showLoading();
        apiClient.getUsageRepository().getVelroViaBalance(msisdn)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<VelroViaBalanceResponse>() {
                    @Override
                    public void onSuccess2(VelroViaBalanceResponse result) {
                        if (loadSpamPoints) {
                            loadSpamPoints(msisdn, result);
                        } else {
                            buildPlanList(result, new VoiceSpamPointsData());
                        }
                    }

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        if (silent) {
                            getView2().showGenericError();
                        } else {
                            requestRemote(errorCode, errorMessage, getRequestName(), getEndpointName());
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/velrovia";
                    }
                }));

    }

    /**
     * Unit label match ignores case. "gb" multiplies by 1024³ (2 gb gives 2,147,483,648) and "mb"
     * by 1024². "kb" multiplies by 1024. A null, empty or unknown label gives 0.
     */
    public final double convertToBytes(double unit, String unitLabel) {
        double bytes = 0;
        if (!TextUtils.isEmpty(unitLabel)) {
            if (unitLabel.toLowerCase().equals("gb")) {
                bytes = unit * bytesPerGb;
            } else if (unitLabel.toLowerCase().equals("mb")) {
                bytes = unit * bytesPerMb;
            } else if (unitLabel.toLowerCase().equals("kb")) {
                bytes = unit * 1024;
            }
        }
        return bytes;
    }

    public void loadSpamPoints(String msisdn, VelroViaBalanceResponse velroViaBalanceResponse) {
        ViewBlackPointsRequest request = new ViewBlackPointsRequest();
        request.setMisdn(msisdn);

        apiClient.getBundleRepository().viewBlackPoints(request).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<ViewBlackPointsResponse>() {

                    @Override
                    public void onRemoteError(String errorCode, String errorMessage) {
                        super.onRemoteError(errorCode, errorMessage);
                        buildPlanList(velroViaBalanceResponse, new VoiceSpamPointsData());
                    }

                    @Override
                    public void onSuccess2(ViewBlackPointsResponse result) {
                        buildPlanList(velroViaBalanceResponse, ViewBlackPointsMapperKt.toVoiceSpamPoints(result));
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/voicespampolicy/ViewBlackPoints";
                    }

                    @Override
                    public String getRequestName() {
                        return "VIEWBLACKPOINTS";
                    }
                }));
    }

    /**
     * Only the first bucket is read. Voice: limit is the raw initial value and remaining is the
     * bucket value divided by 60, so 600 gives 10.0. Data: limit is converted by its unit label,
     * and remaining is the item's value times 1024, so 2048 gives 2,097,152. Without a bucket,
     * limit is 0 and voice remaining is 0.
     */
    public final PostPaidPlan toPlan(boolean isVoice, Balance.BalanceItem input) {
        Bucket bucket = null;
        if (input.getBucket() != null && input.getBucket().size() > 0) {
            bucket = input.getBucket().get(0);
        }
        PostPaidPlan plan;
        if (isVoice) {
            plan = new PostPaidPlan(PostPaidPlan.Type.VOICE);
            plan.limit = (bucket != null ? bucket.getBucketInitialValue() : 0);
            plan.remaining = (bucket != null ? (bucket.getBucketValue() / 60.0) : 0);
        } else {
            plan = new PostPaidPlan(PostPaidPlan.Type.DATA);
            plan.limit = convertToBytes(bucket != null ? bucket.getBucketInitialValue() : 0,
                    bucket != null ? bucket.getBucketInitialValueType() : "");
            plan.remaining = input.getBucketValue() * 1024.0;
        }
        plan.setName(input.getBalanceName());
        return plan;
    }

    public final void buildPlanList(VelroViaBalanceResponse result, VoiceSpamPointsData viewBlackPointsResponse) {
        List<Balance.BalanceItem> input = result.getBalances();
        String status = result.getStatus();

        String data = null;
        String text = null;
        String voice = null;
        String voiceUnit = null;
        double limit = 0;
        List<PostPaidPlan> plans = new ArrayList<>();
        for (Balance.BalanceItem item : input) {
            if (item.isDataBalance()) {
                // Data items are summed into limit, and the last data item's expiry string wins
                // for text.
                limit += item.getBucketValue();
                text = item.getValidBucketExpiryString();
            }
            if (item.isTimeBalance()) {
                // The last time item wins for both the voice amount and its expiry string.
                voice = String.format(Locale.US, "%s", this.decimalFormat.format(item.getBucketValue()));
                voiceUnit = item.getValidBucketExpiryString();
            }

            if (item.isHybridFlexiData() || item.isHybridNatData()) {
                // Both branches insert at the front, so hybrid data plans appear in reverse order
                // and time plans are appended: items D1, T1, D2 give D2, D1, T1.
                if (plans.size() > 0) {
                    plans.add(0, toPlan(false, item));
                } else {
                    plans.add(0, toPlan(false, item));
                }
            }

            if (item.isHybridFlexiTime() || item.isHybridNatTime()) {
                plans.add(toPlan(true, item));
            }
        }
        // The sum is divided by 1024 and labelled GB, and scaled back to MB below 1. A sum of 3000
        // gives 2.9296875, shown as "2.92 GB". A sum of 512 gives "512 MB", and a sum of 0 gives
        // "0 MB".
        String unit = "GB";
        limit = limit / 1024;
        if (limit < 1) {
            unit = "MB";
            limit = limit * 1024;
        }
        data = String.format(Locale.US, "%s %s", this.decimalFormat.format(limit), unit);

        // voice, voiceUnit and text stay null when no matching item was seen.
        PrePaidPlan prePaidPlan = new PrePaidPlan(voice, voiceUnit, data, text, status);

        getView2().showData(plans, prePaidPlan, viewBlackPointsResponse);
    }
}
