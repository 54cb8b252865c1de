package stubserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The translation cloud of the stand-in server (part of StubServer, which stands in for the cloud
 * service that fanyi.BaiduTranslateHelp calls): text translation from the word list
 * stubserver/words.txt, text recognition by Debian's tesseract (chi_sim), and speech recognition
 * that answers the transcript set in System property "wywfy.asr.transcript". The API is described
 * at the top of StubServer.
 */
class Cloud {

    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, String> toWyw = new HashMap<>();
    private final Map<String, String> toZh = new HashMap<>();
    private int longest = 1;

    Cloud() {
        try (InputStream in = Cloud.class.getResourceAsStream("/stubserver/words.txt")) {
            if (in == null) {
                throw new IllegalStateException("stubserver/words.txt is not on the classpath");
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = r.readLine()) != null) {
                String[] pair = line.split("\t");
                if (line.startsWith("#") || pair.length != 2) {
                    continue;
                }
                toWyw.putIfAbsent(pair[0], pair[1]);
                toZh.putIfAbsent(pair[1], pair[0]);
                longest = Math.max(longest, Math.max(pair[0].length(), pair[1].length()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String newToken() {
        String t = "24." + UUID.randomUUID().toString().replace("-", "");
        tokens.add(t);
        return t;
    }

    /**
     * Answers one cloud request (path without the leading "/"); null for an unknown path.
     */
    Object handle(String path, Map<String, String> p) {
        if (!path.equals("cloud/translate") && !path.equals("cloud/ocr") && !path.equals("cloud/asr")) {
            return null;
        }
        String token = p.get("access_token");
        if (token == null || !tokens.contains(token)) {
            return StubServer.fail(401, "invalid token");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (path.equals("cloud/translate")) {
            String q = p.getOrDefault("q", "");
            String from = p.getOrDefault("from", "");
            String to = p.getOrDefault("to", "");
            // Only zh and wyw are accepted here, unlike the real translation service, which also
            // takes many other language codes; any other code gets a 400 from this stub.
            if (!isLang(from) || !isLang(to)) {
                return StubServer.fail(400, "unsupported language, use zh or wyw");
            }
            data.put("src", q);
            data.put("dst", from.equals(to) ? q : translate(q, to.equals("wyw") ? toWyw : toZh));
        } else if (path.equals("cloud/ocr")) {
            byte[] image = base64(p.get("image"));
            if (image == null || image.length == 0) {
                return StubServer.fail(400, "image required");
            }
            try {
                data.put("words", ocr(image));
            } catch (IOException e) {
                return StubServer.fail(500, "ocr failed: " + e.getMessage());
            }
        } else {
            byte[] speech = base64(p.get("speech"));
            if (speech == null || speech.length == 0 || "0".equals(p.get("len"))) {
                return StubServer.fail(3301, "speech quality error");
            }
            List<String> result = new ArrayList<>();
            // The audio is only checked for being present and non-empty, never recognised: the
            // answer is always this property or its default, unlike the real speech service, which
            // transcribes what was sent.
            result.add(System.getProperty("wywfy.asr.transcript", "学而时习之"));
            data.put("result", result);
        }
        return StubServer.ok(data);
    }

    private static boolean isLang(String s) {
        return s.equals("zh") || s.equals("wyw");
    }

    /**
     * At each position the longest entry of the word list wins; a character with no entry is
     * copied as it is.
     */
    private String translate(String q, Map<String, String> words) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < q.length()) {
            int n = Math.min(longest, q.length() - i);
            for (; n > 0; n--) {
                String hit = words.get(q.substring(i, i + n));
                if (hit != null) {
                    out.append(hit);
                    break;
                }
            }
            if (n == 0) {
                out.append(q.charAt(i));
                n = 1;
            }
            i += n;
        }
        return out.toString();
    }

    /**
     * Runs tesseract on the image; the lines of its output without empty ones, with the spaces it
     * puts between Chinese characters removed.
     */
    private static List<String> ocr(byte[] image) throws IOException {
        Path file = Files.createTempFile("stubserver-ocr", ".img");
        try {
            Files.write(file, image);
            Process proc = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", "chi_sim")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            proc.getInputStream().transferTo(out);
            if (!proc.waitFor(120, TimeUnit.SECONDS)) {
                proc.destroyForcibly();
                throw new IOException("tesseract timed out");
            }
            if (proc.exitValue() != 0) {
                throw new IOException("tesseract exit " + proc.exitValue());
            }
            List<String> lines = new ArrayList<>();
            for (String line : out.toString(StandardCharsets.UTF_8).split("\n")) {
                String cjk = "[\\u2E80-\\u9FFF\\uF900-\\uFAFF\\uFF00-\\uFFEF]";
                line = line.trim().replaceAll("(?<=" + cjk + ")\\s+(?=" + cjk + ")", "");
                if (!line.isEmpty()) {
                    lines.add(line);
                }
            }
            return lines;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted");
        } finally {
            Files.deleteIfExists(file);
        }
    }

    /**
     * Decodes Base64; a '+' turned into a space by an unencoded form body is put back. Null if the
     * text is absent or not Base64.
     */
    private static byte[] base64(String s) {
        if (s == null) {
            return null;
        }
        try {
            return Base64.getMimeDecoder().decode(s.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
