/*
 * Keeps server tables for the general list and for the downlink, uplink, ping and website tests,
 * and picks one server per test for the device's mobile country code. The constructor fills every
 * table from the settings' URL lines. loadFromBundle replaces them with per-test lists, whose
 * "copy" entries inherit from the general list. selectServers must run after the tables are
 * filled: it picks the default server, builds each TestServers object from the best match,
 * resolves index placeholders or falls back to custom URLs, then pushes the default's URL to tests
 * equal to it. write sends the five selected tests.
 */
package com.tm.v.d.speedtest;

import android.os.Bundle;

import com.tm.settings.SpeedTestSettings;
import com.tm.message.MessageBuilder;
import com.tm.message.MessageWritable;
import com.tm.monitoring.ErrorReporter;
import com.tm.network.NetworkState;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public class SpeedTestConfig implements MessageWritable {
	/**
	 * General table keyed by mccRange; it is the source for "copy" entries and for the default
	 * server.
	 */
	public LinkedHashMap<Integer, SpeedTestServer> servers = new LinkedHashMap<Integer, SpeedTestServer>();
	/**
	 * An empty server with range -1 until selectServers replaces it.
	 */
	private SpeedTestServer defaultServer = new SpeedTestServer();
	public LinkedHashMap<Integer, SpeedTestServer> downlinkServers = new LinkedHashMap<Integer, SpeedTestServer>();
	private TestServers.Downlink downlinkTest = new TestServers.Downlink();
	public LinkedHashMap<Integer, SpeedTestServer> uplinkServers = new LinkedHashMap<Integer, SpeedTestServer>();
	private TestServers.Uplink uplinkTest = new TestServers.Uplink();
	public LinkedHashMap<Integer, SpeedTestServer> pingServers = new LinkedHashMap<Integer, SpeedTestServer>();
	private TestServers.IcmpPing icmpPingTest = new TestServers.IcmpPing();
	private TestServers.HttpPing httpPingTest = new TestServers.HttpPing();
	public LinkedHashMap<Integer, SpeedTestServer> websiteServers = new LinkedHashMap<Integer, SpeedTestServer>();
	private TestServers.Website websiteTest = new TestServers.Website();
	public final SpeedTestSettings host;

	public SpeedTestConfig(SpeedTestSettings speedTestSettings) {
		host = speedTestSettings;
		initServers();
	}

	private static LinkedHashMap<Integer, SpeedTestServer> loadServers(Bundle bundle, String key,
			Map<Integer, SpeedTestServer> map) {
		return loadServersInto(bundle, key, map, false);
	}

	/**
	 * putAll copies references, so every per-test table holds the same server objects as the
	 * general table until loadFromBundle replaces them.
	 */
	private void initServers() {
		LinkedHashMap parseServers = ServerParser.parseServers(this.host.getUrls());
		this.servers = parseServers;
		this.downlinkServers.putAll(parseServers);
		this.uplinkServers.putAll(this.servers);
		this.pingServers.putAll(this.servers);
		this.websiteServers.putAll(this.servers);
	}

	/**
	 * The network operator's MCC is preferred and the SIM's is used when it is 0 or below.
	 * Example: network 0 and SIM 262 gives 262, while network -1 and SIM -1 gives 0. Any exception
	 * is reported and also gives 0.
	 */
	private int getCurrentIndex() {
		int i = 0;
		try {
			int mcc = NetworkState.getNetworkOperator().getMcc();
			if (mcc <= 0) {
				mcc = NetworkState.getSimOperator().getMcc();
			}
			if (mcc > -1) {
				i = mcc;
			}
			return i;
		} catch (Exception e) {
			ErrorReporter.report(e);
			return 0;
		}
	}

	public void loadFromBundle(Bundle bundle) {
		// The general list is parsed first because each per-test list resolves its "copy" entries
		// against it. A key missing from the Bundle makes getStringArray return null, which yields
		// an empty table.
		this.servers = ServerParser.parseServers(bundle.getStringArray("speedtest_server_url"));
		this.downlinkServers = loadServers(bundle, "speedtest_server_url_downlink", this.servers);
		this.uplinkServers = loadServers(bundle, "speedtest_server_url_uplink", this.servers);
		// Only the ping table appends the test file path to copied entries.
		this.pingServers = loadServersCopying(bundle, "speedtest_server_url_ping", this.servers);
		this.websiteServers = loadServers(bundle, "speedtest_server_url_website", this.servers);
	}

	public TestServers.Downlink getDownlinkTest() {
		return this.downlinkTest;
	}

	public TestServers.Uplink getUplinkTest() {
		return this.uplinkTest;
	}

	public TestServers.IcmpPing getIcmpPingTest() {
		return this.icmpPingTest;
	}

	public TestServers.HttpPing getHttpPingTest() {
		return this.httpPingTest;
	}

	public TestServers.Website getWebsiteTest() {
		return this.websiteTest;
	}

	/**
	 * The default's own placeholder is resolved first, with "" as the fallback. hasUrl is read
	 * before that call, so a default without a URL changes no test.
	 */
	private void propagateServer(SpeedTestServer speedTestServer) {
		boolean hasUrl = speedTestServer.hasTargetUrl();
		resolveTargetUrl(speedTestServer, "");
		if (!hasUrl) {
			return;
		}
		// equals ignores targetUrl, so a test built from the same server matches here and then
		// receives the default's resolved URL. This overwrites the index that test picked on its
		// own.
		if (this.downlinkTest.equals(speedTestServer)) {
			this.downlinkTest.setTargetUrl(speedTestServer.getTargetUrl());
		}
		if (this.uplinkTest.equals(speedTestServer)) {
			this.uplinkTest.setTargetUrl(speedTestServer.getTargetUrl());
		}
		if (this.icmpPingTest.equals(speedTestServer)) {
			this.icmpPingTest.setTargetUrl(speedTestServer.getTargetUrl());
		}
		if (this.httpPingTest.equals(speedTestServer)) {
			this.httpPingTest.setTargetUrl(speedTestServer.getTargetUrl());
		}
		if (this.websiteTest.equals(speedTestServer)) {
			this.websiteTest.setTargetUrl(speedTestServer.getTargetUrl());
		}
	}

	private static LinkedHashMap<Integer, SpeedTestServer> loadServersCopying(Bundle bundle, String key,
			Map<Integer, SpeedTestServer> map) {
		return loadServersInto(bundle, key, map, true);
	}

	/**
	 * Parses the array under key, then resolves "copy" entries against map. withTestFile decides
	 * whether copied entries get the test file path appended.
	 */
	private static LinkedHashMap<Integer, SpeedTestServer> loadServersInto(Bundle bundle, String key,
			Map<Integer, SpeedTestServer> map, boolean withTestFile) {
		LinkedHashMap parseServers = ServerParser.parseServers(bundle.getStringArray(key));
		applyCopyServers(parseServers, map, withTestFile);
		return parseServers;
	}

	private static void applyCopyServers(Map<Integer, SpeedTestServer> map, Map<Integer, SpeedTestServer> sourceMap,
			boolean withTestFile) {
		for (Entry<Integer, SpeedTestServer> value : map.entrySet()) {
			applyCopyServer(value.getValue(), sourceMap, withTestFile);
		}
	}

	// an entry whose url is "copy" takes over the settings of the general server for the same range
	private static void applyCopyServer(SpeedTestServer speedTestServer, Map<Integer, SpeedTestServer> map,
			boolean withTestFile) {
		// Looks up the general server with the same mccRange. Only an entry whose URL is exactly
		// "copy" and that has such a source is changed.
		SpeedTestServer source = map.get(speedTestServer.getMccRange());
		if (source != null && speedTestServer.getTargetUrl().equals("copy")) {
			speedTestServer.setTargetUrl(source.getTargetUrl());
			speedTestServer.setBaseUrl(source.getBaseUrl());
			speedTestServer.setServerCount(source.getServerCount());
			if (withTestFile) {
				appendTestFile(speedTestServer);
			}
		}
	}

	public SpeedTestServer getDefaultServer() {
		return this.defaultServer;
	}

	/**
	 * Appends the path at most once: a target "X" becomes "X/testfolder/smallfile.gif" and is set
	 * as both target and base URL. A URL that already contains the path is left as it is.
	 */
	private static void appendTestFile(SpeedTestServer speedTestServer) {
		String targetUrl = speedTestServer.getTargetUrl();
		if (!targetUrl.contains("/testfolder/smallfile.gif")) {
			targetUrl = targetUrl + "/testfolder/smallfile.gif";
			speedTestServer.setTargetUrl(targetUrl);
			speedTestServer.setBaseUrl(targetUrl);
		}
	}

	/**
	 * The default comes from the general table, with a new empty server as the last fallback, and
	 * each test falls back to that default. An exception stops the sequence midway, so the later
	 * tests keep their earlier objects, and it is reported.
	 */
	public void selectServers() {
		try {
			int currentIndex = getCurrentIndex();
			this.defaultServer = selectServer(currentIndex, this.servers, new SpeedTestServer());
			this.downlinkTest = new TestServers.Downlink(this.host, selectServer(currentIndex, this.downlinkServers, this.defaultServer));
			// A selected server with a URL gets its index placeholder resolved. Without one, it
			// takes the custom downlink URL from settings instead.
			resolveTargetUrl(this.downlinkTest, this.host.getDlCustomUrl());
			this.uplinkTest = new TestServers.Uplink(this.host, selectServer(currentIndex, this.uplinkServers, this.defaultServer));
			resolveTargetUrl(this.uplinkTest, this.host.getUlCustomUrl());
			this.icmpPingTest = new TestServers.IcmpPing(this.host, selectServer(currentIndex, this.pingServers, this.defaultServer));
			resolveTargetUrl(this.icmpPingTest, this.host.getPingIcmpUrl());
			// Both ping tests draw from the same ping table but use different fallback URLs.
			this.httpPingTest = new TestServers.HttpPing(this.host, selectServer(currentIndex, this.pingServers, this.defaultServer));
			resolveTargetUrl(this.httpPingTest, this.host.getPingHttpUrl());
			this.websiteTest = new TestServers.Website(this.host, selectServer(currentIndex, this.websiteServers, this.defaultServer));
			resolveTargetUrl(this.websiteTest, this.host.getWebCustomUrl());
			// Runs last so it can overwrite the URLs of the tests just built.
			propagateServer(this.defaultServer);
		} catch (Exception e) {
			ErrorReporter.report(e);
		}
	}

	/**
	 * A blank target URL is replaced by fallbackUrl, which setTargetUrl trims. A non-blank one
	 * keeps its text except for the index substitution.
	 */
	private void resolveTargetUrl(SpeedTestServer speedTestServer, String fallbackUrl) {
		if (speedTestServer.hasTargetUrl()) {
			speedTestServer.resolveIndex();
		} else {
			speedTestServer.setTargetUrl(fallbackUrl);
		}
	}

	/**
	 * Order of choice: the first server whose range contains i, then the entry keyed 0, then the
	 * given fallback.
	 */
	private SpeedTestServer selectServer(int i, LinkedHashMap<Integer, SpeedTestServer> linkedHashMap,
			SpeedTestServer speedTestServer) {
		SpeedTestServer findServer = findServer(i, linkedHashMap);
		if (findServer == null) {
			findServer = getDefaultOrFallback(linkedHashMap, speedTestServer);
		}
		return findServer;
	}

	/**
	 * Scans in insertion order, so when ranges overlap the first listed one wins. Example: with
	 * 200299 listed before 262262, index 262 returns the 200–299 server.
	 */
	private SpeedTestServer findServer(int i, LinkedHashMap<Integer, SpeedTestServer> linkedHashMap) {
		Iterator it = linkedHashMap.values().iterator();
		while (it.hasNext()) {
			SpeedTestServer speedTestServer = (SpeedTestServer) it.next();
			if (speedTestServer != null && speedTestServer.containsIndex(i)) {
				return speedTestServer;
			}
		}
		return null;
	}

	/**
	 * Key 0 is a server whose mccRange is 0, i.e. a range of 0 to 0, used as the table's
	 * catch-all.
	 */
	private static SpeedTestServer getDefaultOrFallback(Map<Integer, SpeedTestServer> map,
			SpeedTestServer speedTestServer) {
		SpeedTestServer defaultEntry = map.get(0);
		return defaultEntry == null ? speedTestServer : defaultEntry;
	}

	@Override
	public void write(MessageBuilder messageBuilder) {
		// Writes each selected test under its own key.
		messageBuilder.put("downlink", this.downlinkTest).put("uplink", this.uplinkTest).put("icmpPing", this.icmpPingTest)
				.put("httpPing", this.httpPingTest).put("website", this.websiteTest);
	}
}
