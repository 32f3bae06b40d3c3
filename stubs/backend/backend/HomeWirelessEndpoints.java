/*
 * Part of the backend stand-in (see Backend): the speed test server of the home wireless setup's
 * speed check (SpeedCheckWebViewFragment loads DeviceUtils.speedTestUrl(), v1/speedtest on this
 * server). The test page shows the gauge; its script times the download of v1/speedtest/download
 * (as many bytes as asked for) and the upload of a body to v1/speedtest/upload, then opens the
 * result page v1/speedtest/result with the speeds it measured, in Mbps. The result page shows them
 * in the download and upload tiles the app reads, and the account keeps each result
 * (Account.speedTestResults).
 */
package backend;

import java.util.Map;

public final class HomeWirelessEndpoints {
    private HomeWirelessEndpoints() {
    }

    public static void register(Backend backend) {
        backend.on("GET", "/v1/speedtest", (request, account) -> page("<div class=\"gauge-assembly\">GO</div>"
                + "<script>var t=Date.now();fetch('speedtest/download?bytes=1000000').then(r=>r.arrayBuffer()).then(b=>{"
                + "var d=b.byteLength*8/1000/(Date.now()-t);t=Date.now();"
                + "return fetch('speedtest/upload',{method:'POST',body:new Uint8Array(500000)}).then(()=>{"
                + "var u=500000*8/1000/(Date.now()-t);location.href='speedtest/result?download='+d.toFixed(2)+'&upload='+u.toFixed(2);});});</script>"));
        backend.on("GET", "/v1/speedtest/download", (request, account) -> {
            int bytes = Math.min(Integer.parseInt(request.query.getOrDefault("bytes", "0")), 10_000_000);
            return new Backend.Reply(200, "application/octet-stream", "0".repeat(bytes));
        });
        backend.on("POST", "/v1/speedtest/upload", (request, account) ->
                Backend.json(200, Map.of("received", request.body.length())));
        backend.on("GET", "/v1/speedtest/result", (request, account) -> {
            String download = request.query.get("download");
            String upload = request.query.get("upload");
            if (download == null || upload == null) {
                return new Backend.Reply(400, "text/html; charset=utf-8", "<html><body>No test was run.</body></html>");
            }
            account.speedTestResults.add(Map.of("download", download, "upload", upload));
            return page(tile("download", download) + tile("upload", upload));
        });
    }

    private static String tile(String kind, String mbps) {
        return "<div class=\"result-tile result-tile-" + kind + "\"><div class=\"number monochrome-primary\"><span>"
                + mbps.replace("<", "") + "</span></div> Mbps</div>";
    }

    private static Backend.Reply page(String body) {
        return new Backend.Reply(200, "text/html; charset=utf-8", "<html><body>" + body + "</body></html>");
    }
}
