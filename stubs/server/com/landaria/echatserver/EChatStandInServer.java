/*
 * Stand-in of the customer-service chat servers (not the real ones), for tests and the README's
 * start: on 127.0.0.1, one port, serving
 *   - the CometD (Bayeux) endpoint /cometd: the handshake's ext.echat carries appId/appSecret and
 *     metaData or encryptVId; the server then delivers mt 600 to the session on /echat/sdk,
 *     accepts client messages on /service/echat (acked, kept in sentMessages) and pushes chat
 *     messages on /echat/visitor/{visitorId};
 *   - the chat API: /chatapi/sdkLogin/1.0, /chatapi/sdkcmsc, /stm/1.1, /chatapi/upvmd,
 *     /pushVisitorEvent/1.1, /chatapi/sdkgccd, /chatapi/sdkgtl, /chatapi/sdkgtdl (Result JSON:
 *     errorCode 0 = success, 1 = bad app credentials, 114 = bad metaData);
 *   - the H5 resources /echat/version and /echat/index.html (a plain placeholder page), and
 *     /generate_204.
 * The app reaches it through the one setting, the system property echat.host = http://127.0.0.1:port.
 */
package com.landaria.echatserver;

import com.google.gson.Gson;

import org.cometd.bayeux.server.BayeuxServer;
import org.cometd.bayeux.server.LocalSession;
import org.cometd.bayeux.server.ServerChannel;
import org.cometd.bayeux.server.ServerMessage;
import org.cometd.bayeux.server.ServerSession;
import org.cometd.server.CometDServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EChatStandInServer {
    public static final String BAD_METADATA = "bad-metadata";
    private final Gson gson = new Gson();
    private final String appId;
    private final String appSecret;
    private final long companyId;
    private Server server;
    private BayeuxServer bayeux;
    private LocalSession local;
    private final AtomicLong visitorSeq = new AtomicLong(1000);
    private final AtomicLong midSeq = new AtomicLong(100);
    /** encryptVId or metaData to visitorId. */
    private final Map<String, String> visitors = new ConcurrentHashMap<>();
    /** The calls of the chat API: path and its fields (query, form, and "body" for JSON). */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    /** What clients published on /service/echat. */
    public final List<Map<String, Object>> sentMessages = new CopyOnWriteArrayList<>();
    /** Per company: the messages sdkgccd/sdkgtdl return, and the talks sdkgtl lists. */
    private final Map<Long, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> talks = new ConcurrentHashMap<>();
    private volatile String pageVersion = "1.0.0";

    public EChatStandInServer(String appId, String appSecret, long companyId) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.companyId = companyId;
    }

    public int start() throws Exception {
        return start(0);
    }

    public int start(int port) throws Exception {
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath("/");
        ServletHolder cometd = new ServletHolder(CometDServlet.class);
        cometd.setInitParameter("timeout", "2000");
        cometd.setInitOrder(1);
        context.addServlet(cometd, "/cometd/*");
        context.addServlet(new ServletHolder(new ApiServlet()), "/");
        server.setHandler(context);
        server.start();
        bayeux = (BayeuxServer) context.getServletContext().getAttribute(BayeuxServer.ATTRIBUTE);
        local = bayeux.newLocalSession("echat-server");
        local.handshake();
        bayeux.addListener(new BayeuxServer.SessionListener() {
            @Override
            public void sessionAdded(ServerSession session, ServerMessage message) {
                onHandshake(session, message);
            }

            @Override
            public void sessionRemoved(ServerSession session, boolean timedout) {
            }
        });
        bayeux.createChannelIfAbsent("/service/echat", c -> c.addListener(new ServerChannel.MessageListener() {
            @Override
            public boolean onMessage(ServerSession from, ServerChannel channel, ServerMessage.Mutable message) {
                sentMessages.add(new HashMap<>(message.getDataAsMap()));
                return true;
            }
        }));
        return connector.getLocalPort();
    }

    public String url() {
        return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private void onHandshake(ServerSession session, ServerMessage message) {
        if (session.isLocalSession()) {
            return;
        }
        Map<String, Object> ext = message.getExt();
        Map<String, Object> echat = ext == null ? null : (Map<String, Object>) ext.get("echat");
        if (echat == null || !appId.equals(echat.get("appId")) || !appSecret.equals(echat.get("appSecret"))) {
            session.disconnect();
            return;
        }
        String metaData = (String) echat.get("metaData");
        String encryptVId = (String) echat.get("encryptVId");
        boolean vip = metaData != null && !metaData.isEmpty() && !BAD_METADATA.equals(metaData);
        String key = vip ? "m:" + metaData : encryptVId != null && !encryptVId.isEmpty() ? encryptVId : null;
        String visitorId = key == null ? null : visitors.get(key);
        if (visitorId == null) {
            visitorId = "v" + visitorSeq.incrementAndGet();
            encryptVId = "e" + visitorId;
            visitors.put(encryptVId, visitorId);
            if (key != null) {
                visitors.put(key, visitorId);
            }
        } else {
            encryptVId = "e" + visitorId;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mt", "600");
        data.put("bin", 0x2);
        data.put("visitorId", visitorId);
        data.put("encryptVID", encryptVId);
        data.put("companyId", companyId);
        data.put("platformId", companyId);
        data.put("apiServerDomain", url().substring("http://".length()));
        data.put("visitorType", vip ? 1 : 0);
        data.put("roam", 1);
        data.put("uploadFileSize", 10 * 1024 * 1024);
        data.put("uploadFileType", "jpg,png,gif,mp4,mp3,aac,pdf,doc,docx,xls,xlsx,txt,zip");
        data.put("sdkHtmlVersion", pageVersion);
        data.put("sdkHtmlForceUpdate", 0);
        data.put("sdkHtmlUpdateInterval", 3600);
        data.put("dsVersion", 2);
        session.deliver(local, "/echat/sdk", data, org.cometd.bayeux.Promise.noop());
    }

    /** Pushes a message to the visitor's channel (mt code and bin flags as the SDK reads them). */
    public long push(String visitorId, String mt, int bin, Map<String, Object> fields) {
        long mid = midSeq.incrementAndGet();
        Map<String, Object> data = new LinkedHashMap<>(fields);
        data.put("mt", mt);
        data.put("bin", bin);
        data.put("mid", mid);
        data.putIfAbsent("companyId", companyId);
        data.putIfAbsent("tm", System.currentTimeMillis());
        bayeux.createChannelIfAbsent("/echat/visitor/" + visitorId);
        bayeux.getChannel("/echat/visitor/" + visitorId).publish(local, data, org.cometd.bayeux.Promise.noop());
        return mid;
    }

    /** A chat message of staff to the visitor (stored and counted unread, notified). */
    public long pushChat(String visitorId, String text) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("msg", text);
        return push(visitorId, "1", 0x4 | 0x10, fields);
    }

    /** A message the sync (sdkgccd) and the roam (sdkgtdl) return for the company. */
    public void addHistory(long companyId, String talkType, String talkId, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mt", "1");
        m.put("bin", 0x4);
        m.put("mid", midSeq.incrementAndGet());
        m.put("msg", text);
        m.put("talkType", talkType);
        m.put("talkId", talkId);
        history.computeIfAbsent(companyId, k -> new CopyOnWriteArrayList<>()).add(m);
        long min = Long.MAX_VALUE;
        long max = 0;
        for (Map<String, Object> h : history.get(companyId)) {
            min = Math.min(min, (Long) h.get("mid"));
            max = Math.max(max, (Long) h.get("mid"));
        }
        talks.put(companyId, Collections.singletonList(talkType + "_" + talkId + "_" + min + "_" + max + "_" + System.currentTimeMillis()));
    }

    public void setPageVersion(String version) {
        this.pageVersion = version;
    }

    public List<Map<String, String>> requests(String path) {
        return requests.stream().filter(r -> path.equals(r.get("path"))).collect(Collectors.toList());
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                map.put(k, v);
            }
        }
        return map;
    }

    private class ApiServlet extends HttpServlet {
        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String path = req.getRequestURI();
            String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> fields = parse(req.getQueryString());
            String type = req.getContentType();
            if (type != null && type.startsWith("application/json")) {
                fields.put("body", body);
            } else {
                fields.putAll(parse(body));
            }
            fields.put("path", path);
            resp.setCharacterEncoding("UTF-8");
            switch (path) {
                case "/generate_204":
                    resp.setStatus(204);
                    return;
                case "/echat/version":
                    resp.getWriter().write(pageVersion);
                    return;
                case "/echat/index.html":
                    resp.setContentType("text/html");
                    resp.getWriter().write("<!DOCTYPE html><html><head><title>EChat</title></head><body>"
                            + "<p id=\"placeholder\">chat page placeholder " + pageVersion + "</p></body></html>");
                    return;
                default:
                    break;
            }
            if (!path.startsWith("/chatapi/") && !path.startsWith("/stm/") && !path.startsWith("/pushVisitorEvent/")) {
                resp.setStatus(404);
                return;
            }
            requests.add(fields);
            resp.setContentType("application/json");
            resp.getWriter().write(gson.toJson(answer(path, fields)));
        }
    }

    private Map<String, Object> result(int code, String msg, Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("errorCode", code);
        r.put("errorMsg", msg);
        r.put("result", result);
        return r;
    }

    private Map<String, Object> answer(String path, Map<String, String> f) {
        if (!appId.equals(f.get("appId")) || !appSecret.equals(f.get("appSecret"))) {
            return result(1, "bad app credentials", null);
        }
        if (BAD_METADATA.equals(f.get("metaData"))) {
            return result(114, "bad metaData", null);
        }
        switch (path) {
            case "/chatapi/sdkgccd": {
                List<Object> list = new ArrayList<>();
                for (String p : f.getOrDefault("params", "").split(",")) {
                    String[] parts = p.split("_");
                    if (parts.length < 1 || parts[0].isEmpty()) {
                        continue;
                    }
                    long cid = Long.parseLong(parts[0]);
                    Map<String, Object> sync = new LinkedHashMap<>();
                    sync.put("companyId", cid);
                    sync.put("talkId", parts.length > 2 ? parts[2] : "");
                    sync.put("message", history.getOrDefault(cid, Collections.emptyList()));
                    list.add(sync);
                }
                return result(0, "", list);
            }
            case "/chatapi/sdkgtl": {
                List<Object> list = new ArrayList<>();
                for (String c : f.getOrDefault("companyIds", "").split(",")) {
                    if (c.isEmpty()) {
                        continue;
                    }
                    Map<String, Object> h = new LinkedHashMap<>();
                    h.put("companyId", Long.parseLong(c));
                    h.put("history", talks.getOrDefault(Long.parseLong(c), Collections.emptyList()));
                    list.add(h);
                }
                return result(0, "", list);
            }
            case "/chatapi/sdkgtdl": {
                List<Object> list = new ArrayList<>();
                for (String p : f.getOrDefault("params", "").split(",")) {
                    String[] parts = p.split("_");
                    if (parts.length < 3) {
                        continue;
                    }
                    long cid = Long.parseLong(parts[0]);
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("companyId", cid);
                    d.put("talkType", parts[1]);
                    d.put("talkId", parts[2]);
                    d.put("message", history.getOrDefault(cid, Collections.emptyList()));
                    list.add(d);
                }
                return result(0, "", list);
            }
            default:
                return result(0, "", null);
        }
    }

    /** The README's start: java ... EChatStandInServer [port] [appId] [appSecret] [companyId]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        EChatStandInServer s = new EChatStandInServer(args.length > 1 ? args[1] : "YOUR_APP_ID",
                args.length > 2 ? args[2] : "YOUR_APP_SECRET", args.length > 3 ? Long.parseLong(args[3]) : 1L);
        s.start(port);
        System.out.println("EChat stand-in server on " + s.url() + " (echat.host)");
        Thread.currentThread().join();
    }
}
