/*
 * Stand-in for Branch's link server (api2.branch.io), for the real Branch 5.2.0 Android library.
 * It runs on this machine's loopback over HTTPS (the library ignores an API URL that is not https
 * and opens every connection as an HttpsURLConnection), with a self-signed certificate that
 * keytool makes on start; start() makes this process trust that certificate. It answers:
 *   POST v1/url             stores the link's data and channel, feature, ... under a new link
 *                           https://127.0.0.1:PORT/l/N and answers {"url": link}
 *   POST v1/install, v1/open  a session: session id, device and bundle tokens, and "data", the
 *                           JSON text of the opened link's data (with "+clicked_branch_link":
 *                           true and "~referring_link") when the request names one of its links,
 *                           else {"+clicked_branch_link": false}
 * A request names a link by its URL (android_app_link_url or external_intent_uri, from the data
 * of the intent that opened the app) or by its number (link_identifier, from a link_click_id=N
 * query parameter). Anything else gets 404. Point the library at the server before the session
 * starts: Branch.setAPIUrl(server.getUrl()) and Branch.setCDNBaseUrl(server.getUrl()).
 */
package io.branch.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LinkServer {

    private static final char[] PASSWORD = "linkserver".toCharArray();

    /**
     * One TLS context per process, made from one generated certificate.
     */
    private static SSLContext sslContext;

    private final HttpsServer server;
    private final String url;

    /**
     * Data of the links made so far; link N is entry N.
     */
    private final List<JSONObject> links = new CopyOnWriteArrayList<>();

    private LinkServer(HttpsServer server) {
        this.server = server;
        url = "https://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on a free loopback port and makes HTTPS connections of this process trust
     * its certificate (and only it).
     */
    public static synchronized LinkServer start() throws IOException, GeneralSecurityException {
        if (sslContext == null) {
            sslContext = createSslContext();
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        return new LinkServer(server);
    }

    /**
     * The base URL, ending in "/", for Branch.setAPIUrl and Branch.setCDNBaseUrl.
     */
    public String getUrl() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            JSONObject request = "POST".equals(exchange.getRequestMethod())
                    ? new JSONObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    : new JSONObject();
            JSONObject reply;
            if (path.equals("/v1/url")) {
                reply = createLink(request);
            } else if (path.equals("/v1/install") || path.equals("/v1/open")) {
                reply = openSession(request, path.equals("/v1/install"));
            } else {
                send(exchange, 404, new JSONObject().put("error", "Not found: " + path));
                return;
            }
            send(exchange, 200, reply);
        } catch (JSONException e) {
            send(exchange, 400, null);
        }
    }

    /**
     * Stores the posted data with the link's analytics fields under their "~" names, the way
     * Branch hands them back on open.
     */
    private JSONObject createLink(JSONObject request) throws JSONException {
        Object data = request.opt("data");
        JSONObject params = data instanceof JSONObject ? new JSONObject(data.toString())
                : data instanceof String ? new JSONObject((String) data) : new JSONObject();
        for (String key : new String[]{"channel", "feature", "stage", "campaign", "alias", "tags"}) {
            if (request.has(key)) params.put("~" + key, request.get(key));
        }
        String link;
        synchronized (links) {
            link = url + "l/" + links.size();
            params.put("~referring_link", link);
            links.add(params);
        }
        return new JSONObject().put("url", link);
    }

    /**
     * Finds the opened link from the link click id, app link or intent URI the library sends;
     * the device and bundle tokens are kept when the request has them.
     */
    private JSONObject openSession(JSONObject request, boolean install) throws JSONException {
        String clickId = request.optString("link_identifier", "");
        for (String link : new String[]{request.optString("android_app_link_url", ""),
                request.optString("external_intent_uri", "")}) {
            if (link.startsWith(url + "l/")) clickId = link.substring((url + "l/").length());
        }
        JSONObject data;
        try {
            data = new JSONObject(links.get(Integer.parseInt(clickId)).toString()).put("+clicked_branch_link", true);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            clickId = null;
            data = new JSONObject().put("+clicked_branch_link", false);
        }
        data.put("+is_first_session", install);
        String bundleToken = request.optString("randomized_bundle_token", "");
        if (bundleToken.isEmpty() || bundleToken.equals("bnc_no_value")) bundleToken = UUID.randomUUID().toString();
        String deviceToken = request.optString("randomized_device_token", "");
        if (deviceToken.isEmpty() || deviceToken.equals("bnc_no_value")) deviceToken = UUID.randomUUID().toString();
        JSONObject reply = new JSONObject()
                .put("session_id", UUID.randomUUID().toString())
                .put("randomized_bundle_token", bundleToken)
                .put("randomized_device_token", deviceToken)
                .put("link", url + "?%24randomized_bundle_token=" + bundleToken)
                .put("data", data.toString());
        if (clickId != null) reply.put("link_click_id", clickId);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * Has the JDK's keytool make a key pair with a self-signed certificate for 127.0.0.1, and
     * builds a TLS context that serves it and trusts only it.
     */
    private static SSLContext createSslContext() throws IOException, GeneralSecurityException {
        File dir = Files.createTempDirectory("linkserver").toFile();
        File file = new File(dir, "linkserver.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "linkserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", file.getPath(),
                "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        byte[] output = readAll(keytool.getInputStream());
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keys.load(in, PASSWORD);
        }
        file.delete();
        dir.delete();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("linkserver", keys.getCertificate("linkserver"));

        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trustManagers.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }
}
