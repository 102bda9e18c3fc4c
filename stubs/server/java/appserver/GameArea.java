// Stand-in for the app's backend server: the game's server. It holds the game's files, answers
// resource.json computed from them (paths, MD5s, sizes; the "resource/" folder as one zip), serves
// the files and the zip, keeps the game's own data per member (game/data), and tells whether the
// member gets the new-player withdraw (application/np-setting).
package appserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class GameArea implements AppServer.Area {
    private static final String ZIP = "resource.zip";
    /** The new-player withdraw amount, in the app's unit (1/10000 yuan). */
    static final int NP_WITHDRAW = 3000;
    /** The game's files by path ("index.html", "js/main.js", "resource/..."); tests may change them. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    /** Files the file server fails to deliver. */
    public static final Set<String> UNAVAILABLE = ConcurrentHashMap.newKeySet();
    /** The paths of the files served, in order. */
    public static final List<String> SERVED = new CopyOnWriteArrayList<>();

    @Override
    public void register(AppServer server) {
        FILES.clear();
        UNAVAILABLE.clear();
        SERVED.clear();
        FILES.put("index.html", "<html><script src=\"js/main.js\"></script></html>".getBytes(StandardCharsets.UTF_8));
        FILES.put("js/main.js", "egret.runEgret();".getBytes(StandardCharsets.UTF_8));
        FILES.put("resource/default.res.json", "{\"groups\":[]}".getBytes(StandardCharsets.UTF_8));
        // The game's base is the server's root; with its app id the manifest sits under that id.
        server.route("resource.json", call -> manifest(server.url()));
        server.files(GameArea::file);
        server.route("game/data", call -> {
            Member member = call.member();
            String key = "game:" + call.param("key");
            if ("POST".equals(call.method)) {
                member.data.put(key, call.params.toString());
            }
            Object saved = member.data.get(key);
            return call.ok(saved == null ? null : new JSONObject((String) saved));
        });
        server.route("application/np-setting", call -> {
            Member member = call.member();
            boolean offered = member.newMember && !member.data.containsKey("npWithdrawn");
            return call.ok(new JSONObject().put("isnpwithdraw", offered).put("npwithdraw", offered ? NP_WITHDRAW : 0));
        });
    }

    private static byte[] file(String path) {
        if (UNAVAILABLE.contains(path)) {
            return null;
        }
        byte[] bytes = path.equals(ZIP) ? zip() : path.startsWith("resource/") ? null : FILES.get(path);
        if (bytes != null) {
            SERVED.add(path);
        }
        return bytes;
    }

    private static JSONObject manifest(String base) throws Exception {
        JSONArray scripts = new JSONArray();
        List<String> resourceHashes = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : new TreeMap<>(FILES).entrySet()) {
            if (file.getKey().startsWith("resource/")) {
                resourceHashes.add(md5(file.getValue()));
            } else {
                scripts.put(detail(base, file.getKey(), md5(file.getValue()), file.getValue().length));
            }
        }
        JSONObject game = new JSONObject().put("gameVersion", Integer.toHexString(FILES.hashCode()))
                .put("scriptChecksums", scripts).put("isForceUpdate", false);
        if (!resourceHashes.isEmpty()) {
            // The folder's checksum: the MD5 of its files' MD5s, sorted and joined.
            Collections.sort(resourceHashes);
            byte[] joined = String.join("", resourceHashes).getBytes(StandardCharsets.UTF_8);
            game.put("resourceChecksum", detail(base, ZIP, md5(joined), zip().length));
        }
        return game;
    }

    private static JSONObject detail(String base, String path, String hash, int size) throws Exception {
        return new JSONObject().put("path", "/" + path).put("url", base + path).put("hash", hash).put("size", size);
    }

    private static byte[] zip() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> file : new TreeMap<>(FILES).entrySet()) {
                if (file.getKey().startsWith("resource/")) {
                    zip.putNextEntry(new ZipEntry(file.getKey()));
                    zip.write(file.getValue());
                    zip.closeEntry();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
