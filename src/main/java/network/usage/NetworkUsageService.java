package network.usage;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.core.util.Pair;

import com.evrezo.runtime.NetworkStatsReader;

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
