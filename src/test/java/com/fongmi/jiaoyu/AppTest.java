package com.fongmi.jiaoyu;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.Uri;
import androidx.media3.exoplayer.source.*;
import app.task.*;
import com.fongmi.android.tv.bean.*;
import fragments.FragmentRequiredException;
import items.Item;
import java.util.*;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public final class AppTest implements callbacks.ParseCallback {

    /**
     * Static because JUnit builds a new instance for each test, and binding the port a second time
     * would fail.
     */
    private static boolean serving;
    /**
     * Dropping "update.json" leaves the folder, so the other files resolve beside it, as in base +
     * "page.html".
     */
    private final String base = getApplication().getString(R.string.update_url).replace("update.json", "");
    private final String page = base + "page.html";
    /**
     * Starts empty in every test, since each test has its own instance, so exact lists can be
     * asserted.
     */
    private final List<Object> got = new ArrayList<>();

    public AppTest() throws Exception {
        if (!serving) standin.StandInServer.start(Uri.parse(base).getPort());
        serving = true;
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(null, Uri.parse(page)).putExtra("flag", "1");
        var activity = shadowOf(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
        // Parsing runs on the pool and success arrives by a main-looper post, so the started
        // viewer must be awaited.
        intent = await(activity::getNextStartedActivity);
        assertEquals(base + "movie.mp4 {Referer=" + page + "}", intent.getDataString() + " " + intent.getSerializableExtra("headers"));
    }

    @Test
    public void updateDialog() throws Exception {
        // No data uri, so onCreate only starts the update check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        var updater = activity.updater;
        // The dialog is set only after the background fetch and the UI post, hence the wait.
        var dialog = await(() -> updater.oOoOoOo0O0O0oO0o);
        var binding = updater.oOoOoOo0oOo0o0oO;
        assertEquals("Version 2.0 Plays pages", binding.version.getText() + " " + binding.desc.getText());
        assertFalse(shadowOf(dialog).isCancelable());
        // Cancel only dismisses; confirm then opens the release's apk url.
        binding.cancel.performClick();
        assertFalse(dialog.isShowing());
        binding.confirm.performClick();
        assertEquals(base + "program.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        // With versionName equal to the release's, check returns before touching url or the
        // dialog; join plus idling drains any post, so an unchanged dialog proves no new one was
        // made.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "2.0";
        updater.check(activity).join();
        idleMainLooper();
        assertSame(dialog, updater.oOoOoOo0O0O0oO0o);
    }

    @Test
    public void parseJob() throws Exception {
        // The "?" turns the appended url into a query that the file server ignores, so none always
        // yields JSON without a url.
        Parse none = new Parse("none", base + "empty.json?"), p = new Parse("p", base + "parse?url=");
        // Runs (none, p) with flag 1 so p wins, then (none, none) with flag 1 so the latch ends in
        // an error, then (none) with flag 0, which passes the url through.
        for (var parses : List.of(List.of(none, p), List.of(none, none), List.of(none))) {
            ParseJob job = new ParseJob(parses, this);
            job.start(new Result("key", new Url(page), parses.size() > 1 ? "1" : "0"));
            // Maps false to null, because await waits only for a non-null value.
            await(() -> job.executor.isTerminated() ? job : null);
            assertNull(job.callback);
        }
        // Exactly one entry per job, so the first job's success is not followed by a stray error.
        assertEquals(List.of("p " + base + "movie.mp4", "error", "key " + page), got);
    }

    // Idles the main looper until value is set, 10 s at most.
    private static <T> T await(Supplier<T> value) throws Exception {
        T t;
        // Sleeps before each idle so background threads can post; on timeout it returns null,
        // which fails the caller's next assertion or call.
        for (int i = 0; (t = value.get()) == null && i < 500; i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
        return t;
    }

    @Override
    public void onParseSuccess(String url, String from, Map<String, String> headers) {
        // Records source then url, so the pass-through route shows its key.
        got.add(from + " " + url);
    }

    @Override
    public void onParseError() {
        got.add("error");
    }

    @Test
    public void sequenceWalk() {
        var host = new host.SequenceHost();
        var view = host.container = new android.view.View(getApplication());
        view.scrollTo(0, 100);
        // With the origin at the view's scroll of 100 and anchor offset 30, distance is position
        // minus 130: far 70, near -10.
        Item anchor = new Item(view, 0), far = new Item(view, 200), near = new Item(view, 120);
        anchor.offset = 30;
        anchor.metrics.extent = 50;
        var controller = new app.animation.sequence.SequenceController(host, anchor);
        // The walk picks near over the container-less item at the same position and leaves far
        // pending with near's -10.
        assertSame(near, controller.walk(List.of(anchor, new Item(null, 120), far, near)));
        assertSame(far, controller.walker.pendingItem);
        assertEquals(-10, controller.walker.remainingDistance, 0);
        // Mode 1 rejects near's -10, which extent 50 would allow in mode 0.
        assertFalse(com.bumptech.glide.oOoOoOo0O0O0oO0o_2.oOoOoO0O0o0O0o0o(host, near, anchor, 50, 1));
        // near's -10 clears the pending item.
        assertNull(controller.walk(List.of(near, far)));
        assertNull(controller.walker.pendingItem);
        // Suspended with nothing remaining, even near is not returned.
        controller.suspended = true;
        controller.walker.remainingDistance = 0;
        assertNull(controller.walk(List.of(near)));
    }

    @Test
    public void upstreamDiscardedAndFragment() {
        Object id = new MediaSource.MediaPeriodId(), data = new MediaLoadData();
        // A lambda works because the listener declares a single abstract method.
        MediaSourceEventListener listener = (window, period, load) -> got.addAll(List.of(window, period, load));
        // Kind 2 hands the dispatcher's window index, 3, and the id and data to the listener in
        // that order.
        new TaskRunnable(new MediaSourceEventListener.EventDispatcher(3), listener, id, data, 2).run();
        assertEquals(List.of(3, id, data), got);
        var fragment = new androidx.fragment.app.Fragment();
        // The exception keeps the fragment it is given and rejects a null one with a
        // NullPointerException.
        assertSame(fragment, new FragmentRequiredException(fragment, "m").fragment);
        assertTrue(assertThrows(NullPointerException.class, () -> new FragmentRequiredException(null, "m")).getMessage().startsWith("fragment"));
    }
}
