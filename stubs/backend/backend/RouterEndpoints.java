/*
 * Part of the backend stand-in (see Backend): the speed test server of part 16's speed check and
 * router placement check, which the speed test engine reaches at the app's base URL. GET
 * speedtest/ping answers at once, GET speedtest/download sends the bytes asked for (query bytes),
 * POST speedtest/upload takes the bytes sent; the Account counts the pings and the bytes each way.
 */
package backend;

import java.util.Map;

public final class RouterEndpoints {
    private RouterEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/speedtest/ping", (request, account) -> {
            account.speedTestPings++;
            return new Backend.Reply(200, "text/plain", "");
        });
        backend.on("GET", "/speedtest/download", (request, account) -> {
            int bytes = Integer.parseInt(request.query.getOrDefault("bytes", "0"));
            if (bytes < 0 || bytes > 50_000_000) return SessionEndpoints.error("400", "Ask for 0 to 50 MB.");
            account.speedTestBytesSent += bytes;
            return new Backend.Reply(200, "application/octet-stream", "0".repeat(bytes));
        });
        backend.on("POST", "/speedtest/upload", (request, account) -> {
            account.speedTestBytesReceived += request.body.length();
            return Backend.json(200, Map.of("bytes", request.body.length()));
        });
    }
}
