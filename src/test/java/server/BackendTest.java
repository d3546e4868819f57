package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The stand-in backend's own rules that the search, list and activation jobs rest on. */
public class BackendTest {

    private static String base;

    @BeforeClass
    public static void start() {
        base = Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /** Encrypts a value the way the app's ParamEncryptInterceptor does. */
    private static String encrypt(String value) throws Exception {
        byte[] key = Backend.DES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"), new IvParameterSpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject call(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonArray firstFeed(JsonObject response, String feeds, String items) {
        return response.getAsJsonObject("data").getAsJsonArray(feeds).get(0).getAsJsonObject().getAsJsonArray(items);
    }

    private static String titles(JsonArray cards) {
        StringBuilder titles = new StringBuilder();
        cards.forEach(card -> titles.append(card.getAsJsonObject().get("title").getAsString()).append(';'));
        return titles.toString();
    }

    @Test
    public void searchListsEveryFilmWhoseTitleHoldsTheEncryptedKeyword() throws Exception {
        JsonObject byWord = call("/v1/search/detail", "keyword=" + URLEncoder.encode(encrypt("星河"), "UTF-8") + "&page=" + URLEncoder.encode(encrypt("1"), "UTF-8"));
        assertEquals("星河守望者;星河往事;", titles(firstFeed(byWord, "searchFeedList", "items")));

        JsonObject byInitials = call("/v1/search/detail", "keyword=yyzz");
        assertEquals("雨夜追踪;", titles(firstFeed(byInitials, "searchFeedList", "items")));

        assertEquals(Backend.NO_DATA, call("/v1/search/detail", "keyword=qqqq").get("code").getAsInt());
    }

    @Test
    public void categoryListPagesThroughTheCatalogAndFilters() throws Exception {
        JsonObject kids = call("/v1/asset/getlist", "cid=3&vodid=3&page=1");
        assertEquals("小熊的冒险;数字城堡;星星的故事;", titles(firstFeed(kids, "videoFeedList", "feedItemList")));
        JsonObject beyond = call("/v1/asset/getlist", "cid=3&vodid=3&page=2").getAsJsonObject("data");
        assertEquals(1, beyond.get("pageCount").getAsInt());
        assertEquals(0, beyond.getAsJsonArray("videoFeedList").size());
        JsonObject filtered = call("/v1/asset/getlist", "cid=1&vodid=1&page=1&area=" + URLEncoder.encode("中国香港", "UTF-8"));
        assertEquals("雨夜追踪;", titles(firstFeed(filtered, "videoFeedList", "feedItemList")));
    }

    @Test
    public void activationAlwaysRefusesAndPaymentStaysUnpaid() throws Exception {
        assertNotEquals(0, call("/g1/core/checkactivationcode", "actcode=" + encrypt("123456")).get("code").getAsInt());
        assertEquals(0, call("/g1/core/checkisactivate", "").getAsJsonObject("data").get("status").getAsInt());
        assertEquals("0", call("/g1/core/checkissubactivate", "gid=15").getAsJsonObject("data").get("state").getAsString());
    }
}
