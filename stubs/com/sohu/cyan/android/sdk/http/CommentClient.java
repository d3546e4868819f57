// Stand-in for the Changyan comment service (the real one can't be had): a small client of the comment host
// comment.example, which the backend stand-in (stubs/server) answers from its data.
package com.sohu.cyan.android.sdk.http;

import com.google.gson.Gson;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Asks the comment host for the topic of a source (an app, by its id and page URL), with its number of
 * comments and its first ones, and for a topic's comments a page at a time.
 */
public class CommentClient {
    static final String HOST = "http://comment.example";

    /** The source's topic with at most size of its comments. */
    public TopicLoadResp loadTopic(String sourceId, String url, int size) throws IOException {
        return get("/comment/topic?source=" + encode(sourceId) + "&url=" + encode(url) + "&size=" + size);
    }

    /** Page number page (from 1) of the topic's comments, size a page. */
    public List<Comment> loadComments(long topicId, int page, int size) throws IOException {
        return get("/comment/list?topic=" + topicId + "&page=" + page + "&size=" + size).comments;
    }

    private static String encode(String value) throws IOException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    private static TopicLoadResp get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(HOST + path).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, TopicLoadResp.class);
        } finally {
            connection.disconnect();
        }
    }
}
