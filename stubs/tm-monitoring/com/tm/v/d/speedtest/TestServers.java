package com.tm.v.d.speedtest;

import com.tm.settings.SpeedTestSettings;

/* Stand-in for the not-served com.tm network-monitoring SDK: the server each speed test part runs against, a copy of the server selected for it. */
public final class TestServers {
    private TestServers() {
    }

    public static class TestServer extends SpeedTestServer {
        public final SpeedTestSettings settings;

        TestServer() {
            this.settings = null;
        }

        TestServer(SpeedTestSettings settings, SpeedTestServer server) {
            super(server.getMccRange(), server.getBaseUrl(), server.getServerCount(), server.getCc());
            this.settings = settings;
        }
    }

    public static class Downlink extends TestServer {
        public Downlink() {
        }

        public Downlink(SpeedTestSettings settings, SpeedTestServer server) {
            super(settings, server);
        }
    }

    public static class Uplink extends TestServer {
        public Uplink() {
        }

        public Uplink(SpeedTestSettings settings, SpeedTestServer server) {
            super(settings, server);
        }
    }

    public static class IcmpPing extends TestServer {
        public IcmpPing() {
        }

        public IcmpPing(SpeedTestSettings settings, SpeedTestServer server) {
            super(settings, server);
        }
    }

    public static class HttpPing extends TestServer {
        public HttpPing() {
        }

        public HttpPing(SpeedTestSettings settings, SpeedTestServer server) {
            super(settings, server);
        }
    }

    public static class Website extends TestServer {
        public Website() {
        }

        public Website(SpeedTestSettings settings, SpeedTestServer server) {
            super(settings, server);
        }
    }
}
