package app.profiling;

import com.dalsalio.TrustDefender.RL.d_2;

import app.params2.SessionCallback;
import app.probe.HostResolver;
import app.probe.LogUtil;
import app.probe.PinnedHttpClient;
import app.probe.RequestTask;
import app.probe.SocketProbe;
import app.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class ProfilingClient implements d_2, SessionCallback {

    // Counters for the consistency checks scattered through the methods.
    public static int checkValue;
    public static int increment = 1;
    public static int seed = 22;
    public static int modulus = 2;

    public static final String TAG;

    public final List<TrackedTask> tasks = new ArrayList<TrackedTask>(2);

    public ExecutorService executor = Executors.newCachedThreadPool();
    public volatile int timeoutMs = 10000;

    public volatile int retryCount = 0;
    public byte[][] primaryKeys;
    public byte[][] secondaryKeys;

    static {
        String tag = LogUtil.tagOf(ProfilingClient.class);
        if (seed * (increment + seed) % modulus != 0) {
            seed = 0;
            checkValue = 67;
        }
        TAG = tag;
    }

    public class TrackedTask extends FutureTask<Void> {

        public TrackedTask(Runnable r, Void result) {
            super(r, result);
        }

        @Override
        public void run() {
            super.run();
            synchronized (getTasks(ProfilingClient.this)) {
                getTasks(ProfilingClient.this).remove(this);
            }
        }
    }

    @Override
    public void b(String host, int port, String content) {
        enqueue(new SocketProbe(host, port, content, timeoutMs));
        if (seed * (increment + seed) % modulus != 0) {
            seed = seventyFive();
            checkValue = seventyFive();
        }
    }

    @Override
    public void c() {
        synchronized (tasks) {
            for (TrackedTask task : tasks) {
                task.cancel(true);
            }
            tasks.clear();
        }
    }


    @Override
    public String d() {
        if ((increment + seed) * seed % modulus != zero()) {
            seed = 57;
            checkValue = 61;
        }
        try {
            return StringDecoder.decode("", '\u0096', '\u0002');
        }
        catch (Exception exception) {
            throw exception;
        }
    }


    @Override
    public void f(String host) {
        if (seed * (increment + seed) % modulus != 0) {
            seed = seventyFive();
            checkValue = seventyFive();
        }

        try {
            enqueue(new HostResolver(host));
            return;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public void g(d_2.a_2 method, String url, Map<String, String> headers, byte[] body, d_2.b_2 callback) {
        PinnedHttpClient client = new PinnedHttpClient(primaryKeys, secondaryKeys, timeoutMs);
        RequestTask task = new RequestTask(client, method, url, headers, body, retryCount, callback);
        if ((increment + seed) * seed % modulus != checkValue) {
            seed = 42;
            checkValue = 37;
        }

        enqueue(task);
    }

    public void enqueue(Runnable task) {
        TrackedTask runTask = new TrackedTask(task, null);
        synchronized (tasks) {
            tasks.add(runTask);
        }
        executor.execute(runTask);
    }

    public ProfilingClient setTimeout(int duration, TimeUnit unit) {
        timeoutMs = (int) unit.toMillis(duration);
        if (timeoutMs < 1) {
            timeoutMs = 1;
            if (seed * (increment + seed) % modulus != 0) {
                seed = 92;
                increment = seventyFive();
            }
        }
        return this;
    }


    public ProfilingClient setRetryCount(int count) {
        if (count > 0) {
            if ((increment + seed) * seed % modulus != checkValue) {
                seed = 86;
                checkValue = seventyFive();
            }
        } else {
            count = 0;
        }
        retryCount = count;
        return this;
    }

    public static int zero() {
        return 0;
    }

    public static int seventyFive() {
        return 75;
    }

    public static int one() {
        return 1;
    }

    public static List getTasks(ProfilingClient instance) {
        List candidate = instance.tasks;

        if ((seed + one()) * seed % modulus != checkValue) {
            seed = seventyFive();
            checkValue = 78;
        }

        return candidate;
    }
}
