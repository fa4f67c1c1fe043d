/*
 * Stand-in of the customer-service chat servers (not the real ones), for tests and the README's
 * start: on 127.0.0.1, one port, serving
 *   - the CometD (Bayeux) endpoint /cometd: the handshake's ext.echat carries appId/appSecret and
 *     metaData or encryptVId; the server then delivers mt 600 to the session on /echat/sdk,
 *     accepts client messages on /service/echat (acked, kept in sentMessages) and pushes chat
 *     messages on /echat/visitor/{visitorId};
 *   - the chat API: /chatapi/sdkLogin/1.0, /chatapi/sdkcmsc, /stm/1.1, /chatapi/upvmd,
 *     /pushVisitorEvent/1.1, /chatapi/sdkgccd, /chatapi/sdkgtl, /chatapi/sdkgtdl (Result JSON:
 *     errorCode 0 = success, 1 = bad app credentials, 2 = unknown visitor, 114 = bad metaData);
 *   - the H5 resources /echat/version and /echat/index.html (a plain placeholder page), and
 *     /generate_204.
 * A visitor's text (stm, or a message with msg on /service/echat) gets a mid, is acked with it and
 * kept in the history under the visitor's open chat (opened with mt 604 when there is none, which
 * names the staff that takes it, closed with mt 605 by sdkcmsc); the history answers keep to the talks and the page size asked. upvmd makes
 * its metaData a known visitor; sdkLogin answers with the visitor of its metaData or encryptVId.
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
import java.math.BigDecimal;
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
    /** Per company: the messages sdkgccd/sdkgtdl return, by talk as sdkgtl lists them. */
    private final Map<Long, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
    /** visitorId_companyId to the talkId of the visitor's open chat. */
    private final Map<String, String> openTalks = new ConcurrentHashMap<>();
    private volatile String pageVersion = "1.0.0";
    /** The staff that takes the chats this server opens. */
    public final int staffId = 2001;
    public final String staffNickName = "客服小e";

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
                Map<String, Object> data = new HashMap<>(message.getDataAsMap());
                sentMessages.add(data);
                Object visitorId = from == null ? null : from.getAttribute("visitorId");
                if (visitorId != null && data.get("msg") != null && data.get("companyId") != null) {
                    message.getAssociated().put("mid", receive((String) visitorId,
                            new BigDecimal(String.valueOf(data.get("companyId"))).longValue(), data));
                }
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
        boolean vip = metaData != null && !metaData.isEmpty() && !BAD_METADATA.equals(metaData);
        String visitorId = visitorOf(vip ? metaData : null, (String) echat.get("encryptVId"));
        if (visitorId == null) {
            visitorId = newVisitor();
        }
        String encryptVId = "e" + visitorId;
        session.setAttribute("visitorId", visitorId);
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

    /** A message the sync (sdkgccd) and the roam (sdkgtdl) return for the company's talk. */
    public long addHistory(long companyId, String talkType, String talkId, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", text);
        return keep(companyId, talkType, talkId, m);
    }

    private long keep(long companyId, String talkType, String talkId, Map<String, Object> fields) {
        Map<String, Object> m = new LinkedHashMap<>(fields);
        long mid = midSeq.incrementAndGet();
        m.put("mt", "1");
        m.put("bin", 0x4);
        m.put("mid", mid);
        m.put("companyId", companyId);
        m.put("talkType", talkType);
        m.put("talkId", talkId);
        m.putIfAbsent("tm", System.currentTimeMillis());
        history.computeIfAbsent(companyId, k -> new CopyOnWriteArrayList<>()).add(m);
        return mid;
    }

    /** The visitor's message, kept in the open chat (a chat starts when none is open); its mid. */
    private long receive(String visitorId, long companyId, Map<String, Object> fields) {
        String key = visitorId + "_" + companyId;
        String talkId = openTalks.get(key);
        if (talkId == null) {
            talkId = "t" + midSeq.incrementAndGet();
            openTalks.put(key, talkId);
            Map<String, Object> start = new HashMap<>();
            start.put("companyId", companyId);
            start.put("talkType", 1);
            start.put("talkId", talkId);
            start.put("staffId", staffId);
            start.put("staffNickName", staffNickName);
            Map<String, Object> staff = new HashMap<>();
            staff.put("staffId", String.valueOf(staffId));
            staff.put("staffNickName", staffNickName);
            start.put("staffDetailInfo", staff);
            push(visitorId, "604", 0, start);
        }
        return keep(companyId, "1", talkId, fields);
    }

    /** The visitor of a VIP metaData (new the first time) or of an encryptVId it issued, else null. */
    private String visitorOf(String metaData, String encryptVId) {
        if (metaData != null && !metaData.isEmpty()) {
            String visitorId = visitors.get("m:" + metaData);
            if (visitorId == null) {
                visitorId = newVisitor();
                visitors.put("m:" + metaData, visitorId);
            }
            return visitorId;
        }
        return encryptVId == null ? null : visitors.get(encryptVId);
    }

    private String newVisitor() {
        String visitorId = "v" + visitorSeq.incrementAndGet();
        visitors.put("e" + visitorId, visitorId);
        return visitorId;
    }

    /** The company's messages of one talk (companyId_talkType_talkId), the newest pageSize of them. */
    private List<Map<String, Object>> talk(String[] parts, int pageSize) {
        List<Map<String, Object>> list = history.getOrDefault(Long.parseLong(parts[0]), Collections.emptyList()).stream()
                .filter(h -> parts[1].equals(String.valueOf(h.get("talkType"))) && parts[2].equals(h.get("talkId")))
                .collect(Collectors.toList());
        return list.subList(Math.max(0, list.size() - pageSize), list.size());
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
        String visitorId = visitorOf(f.get("metaData"), f.get("encryptVId"));
        switch (path) {
            case "/chatapi/sdkLogin/1.0": {
                if (visitorId == null) {
                    return result(2, "unknown visitor", null);
                }
                Map<String, Object> visitor = new LinkedHashMap<>();
                visitor.put("visitorId", visitorId);
                visitor.put("encryptVId", "e" + visitorId);
                return result(0, "", visitor);
            }
            case "/stm/1.1": {
                if (visitorId == null) {
                    return result(2, "unknown visitor", null);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("msg", f.get("content"));
                return result(0, "", Collections.singletonMap("mid", receive(visitorId, Long.parseLong(f.get("companyId")), m)));
            }
            case "/chatapi/sdkcmsc": {
                if (visitorId == null) {
                    return result(2, "unknown visitor", null);
                }
                for (String key : new ArrayList<>(openTalks.keySet())) {
                    if (key.startsWith(visitorId + "_")) {
                        Map<String, Object> end = new HashMap<>();
                        end.put("companyId", Long.parseLong(key.substring(visitorId.length() + 1)));
                        end.put("talkId", openTalks.remove(key));
                        push(visitorId, "605", 0, end);
                    }
                }
                return result(0, "", null);
            }
            case "/chatapi/sdkgccd": {
                List<Object> list = new ArrayList<>();
                for (String p : f.getOrDefault("params", "").split(",")) {
                    String[] parts = p.split("_");
                    if (parts.length < 3) {
                        continue;
                    }
                    Map<String, Object> sync = new LinkedHashMap<>();
                    sync.put("companyId", Long.parseLong(parts[0]));
                    sync.put("talkId", parts[2]);
                    sync.put("message", talk(parts, Integer.MAX_VALUE));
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
                    // one entry per talk: talkType_talkId_minMid_maxMid_talkDatetime
                    Map<String, long[]> talks = new LinkedHashMap<>();
                    for (Map<String, Object> m : history.getOrDefault(Long.parseLong(c), Collections.emptyList())) {
                        long[] t = talks.computeIfAbsent(m.get("talkType") + "_" + m.get("talkId"), k -> new long[]{Long.MAX_VALUE, 0, 0});
                        t[0] = Math.min(t[0], (Long) m.get("mid"));
                        t[1] = Math.max(t[1], (Long) m.get("mid"));
                        t[2] = Math.max(t[2], ((Number) m.get("tm")).longValue());
                    }
                    Map<String, Object> h = new LinkedHashMap<>();
                    h.put("companyId", Long.parseLong(c));
                    h.put("history", talks.entrySet().stream().map(e -> e.getKey() + "_" + e.getValue()[0] + "_"
                            + e.getValue()[1] + "_" + e.getValue()[2]).collect(Collectors.toList()));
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
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("companyId", Long.parseLong(parts[0]));
                    d.put("talkType", parts[1]);
                    d.put("talkId", parts[2]);
                    d.put("message", talk(parts, Integer.parseInt(f.getOrDefault("pageSize", "20"))));
                    list.add(d);
                }
                return result(0, "", list);
            }
            case "/chatapi/upvmd":
                visitorOf(f.get("metaData"), null);
                return result(0, "", null);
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
