/*
 * Turns a video url into a playable one through one or more parser endpoints and reports to a
 * ParseCallback. Fetches run on the cached pool, while outcomes are posted through a main-looper
 * handler so the callback runs on the main thread. stop clears callback, so a report that runs
 * afterwards finds null and says nothing.
 */
package app.task;

import android.os.*;

import callbacks.ParseCallback;

import com.fongmi.android.tv.bean.*;

import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.json.JSONObject;

public final class ParseJob {

    /**
     * Public and mutable: stop sets it to null, and onParseError's post checks it before calling.
     */
    public ParseCallback callback;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Parse> parses;

    public ParseJob(List<Parse> parses, ParseCallback callback) {
        this.parses = parses;
        this.callback = callback;
    }

    public void start(Result result) {
        executor.execute(new ResultRunnable(this, result, 0));
    }

    public void handleResult(String key, String url, String flag) throws Exception {
        // Any flag but "1", null included, skips parsing: the url comes back as it is, with no
        // headers and key as its source.
        if (!"1".equals(flag)) {
            handler.post(new TaskRunnable(this, Map.of(), url, key, 1));
        } else if (parses.size() == 1) {
            runParse(parses.get(0), url, true);
        } else {
            // The latch is sized to the parsers and handed to each task; await blocks this pool
            // thread until it reaches zero.
            CountDownLatch latch = new CountDownLatch(parses.size());
            for (Parse parse : parses) executor.execute(new TaskRunnable(this, latch, parse, url, 0));
            latch.await();
            // Posted after any success, which has already stopped the job.
            onParseError();
        }
    }

    public void runParse(Parse parse, String url, boolean error) throws Exception {
        // The encoded url is appended as is, so the parser url must end where a value belongs, as
        // in "parse?url=".
        URL ask = new URL(parse.getUrl() + URLEncoder.encode(url, "UTF-8"));
        JSONObject answer = new JSONObject(new String(ask.openStream().readAllBytes()));
        String playUrl = answer.optString("url");
        // optString gives "" for a missing key, so a missing url and an empty one both mean no
        // result.
        if (playUrl.isEmpty()) {
            if (error) onParseError();
            return;
        }
        Map<String, String> headers = new HashMap<>();
        JSONObject header = answer.optJSONObject("header");
        // Header values are copied as strings; a missing header object leaves the map empty.
        if (header != null) header.keys().forEachRemaining(name -> headers.put(name, header.optString(name)));
        handler.post(new TaskRunnable(this, headers, playUrl, parse.getName(), 1));
    }

    public void onParseError() {
        handler.post(() -> {
            if (callback != null) callback.onParseError();
            stop();
        });
    }

    public void stop() {
        callback = null;
        executor.shutdownNow();
    }
}
