/*
 * Holds the amounts that make up the cost of cancelling a home contract, adds them into a rounded
 * grand total, and decides from the contract start date whether the contract is still in its trial
 * period. The contract type and trial length come from the constructor, while the amounts, the
 * error flag and the start date are set afterwards. Only the three amounts, the flag and the start
 * date go into a parcel, so a copy rebuilt from one has a null contract type and a trial period of
 * -1.
 */
package lanmetec.duapp.datamodels.models.homeService;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeCancellationAmountBreakdown implements Parcelable {

	public enum HomeContractType {
		WIRELESS , FIXED
	}

	private HomeContractType homeContractType;
	private double earlyCancellationFee = 0.0;
	private double currentOutstandingAmount = 0.0;
	private double unBilledProRataAmount = 0.0;
	private boolean errorInCalculation;

	private String contractStartDate = "";
	private int trialPeriod = -1;

	public HomeCancellationAmountBreakdown(HomeContractType homeContractType, int trialPeriod) {
		this.homeContractType = homeContractType;
		this.trialPeriod = trialPeriod;
	}

	private int daysBetween(Calendar day1, Calendar day2) {
		// whole days between the two instants, also across a year boundary
		long millis = Math.abs(day1.getTimeInMillis() - day2.getTimeInMillis());
		return (int) TimeUnit.MILLISECONDS.toDays(millis);
	}

	public String getContractStartDate() {
		return contractStartDate;
	}

	public double getCurrentOutstandingAmount() {
		return currentOutstandingAmount;
	}

	public double getEarlyCancellationFee() {
		return earlyCancellationFee;
	}

	public double getGrandTotalPayableAmount() {
		double payable = getCurrentOutstandingAmount() + getUnBilledProRataAmount() + getEarlyCancellationFee();
		// new BigDecimal(double) takes the exact binary value of the sum, so HALF_DOWN rounds down
		// only on exact ties. For example, 10.125 is exact in binary and becomes 10.12, while 0.1
		// + 0.2 gives 0.30000000000000004 and becomes 0.3.
		BigDecimal roundOfValue = new BigDecimal(payable).setScale(2, RoundingMode.HALF_DOWN);
		return roundOfValue.doubleValue();
	}

	public HomeContractType getHomeContractType() {
		return homeContractType;
	}

	public double getUnBilledProRataAmount() {
		return unBilledProRataAmount;
	}

	public boolean isErrorInCalculation() {
		return errorInCalculation;
	}

	public boolean isTrialPeriod() {
		// An empty start date with a known trial length counts as in trial. With -1, the parse
		// below fails on the empty string and the catch also returns true.
		if(TextUtils.isEmpty(getContractStartDate()) && trialPeriod != -1){
			return true;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

		Calendar currentDate = Calendar.getInstance();
		Calendar contractStartDate = Calendar.getInstance();

		try {
			contractStartDate.setTime(sdf.parse(getContractStartDate()));
		} catch (ParseException e) {
			DuLogs.reportException(e);
			return true;
		}

		// The +1 counts the start day itself. A contract parsed to midnight today gives 0 whole
		// days and so day 1; with a 7-day trial, day 7 is still in trial and day 8 is not.
		int days = daysBetween(contractStartDate, currentDate) + 1;
		// With trialPeriod at -1, any parsed date gives at least day 1 and so returns false.
		// Because daysBetween takes the absolute difference, a future start date is measured as if
		// it were past.
		if (days > trialPeriod) {
			return false;
		}
		return true;
	}

	public void setContractStartDate(String contractStartDate) {
		this.contractStartDate = contractStartDate;
	}

	public void setCurrentOutstandingAmount(double currentOutstandingAmount) {
		this.currentOutstandingAmount = currentOutstandingAmount;
	}

	public void setEarlyCancellationFee(double earlyCancellationFee) {
		this.earlyCancellationFee = earlyCancellationFee;
	}

	public void setErrorInCalculation(boolean errorInCalculation) {
		this.errorInCalculation = errorInCalculation;
	}

	public void setUnBilledProRataAmount(double unBilledProRataAmount) {
		this.unBilledProRataAmount = unBilledProRataAmount;
	}

	public static final Creator<HomeCancellationAmountBreakdown> CREATOR = new Creator<HomeCancellationAmountBreakdown>() {
		@Override
		public HomeCancellationAmountBreakdown createFromParcel(Parcel parcel) {
			return new HomeCancellationAmountBreakdown(parcel);
		}

		@Override
		public HomeCancellationAmountBreakdown[] newArray(int size) {
			return new HomeCancellationAmountBreakdown[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(earlyCancellationFee);
		dest.writeDouble(currentOutstandingAmount);
		dest.writeDouble(unBilledProRataAmount);
		dest.writeByte((byte) (errorInCalculation ? 1 : 0));
		dest.writeString(contractStartDate);
	}

	public HomeCancellationAmountBreakdown(Parcel parcel) {
		this.earlyCancellationFee = parcel.readDouble();
		this.currentOutstandingAmount = parcel.readDouble();
		this.unBilledProRataAmount = parcel.readDouble();
		this.errorInCalculation = parcel.readByte() != 0;
		this.contractStartDate = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
