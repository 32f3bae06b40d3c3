package ixnebex.usage;

import com.tm.network.ConnectionTypes.NetworkType;
import com.tm.coverage.CoverageInfo;
import com.tm.monitoring.ErrorReporter;
import com.tm.monitoring.MonitoringDataSource;
import com.tm.monitoring.MonitoringScheduler;
import com.tm.monitoring.calls.durations.CallDurationQuery;
import com.tm.monitoring.calls.durations.CallDurations.CallEntry;
import com.evrezo.runtime.DeviceRuntime;
import com.tm.threading.AsyncWork;
import com.tm.trace.pkg.PackageInfos.ApplicationInfoSnapshot;
import com.tm.trace.usage.AppUsageRecord;
import com.tm.trace.usage.UsageDataSource;
import com.tm.trace.usage.UsageRecord;
import com.tm.util.MarkerHelper;
import com.tm.util.ZeroFiller;
import com.tm.util.perf.PerfLog;
import com.tm.time.TimeSpan;
import app.ixnebex.IxneBexContext;
import app.ixnebex.IxneBexContext.PermissionChecker;
import app.ixnebex.IxneBexContext.PermissionChecker.PermissionState;
import com.vodafone.ixnebex.IxneBexException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeMap;

/**
 * This class provides access functionality for the data collected from the user's device.
 */
public class IxneBexData {

	/**
	 * This enum class is used to declare permission stage.
	 */
	public enum PermissionIssue {
		/**
		 * requestTopApps only ever reports the two MISSING_ values; UNKNOWN is never passed by
		 * this class.
		 */
		UNKNOWN,
		MISSING_USAGE_STATS_PERMISSIONS_MANIFEST,
		MISSING_USAGE_STATS_PERMISSIONS_SYSTEM_SETTINGS
	}

	// internal variable
	public static IxneBexData instance;
	/**
	 * Read once when the instance is built, so a later change in ErrorReporter is not seen by
	 * isAvailable.
	 */
	public boolean enabled = ErrorReporter.getInstance().isEnabled();

	/**
	 * Returns the shared instance, creating it on first use.
	 *
	 * @return the shared instance of this class
	 */
	public static IxneBexData getInstance() {
		// Built on first call; every later call returns the same object.
		if (instance == null) {
			instance = new IxneBexData();
		}
		return instance;
	}

	/**
	 * Requests the mobile traffic per day of the past 30 days. Returns null if the SDK is not
	 * available.
	 *
	 * @throws IxneBexException if listener is null.
	 */
	public CancellableRequest requestDataUsageMobile(final IxneBexResponseListener listener) throws IxneBexException {
		long start = PerfLog.now();
		try {
			// Availability is checked first, so a null listener yields null rather than an
			// exception while the SDK is unavailable.
			return isAvailable() ? requestDataUsage(listener, true) : null;
		} finally {
			PerfLog.log("IxneBexData", "requestDataUsageMobilePast30Days", start, PerfLog.now());
		}
	}

	/**
	 * Requests the Wi-Fi traffic per day of the past 30 days. Returns null if the SDK is not
	 * available.
	 *
	 * @throws IxneBexException if listener is null.
	 */
	public CancellableRequest requestDataUsageWifi(final IxneBexResponseListener listener) throws IxneBexException {
		long start = PerfLog.now();
		try {
			return isAvailable() ? requestDataUsage(listener, false) : null;
		} finally {
			PerfLog.log("IxneBexData", "requestDataUsageWifiPast30Days", start, PerfLog.now());
		}
	}

	/**
	 * This method checks permissions first and returns immediately if not permitted to get data. It
	 * then returns the requested data if available.
	 *
	 * @param listener overriding the callback of {@link AppUsageListener}.
	 */
	public CancellableRequest requestTopTenAppsMobile(AppUsageListener listener) throws IxneBexException {
		// Covers 30 days; the limit of ten entries comes from collectTopApps.
		return requestTopAppsMobile(listener, 30);
	}

	/**
	 * Same function as {@link #requestTopTenAppsMobile(AppUsageListener)} expect it limits the
	 * number of days to the past while collecting that data
	 *
	 * @param listener  overriding the callback of {@link AppUsageListener}.
	 * @param lastNDays includes the last number of days that will be processed to collect the top
	 *                  apps.
	 */
	public CancellableRequest requestTopAppsMobile(AppUsageListener listener, final int lastNDays) throws IxneBexException {
		long start = PerfLog.now();
		try {
			return requestTopApps(listener, NetworkType.MOBILE, lastNDays);
		} finally {
			PerfLog.log("IxneBexData", "requestTopTenAppsMobile", start, PerfLog.now());
		}
	}

	/**
	 * This method checks permissions first and returns immediately if not permitted to get data. It
	 * then returns the requested data if available.
	 *
	 * @param listener overriding the callback of {@link AppUsageListener}.
	 */
	public CancellableRequest requestTopTenAppsWifi(AppUsageListener listener) throws IxneBexException {
		return requestTopAppsWifi(listener, 30);
	}

	/**
	 * Same function as {@link #requestTopTenAppsWifi(AppUsageListener)} expect it limits the number
	 * of days to the past while collecting that data
	 *
	 * @param listener  overriding the callback of {@link AppUsageListener}.
	 * @param lastNDays includes the last number of days that will be processed to collect the top
	 *                  apps.
	 */
	public CancellableRequest requestTopAppsWifi(AppUsageListener listener, final int lastNDays) throws IxneBexException {
		long start = PerfLog.now();
		try {
			return requestTopApps(listener, NetworkType.WIFI, lastNDays);
		} finally {
			PerfLog.log("IxneBexData", "requestTopTenAppsWifi", start, PerfLog.now());
		}
	}

	/**
	 * Used to get the call success ratio for the last 30 days.
	 *
	 * @return The call success ratio in percent, or null if not available.
	 */
	public Double getCallSuccessRatio() {
		long start = PerfLog.now();
		try {
			// SDK must be active and enabled
			if (!isAvailable())
				return null;

			// now make sure there is a monitoring source connected
			if (MonitoringDataSource.getInstance() == null)
				return null;

			int[] counts = MonitoringDataSource.getInstance().getCallCounts(TimeSpan.last30Days());
			if (counts != null) {
				// Indices 0 and 3 are summed as all calls, 2 and 5 as failed ones.
				int allCalls = counts[0] + counts[3];
				int failedCalls = counts[2] + counts[5];
				if (allCalls != 0) {
					// Integer division truncates before subtracting, e.g. 3 failed of 7 gives 300
					// / 7 = 42 and a result of 58.0.
					return (double) (100 - failedCalls * 100 / allCalls);
				}
			}

			return null;
		} finally {
			PerfLog.log("IxneBexData", "getCallSuccessRatio", start, PerfLog.now());
		}
	}

	/**
	 * Used to get the network coverage.
	 *
	 * @return The network coverage, or null if not available.
	 */
	public Double getNetworkCoverage() {
		long start = PerfLog.now();
		try {
			// SDK must be active and enabled
			if (!isAvailable())
				return null;

			CoverageInfo coverageInfo = ErrorReporter.peekInstance().getCoverage();
			if (coverageInfo != null)
				return coverageInfo.getPercent();

			return null;
		} finally {
			PerfLog.log("IxneBexData", "getNetworkCoverage", start, PerfLog.now());
		}
	}

	/**
	 * Checks and validate SDK functionality.
	 *
	 * @return true if SDK is initialized and active; false otherwise
	 */
	public boolean isAvailable() {
		return IxneBexContext.isActive() && enabled;
	}

	/**
	 * Requests the outgoing call durations per day of the past 30 days. Returns null if the SDK is
	 * not available.
	 *
	 * @param listener receives the durations per day.
	 */
	public CancellableRequest requestCallDurationsOutgoing(IxneBexResponseListener listener) throws IxneBexException {
		long start = PerfLog.now();
		try {
			return isAvailable() ? requestCallDurations(listener, true) : null;
		} finally {
			PerfLog.log("IxneBexData", "requestCallDurationOutgoingPast30Days", start, PerfLog.now());
		}
	}

	/**
	 * Resets the network counters, unless running in heartbeat mode.
	 */
	public void resetNetworkCounters() {
		long start = PerfLog.now();
		try {
			// In heartbeat mode nothing is collected or flushed.
			if (IxneBexContext.isHeartbeat())
				return;

			ErrorReporter err = ErrorReporter.peekInstance();
			if (err == null) {
				return;
			}

			MonitoringScheduler scheduler = err.getScheduler();
			scheduler.collectNetworkData();
			scheduler.collectSessionData();
			scheduler.collectDeviceData();
			scheduler.collectRadioData();
			scheduler.collectServiceData();
			// Runs only after all five collect steps.
			scheduler.flushQueue();
		} finally {
			PerfLog.log("IxneBexData", "resetNetworkCounters", start, PerfLog.now());
		}
	}

	/*
	 * Loads the call durations per day of the past 30 days.
	 */
	public static List<CallEntry> fetchMonthlyUsage() throws Exception {
		return MonitoringDataSource.getInstance().getCallDurations(TimeSpan.last30Days(), new CallDurationQuery());
	}

	/*
	 * Loads the per-app usage records of the given time span.
	 */
	public static List<AppUsageRecord> fetchUsageForPeriod(TimeSpan span) throws Exception {
		return UsageDataSource.getInstance().getAppUsage(span.getStart(), span.getEnd());
	}

	/*
	 * Loads the daily traffic records of the given time span.
	 */
	public static List<UsageRecord> fetchUsageRecords(TimeSpan span) throws Exception {
		return MonitoringDataSource.getInstance().getDataUsage(span);
	}

	/*
	 * Requests the call durations per day of the past 30 days.
	 *
	 * @param listener receives the durations per day.
	 * @param out      true to get outgoing calls, false to get incoming calls
	 */
	public final CancellableRequest requestCallDurations(IxneBexResponseListener listener, final boolean out) throws IxneBexException {
		// Throws for a null listener before the data source is checked.
		MarkerHelper.requireNonNull(listener, "listener");
		// Without a data source no callback is ever made.
		if (MonitoringDataSource.getInstance() == null)
			return null;

		return new AsyncWork<>(() -> fetchMonthlyUsage()).subscribe(new AsyncWork.Observer<List<CallEntry>>() {
			@Override
			public void onSuccess(List<CallEntry> data) {
				TreeMap<Long, Long> result = new TreeMap<>();
				// Null or empty data still reaches the listener, as an empty map.
				if ((data != null) && (!data.isEmpty())) {
					for (CallEntry entry : data) {
						if (out) {
							// The TreeMap keeps days in ascending order; a repeated day keeps the
							// last entry's duration.
							result.put(entry.getDay(), entry.getOutgoing().getDuration());
						} else {
							result.put(entry.getDay(), entry.getIncoming().getDuration());
						}
					}
				}

				listener.onRequestFinished(result);
			}

			@Override
			public void onError(Throwable thr) {
				// Failures arrive as an empty map, the same as having no data.
				listener.onRequestFinished(new TreeMap<Long, Long>());
			}
		});
	}

	/**
	 * Requests the daily traffic of the past 30 days.
	 *
	 * @param listener  receives the traffic per day.
	 * @param mobile    true to get mobile traffic, false to get Wi-Fi traffic
	 */
	public final CancellableRequest requestDataUsage(final IxneBexResponseListener listener, final boolean mobile) throws IxneBexException {
		return requestDataUsageByNetwork(listener, mobile, TimeSpan.last30Days());
	}

	/**
	 * Loads the daily traffic of the given time span and reports it to the listener; days without
	 * records are filled with zero. Returns null if no monitoring data source is present.
	 *
	 * @param listener  receives the traffic per day.
	 * @param mobile    true to get mobile traffic, false to get Wi-Fi traffic
	 * @param span      is the TimeSpan of which one wants to load the data for.
	 */
	public final CancellableRequest requestDataUsageByNetwork(final IxneBexResponseListener listener, final boolean mobile, TimeSpan span) throws IxneBexException {
		MarkerHelper.requireNonNull(listener, "listener");
		if (MonitoringDataSource.getInstance() == null)
			return null;

		return new AsyncWork<>(() -> fetchUsageRecords(span)).subscribe(new AsyncWork.Observer<List<UsageRecord>>() {
			@Override
			public void onSuccess(List<UsageRecord> data) {
				TreeMap<Long, Long> result = new TreeMap<>();
				if (!data.isEmpty()) {
					for (UsageRecord record : data) {
						if (mobile) {
							result.put(record.getDay(), record.getTraffic().getMobile());
						} else {
							result.put(record.getDay(), record.getTraffic().getWifi());
						}
					}
				}

				// Days of the span without a record are added with 0, so every day in the span has
				// a key.
				result = new ZeroFiller<>(() -> 0L).fill(result, span);

				listener.onRequestFinished(result);
			}

			@Override
			public void onError(Throwable thr) {
				// Errors give an empty map without zero filling.
				listener.onRequestFinished(new TreeMap<>());
			}
		});
	}

	/**
	 * This method check permissions first and returns immediately if either error or the requested
	 * data. It then returns the requested data if available.
	 *
	 * @param numOfLastDay Last number of day to get the records.
	 * @param listener     overriding {@link AppUsageListener}.
	 * @param scope        the network type by which the applications are ranked.
	 */
	public final CancellableRequest requestTopApps(AppUsageListener listener, NetworkType scope, final int numOfLastDay) throws IxneBexException {
		// Returns null before validating the listener or day count when the SDK is unavailable.
		if (!isAvailable())
			return null;

		MarkerHelper.requireNonNull(listener, "listener");
		// numOfLastDay must lie within the bounds 1 and 40.
		MarkerHelper.requireInRange(numOfLastDay, 1, 40, "numberOfDays");

		// the span for which we are interested in the data
		TimeSpan span = TimeSpan.lastDays(numOfLastDay);

		PermissionState state = PermissionChecker.getPermissionState();
		// Any state not listed falls through to null with no callback.
		switch (state) {
			case GRANTED:
				return loadTopApps(span, scope, listener);
			case MISSING_MANIFEST_DECLARATION:
				listener.onPermissionIssue(PermissionIssue.MISSING_USAGE_STATS_PERMISSIONS_MANIFEST);
				break;
			case PERMISSION_NOT_GRANTED:
				listener.onPermissionIssue(PermissionIssue.MISSING_USAGE_STATS_PERMISSIONS_SYSTEM_SETTINGS);
				break;
		}

		return null;
	}

	/**
	 * Requests a new top applications list which is based on the current network type and the given
	 * time span to be processed for the app data while doing it
	 *
	 * @param span     is a time span of which one wants to process for a top Applications list
	 * @param scope    is the network type we want to collect this data for
	 * @param listener is a callback listener for this request
	 */
	public final CancellableRequest loadTopApps(TimeSpan span, NetworkType scope, final AppUsageListener listener) {
		return new AsyncWork<>(() -> fetchUsageForPeriod(span)).subscribe(new AsyncWork.Observer<List<AppUsageRecord>>() {
			@Override
			public void onSuccess(List<AppUsageRecord> data) {
				LinkedHashMap<String, Double> result = new LinkedHashMap<>();
				if ((data != null) && (!data.isEmpty())) {
					// The isEmpty check above keeps the capacity at one or more, which
					// PriorityQueue requires; the reversed comparator puts the largest consumer at
					// the head.
					PriorityQueue<AppUsageRecord> topApps = new PriorityQueue<>(data.size(), new AppUsageHelper.UsageComparator(scope));

					long totalUsage = 0;
					for (AppUsageRecord usage : data) {
						// The total entry is left out of the ranking; if several exist, the last
						// one wins, and if none, totalUsage stays 0.
						if (usage.getUid() == 1) { // entry with uid 1 holds the total usage
							if (scope == NetworkType.MOBILE) {
								totalUsage = usage.getMobileBytes();
							} else if (scope == NetworkType.WIFI) {
								totalUsage = usage.getWifiBytes();
							} else {
								// Any scope other than MOBILE or WIFI counts both kinds of
								// traffic.
								totalUsage = usage.getMobileBytes() + usage.getWifiBytes();
							}
						} else {
							topApps.add(usage);
						}
					}

					result = AppUsageHelper.collectTopApps(topApps, totalUsage, scope);
				}

				listener.onUsageResult(result);
			}

			@Override
			public void onError(Throwable thr) {
				listener.onUsageResult(new LinkedHashMap<String, Double>());
			}
		});
	}

	public enum DataScope {
		MOBILE_ONLY,
		MOBILE_AND_WIFI
	}

	/*
	 * Local helper class for comparing and sorting usage data.
	 */
	public static class AppUsageHelper {

		public static int compareByValueDesc(Map.Entry<String, Double> o1, Map.Entry<String, Double> o2) {
			// Arguments are swapped so larger values sort first.
			return o2.getValue().compareTo(o1.getValue());
		}

		public static String getAppName(AppUsageRecord usage) {
			// E.g. "app:remote" becomes "app"; a null name is returned as null.
			String name = DeviceRuntime.getPackageSource().getNameForUid(usage.getUid());
			// keep only the part before the first ':'
			return name != null && name.contains(":") ? name.substring(0, name.indexOf(":")) : name;
		}

		public static LinkedHashMap<String, Double> normalizeToPercent(LinkedHashMap<String, Double> result) {
			List<Map.Entry<String, Double>> list = new ArrayList<>(result.entrySet());
			Collections.sort(list, (o1, o2) -> compareByValueDesc(o1, o2));

			// total is a long, so += truncates after each addition, e.g. 40.6 + 40.6 gives 40 then
			// 80.
			long total = 0;
			for (Map.Entry<String, Double> entry : list) {
				total += entry.getValue();
			}

			LinkedHashMap<String, Double> ret = new LinkedHashMap<>();
			for (Map.Entry<String, Double> entry : list) {
				Double value = entry.getValue();
				// Values are rescaled only when the truncated total exceeds 100, e.g. 60 and 50
				// become about 54.5 and 45.5; otherwise they are kept as given.
				if (total > 100) {
					value = 100f * value / total;
				}

				// Entries go in sorted order, so the returned map iterates largest share first.
				ret.put(entry.getKey(), value);
			}

			return ret;
		}

		public static LinkedHashMap<String, Double> collectTopApps(PriorityQueue<AppUsageRecord> data, long dataSum, NetworkType scope) {
			LinkedHashMap<String, Double> result = new LinkedHashMap<>(10);
			if ((data == null) || (data.isEmpty()))
				return result;

			double perc = 0.0d;
			String name = "";

			// poll in priority order so the largest consumers come first
			while (!data.isEmpty()) {
				AppUsageRecord record = data.poll();
				name = getAppName(record);
				// The name is the text before any ':' from getAppName.
				ApplicationInfoSnapshot appInfo = DeviceRuntime.getPackageSource().getPackageRecord(name, 0);
				String label = appInfo.getApplicationLabel();
				// A non-empty label replaces the name, so two records with the same label share
				// one key and the later, smaller share overwrites the earlier.
				if (label.length() > 0) {
					name = label;
				}

				if (scope == NetworkType.MOBILE) {
					perc = record.getMobileBytes() * 100.0d / dataSum;
				} else if (scope == NetworkType.WIFI) {
					perc = record.getWifiBytes() * 100.0d / dataSum;
				} else {
					perc = (record.getMobileBytes() + record.getWifiBytes()) * 100.0d / dataSum;
				}

				// A zero total with zero bytes gives 0/0 = NaN, which is stored as 0.
				if (Double.isNaN(perc)) {
					perc = 0.0d;
				}

				result.put(name, perc);

				// at most 10 entries
				if (result.size() > 9)
					break;
			}

			// Shares are re-sorted and scaled to sum to about 100 when they exceed it.
			return normalizeToPercent(result);
		}

		/*
		 * comparator using the App usage result list data variable to sort the list for
		 * the priority queue
		 */
		public static class UsageComparator implements Comparator<AppUsageRecord> {
			public final NetworkType scope;

			public UsageComparator(NetworkType scope) {
				this.scope = scope;
			}

			@Override
			public int compare(AppUsageRecord l, AppUsageRecord r) {
				// The sum of both kinds is used for any scope other than MOBILE or WIFI.
				long lu = l.getMobileBytes() + l.getWifiBytes();
				long ru = r.getMobileBytes() + r.getWifiBytes();

				if (scope == NetworkType.MOBILE) {
					lu = l.getMobileBytes();
					ru = r.getMobileBytes();
				} else if (scope == NetworkType.WIFI) {
					lu = l.getWifiBytes();
					ru = r.getWifiBytes();
				}

				// A larger count compares as smaller, so PriorityQueue.poll returns the biggest
				// consumer first; equal counts come out in no fixed order.
				if (lu > ru) {
					return -1; // l & r swaped!!!
				}

				if (lu < ru) {
					return 1; // l & r swaped!!!
				}

				return 0;
			}
		}
	}

}
