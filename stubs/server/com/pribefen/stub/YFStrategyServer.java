/*
 * Stand-in of the YF ad strategy server (not the real one): answers GET /strategy?appId=&posId=
 * with the suppliers (channels) it was given for that app and placement, 404 for an unknown one.
 * Run: java stubs/server/com/pribefen/stub/YFStrategyServer.java PORT STRATEGY.json
 * where STRATEGY.json is {"APPID/POSID": [{"adnId":16,"appId":"..","appKey":"..","potId":".."}], ...}
 */
package com.pribefen.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds an HttpServer to the loopback address and answers each /strategy request from an in-memory
 * map keyed by appId and posId joined with a slash. The put method fills that map, and main fills
 * it from the JSON file by regex matching, not a JSON parser.
 */
public class YFStrategyServer {
    private final HttpServer server;
    /** "appId/posId" -> JSON array of suppliers */
    private final Map<String, String> strategies = new ConcurrentHashMap<>();

    public YFStrategyServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/strategy", exchange -> {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String suppliers = strategies.get(q.get("appId") + "/" + q.get("posId"));
            byte[] body = (suppliers == null ? "{\"error\":\"unknown placement\"}" : "{\"suppliers\":" + suppliers + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(suppliers == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    /** the placement is served by these suppliers (a JSON array) */
    public void put(String appId, String posId, String suppliersJson) { strategies.put(appId + "/" + posId, suppliersJson); }

    public void stop() { server.stop(0); }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void main(String[] args) throws Exception {
        YFStrategyServer s = new YFStrategyServer(Integer.parseInt(args[0]));
        String json = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\"([^\"]+)/([^\"]+)\"\\s*:\\s*(\\[[^\\]]*\\])").matcher(json);
        while (m.find()) s.put(m.group(1), m.group(2), m.group(3));
        System.out.println("YF strategy stand-in on " + s.baseUrl());
    }
}
