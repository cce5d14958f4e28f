// Stand-in for the Baidu AI endpoints (aip.baidubce.com, not reachable here), served by StandInServer under the
// same paths, for pictures it can read. Each answer is computed from the request: OCR reads the text a picture
// carries as a QR code; plant/animal name what that code says; the ID-card and bank-card endpoints read the card's
// fields from that text as a card shows them; the count endpoints count the dark blobs of the picture and give
// each one's box. Tokens are StandInServer's (Baidu/GetAccessToken).
package server;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BaiduStandIn {

    /**
     * The answer to a Baidu AI request with a valid token and a readable picture; null for anything else
     * (other paths, refused tokens, no picture), which StandInServer answers its own way.
     */
    public String answer(String path, String query, String body, Predicate<String> validToken) throws Exception {
        if (!path.startsWith("/rest/2.0/") && !path.startsWith("/rpc/2.0/")) {
            return null;
        }
        String token = query == null ? "" : query.replaceFirst("^.*access_token=([^&]*).*$", "$1");
        if (!validToken.test(token)) {
            return null;
        }
        String image = body.startsWith("{") ? new JSONObject(body).optString("image")
                : URLDecoder.decode(formField(body, "image"), "UTF-8");
        BufferedImage picture = image.isEmpty() ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
        if (picture == null) {
            return null;
        }
        long logId = System.nanoTime();
        if (path.contains("/detection/count-")) {
            return new JSONObject().put("log_id", logId).put("results", blobs(picture, path.substring(path.lastIndexOf('-') + 1))).toString();
        }
        String text = readCode(picture);
        if (path.endsWith("/ocr/v1/idcard")) {
            return idCard(text).put("log_id", logId).toString();
        }
        if (path.endsWith("/ocr/v1/bankcard")) {
            JSONObject card = bankCard(text);
            if (card.getString("bank_card_number").isEmpty()) {
                return new JSONObject().put("log_id", logId).put("error_code", 216633).put("error_msg", "recognize bank card error").toString();
            }
            return new JSONObject().put("log_id", logId).put("result", card).toString();
        }
        if (path.endsWith("/ocr/v1/general_basic")) {
            JSONArray words = new JSONArray();
            if (text != null) {
                for (String line : text.split("\n")) {
                    words.put(new JSONObject().put("words", line));
                }
            }
            return new JSONObject().put("log_id", logId).put("words_result_num", words.length()).put("words_result", words).toString();
        }
        JSONArray result = new JSONArray();
        if (text != null) {
            // advanced_general names what it sees under "keyword", the other classifiers under "name"
            result.put(new JSONObject().put(path.endsWith("/advanced_general") ? "keyword" : "name", text).put("score", darkShare(picture)));
        }
        return new JSONObject().put("log_id", logId).put("result_num", result.length()).put("result", result).toString();
    }

    /** The labels of an ID card's front, as Baidu names its words_result fields. */
    private static final Pattern ID_CARD_FIELD = Pattern.compile(
            "(姓名|性别|民族|出生|住址|公民身份号码)[ \\t]*(.*?)(?=[ \\t]+(?:姓名|性别|民族|出生|住址|公民身份号码)|[ \\t]*$)", Pattern.MULTILINE);

    /** The ID card front's fields found in the text (each label followed by its value), as words_result. */
    private static JSONObject idCard(String text) throws Exception {
        JSONObject words = new JSONObject();
        Matcher m = ID_CARD_FIELD.matcher(text == null ? "" : text);
        while (m.find()) {
            words.put(m.group(1), new JSONObject().put("words", m.group(2)));
        }
        return new JSONObject().put("words_result_num", words.length()).put("words_result", words);
    }

    /** What a bank card shows, line by line: its number, the valid-thru date, the bank, the card kind and the holder. */
    private static JSONObject bankCard(String text) throws Exception {
        String number = "", validDate = "", bank = "", holder = "";
        int type = 0;
        for (String line : (text == null ? "" : text).split("\n")) {
            String l = line.trim();
            if (l.replace(" ", "").matches("\\d{12,19}")) {
                number = l;
            } else if (l.matches(".*\\b\\d{2}/\\d{2}\\b.*")) {
                validDate = l.replaceFirst("^.*\\b(\\d{2}/\\d{2})\\b.*$", "$1");
            } else if (l.matches("[A-Z][A-Z ]+")) {
                holder = l;
            } else if (l.contains("银行")) {
                bank = l.substring(0, l.indexOf("银行") + 2);
            }
            type = l.contains("信用卡") ? 2 : l.contains("借记卡") ? 1 : type;
        }
        return new JSONObject().put("bank_card_number", number).put("valid_date", validDate)
                .put("bank_card_type", type).put("bank_name", bank).put("holder_name", holder);
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static String readCode(BufferedImage picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] pixels = picture.getRGB(0, 0, w, h, null, 0, w);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean dark(BufferedImage picture, int x, int y) {
        int rgb = picture.getRGB(x, y);
        int lum = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
        return lum < 128;
    }

    private static double darkShare(BufferedImage picture) {
        int count = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (dark(picture, x, y)) {
                    count++;
                }
            }
        }
        return Math.round(100.0 * count / (picture.getWidth() * picture.getHeight())) / 100.0;
    }

    /** The 4-connected dark regions of the picture, each with its bounding box and how much of it is filled. */
    private static JSONArray blobs(BufferedImage picture, String name) throws Exception {
        int w = picture.getWidth();
        int h = picture.getHeight();
        boolean[] seen = new boolean[w * h];
        JSONArray results = new JSONArray();
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        for (int y0 = 0; y0 < h; y0++) {
            for (int x0 = 0; x0 < w; x0++) {
                if (seen[y0 * w + x0] || !dark(picture, x0, y0)) {
                    continue;
                }
                int left = x0, top = y0, right = x0, bottom = y0, size = 0;
                seen[y0 * w + x0] = true;
                queue.add(new int[]{x0, y0});
                while (!queue.isEmpty()) {
                    int[] p = queue.poll();
                    size++;
                    left = Math.min(left, p[0]);
                    right = Math.max(right, p[0]);
                    top = Math.min(top, p[1]);
                    bottom = Math.max(bottom, p[1]);
                    int[][] next = {{p[0] + 1, p[1]}, {p[0] - 1, p[1]}, {p[0], p[1] + 1}, {p[0], p[1] - 1}};
                    for (int[] n : next) {
                        if (n[0] >= 0 && n[1] >= 0 && n[0] < w && n[1] < h && !seen[n[1] * w + n[0]] && dark(picture, n[0], n[1])) {
                            seen[n[1] * w + n[0]] = true;
                            queue.add(n);
                        }
                    }
                }
                if (size < 4) {
                    continue;
                }
                int bw = right - left + 1;
                int bh = bottom - top + 1;
                JSONObject location = new JSONObject().put("left", left).put("top", top).put("width", bw).put("height", bh);
                results.put(new JSONObject().put("location", location).put("name", name)
                        .put("score", Math.round(100.0 * size / (bw * bh)) / 100.0));
            }
        }
        return results;
    }
}
