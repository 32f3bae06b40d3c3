package network.usage;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.core.util.Pair;

import com.evrezo.runtime.NetworkStatsReader;
import com.tm.monitoring.ErrorReporter;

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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This device's Wi-Fi and mobile traffic over the last days, read from the system's network statistics
 * (the app needs the usage access the user grants in the settings; without it the Singles fail); the
 * calls and coverage as the network monitoring measured them. Results arrive on the main thread.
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
        return shares(ConnectivityManager.TYPE_WIFI, DAYS);
    }

    /** Each app's share of the bytes of this network type over the last days, in percent, largest first. */
    public Single<List<Pair<String, Double>>> shares(int networkType, int lastDays) {
        return Single.fromCallable(() -> {
            Map<Integer, Long> bytesByUid = new HashMap<>();
            long total = 0;
            NetworkStats stats = statsReader.querySummary(networkType, null, startOfDay(lastDays - 1), System.currentTimeMillis());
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
        return daily(ConnectivityManager.TYPE_WIFI, DAYS, 1);
    }

    /** The bytes of this network type, sent and received, of each of the last days divided by unit, oldest first, each keyed by the start of its day. */
    public Single<List<Pair<Date, Long>>> daily(int networkType, int lastDays, long unit) {
        return Single.fromCallable(() -> {
            List<Pair<Date, Long>> days = new ArrayList<>();
            for (int daysAgo = lastDays - 1; daysAgo >= 0; daysAgo--) {
                long start = startOfDay(daysAgo);
                long bytes = 0;
                NetworkStats stats = statsReader.querySummary(networkType, null, start, startOfDay(daysAgo - 1));
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                while (stats != null && stats.hasNextBucket()) {
                    stats.getNextBucket(bucket);
                    bytes += bucket.getRxBytes() + bucket.getTxBytes();
                }
                if (stats != null)
                    stats.close();
                days.add(new Pair<>(new Date(start), bytes / unit));
            }
            return days;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ten apps that used the most mobile data in the last 30 days, each with its share in
     * percent, largest first, from the system's network statistics.
     */
    public Single<List<Pair<String, Double>>> getTopApps() {
        return shares(ConnectivityManager.TYPE_MOBILE, 30).map(apps -> apps.subList(0, Math.min(10, apps.size())));
    }

    /**
     * The mobile data kilobytes of each of the last 30 days, from the system's network statistics;
     * the network's coverage and call success ratio and the outgoing call seconds of each day as the
     * network monitoring measured them, none while the monitoring is not set up.
     */
    public Single<NetworkDetails> getNetworkDetails() {
        boolean monitoring = ErrorReporter.getInstance() != null;
        Single<TreeMap<Long, Long>> calls = monitoring ? perDay(IxneBexData.getInstance()::requestCallDurationsOutgoing) : Single.just(new TreeMap<>());
        // without the usage access, no data
        Single<List<Pair<Date, Long>>> data = daily(ConnectivityManager.TYPE_MOBILE, 30, 1024).onErrorReturnItem(new ArrayList<>());
        return Single.zip(calls, data, (callsPerDay, usage) -> {
            NetworkDetails details = new NetworkDetails();
            Double coverage = monitoring ? IxneBexData.getInstance().getNetworkCoverage() : null;
            Double connectivity = monitoring ? IxneBexData.getInstance().getCallSuccessRatio() : null;
            details.setCoverage(coverage == null ? 0 : coverage);
            details.setConnectivity(connectivity == null ? 0 : connectivity);
            details.setCallData(days(callsPerDay, 1));
            details.setUsageData(usage);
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
