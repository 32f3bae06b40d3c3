package network.usage;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.core.util.Pair;

import com.evrezo.runtime.NetworkStatsReader;
import com.tm.monitoring.ErrorReporter;

import ixnebex.usage.AppUsageListener;
import ixnebex.usage.CancellableRequest;
import ixnebex.usage.IxneBexData;
import ixnebex.usage.IxneBexResponseListener;
import lanmetec.duapp.datamodels.models.speedcheck.NetworkDetails;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This device's Wi-Fi traffic over the last days, read from the system's network statistics (the
 * app needs the usage access the user grants in the settings; without it the Singles fail). Results
 * arrive on the main thread.
 */
public class NetworkUsageService {

    /** The days counted, today included. */
    public static final int DAYS = 7;

    public final Context context;
    public final NetworkStatsReader statsReader;

    public NetworkUsageService(Context context) {
        this.context = context;
        this.statsReader = new NetworkStatsReader(context);
    }

    /**
     * Each app's share of the Wi-Fi bytes of the last days, in percent, largest first. An app is
     * named by its label, else by the name the system gives its uid.
     */
    public Single<List<Pair<String, Double>>> fetchUsageBreakdown() {
        return Single.fromCallable(() -> {
            Map<Integer, Long> bytesByUid = new HashMap<>();
            long total = 0;
            NetworkStats stats = statsReader.querySummary(ConnectivityManager.TYPE_WIFI, null, startOfDay(DAYS - 1), System.currentTimeMillis());
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats != null && stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                long bytes = bucket.getRxBytes() + bucket.getTxBytes();
                Long sum = bytesByUid.get(bucket.getUid());
                bytesByUid.put(bucket.getUid(), sum == null ? bytes : sum + bytes);
                total += bytes;
            }
            if (stats != null)
                stats.close();
            List<Pair<String, Double>> shares = new ArrayList<>();
            for (Map.Entry<Integer, Long> entry : bytesByUid.entrySet()) {
                if (entry.getValue() > 0)
                    shares.add(new Pair<>(appName(entry.getKey()), entry.getValue() * 100d / total));
            }
            Collections.sort(shares, (a, b) -> Double.compare(b.second, a.second));
            return shares;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Wi-Fi bytes, sent and received, of each of the last days, oldest first, each keyed by
     * the start of its day.
     */
    public Single<List<Pair<Date, Long>>> fetchDailyUsage() {
        return Single.fromCallable(() -> {
            List<Pair<Date, Long>> days = new ArrayList<>();
            for (int daysAgo = DAYS - 1; daysAgo >= 0; daysAgo--) {
                long start = startOfDay(daysAgo);
                long bytes = 0;
                NetworkStats stats = statsReader.querySummary(ConnectivityManager.TYPE_WIFI, null, start, startOfDay(daysAgo - 1));
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                while (stats != null && stats.hasNextBucket()) {
                    stats.getNextBucket(bucket);
                    bytes += bucket.getRxBytes() + bucket.getTxBytes();
                }
                if (stats != null)
                    stats.close();
                days.add(new Pair<>(new Date(start), bytes));
            }
            return days;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ten apps that used the most mobile data in the last 30 days, each with its share in
     * percent, largest first, as the network monitoring measured them. Fails while the monitoring
     * is not available or lacks the usage access.
     */
    public Single<List<Pair<String, Double>>> getTopApps() {
        return Single.<List<Pair<String, Double>>>create(emitter -> {
            CancellableRequest request = IxneBexData.getInstance().requestTopTenAppsMobile(new AppUsageListener() {
                @Override
                public void onPermissionIssue(IxneBexData.PermissionIssue issue) {
                    emitter.tryOnError(new IllegalStateException(issue.name()));
                }

                @Override
                public void onUsageResult(LinkedHashMap<String, Double> data) {
                    List<Pair<String, Double>> apps = new ArrayList<>();
                    for (Map.Entry<String, Double> entry : data.entrySet())
                        apps.add(new Pair<>(entry.getKey(), entry.getValue()));
                    emitter.onSuccess(apps);
                }
            });
            if (request != null)
                emitter.setCancellable(request::cancelRequest);
            else
                emitter.tryOnError(new IllegalStateException("network monitoring not available"));
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The network's coverage and call success ratio, the outgoing call seconds and the mobile data
     * kilobytes of each of the last 30 days, as the network monitoring measured them; none while
     * the monitoring is not set up.
     */
    public Single<NetworkDetails> getNetworkDetails() {
        if (ErrorReporter.getInstance() == null)
            return Single.just(new NetworkDetails());
        IxneBexData data = IxneBexData.getInstance();
        return Single.zip(perDay(data::requestCallDurationsOutgoing), perDay(data::requestDataUsageMobile), (calls, usage) -> {
            NetworkDetails details = new NetworkDetails();
            Double coverage = data.getNetworkCoverage();
            Double connectivity = data.getCallSuccessRatio();
            details.setCoverage(coverage == null ? 0 : coverage);
            details.setConnectivity(connectivity == null ? 0 : connectivity);
            details.setCallData(days(calls, 1));
            details.setUsageData(days(usage, 1024));
            return details;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /** A request of the network monitoring that reports a value per day. */
    public interface DailyRequest {
        CancellableRequest start(IxneBexResponseListener listener);
    }

    /** A request's values per day; none while the monitoring is not available. */
    public static Single<TreeMap<Long, Long>> perDay(DailyRequest dailyRequest) {
        return Single.create(emitter -> {
            CancellableRequest request = dailyRequest.start(emitter::onSuccess);
            if (request != null)
                emitter.setCancellable(request::cancelRequest);
            else
                emitter.onSuccess(new TreeMap<>());
        });
    }

    /** Each day's value divided by unit, oldest day first. */
    public static List<Pair<Date, Long>> days(TreeMap<Long, Long> values, long unit) {
        List<Pair<Date, Long>> days = new ArrayList<>();
        for (Map.Entry<Long, Long> entry : values.entrySet())
            days.add(new Pair<>(new Date(entry.getKey()), entry.getValue() / unit));
        return days;
    }

    /** Midnight, local time, of the day daysAgo days before today (-1: tomorrow). */
    public static long startOfDay(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return calendar.getTimeInMillis();
    }

    public final String appName(int uid) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages != null && packages.length > 0) {
            try {
                return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packages[0], 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                return packages[0];
            }
        }
        String name = packageManager.getNameForUid(uid);
        return name != null ? name : String.valueOf(uid);
    }
}
