/*
 * Wraps one of several deferred actions in a Runnable: kind picks the action, and four untyped
 * slots carry its inputs, which each case casts to the types it expects. Kind 0 runs a parse on a
 * ParseJob and then releases a latch. Kind 1 reports success to the job's callback and stops the
 * job. Kind 2 forwards a media load event, and any other kind builds and shows the update dialog.
 * The slot types are an unchecked contract, so wrong types fail only when run() executes.
 */
package app.task;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import builders.DialogBuilder;

import callbacks.ParseCallback;

import com.bumptech.glide.manager.oOoOoO0oOo0oO0O0_2;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.jiaoyu.R;

import databinding.DialogUpdateBinding;

import dialogs.BaseDialog;
import dialogs.MessageDialog;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import listeners.UpdateClickListener;

import res.ResUtil;

import viewutil.ViewLookup;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The string arguments are taken in slot order third, then second, so the third argument fills
     * the third slot and the fourth fills the second, the reverse of the Object constructor.
     */
    public TaskRunnable(Object target, Object first, String third, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        // kind selects which deferred action this runnable performs
        switch (kind) {
            case 0: {
                CountDownLatch latch = (CountDownLatch) first;
                Parse parse = (Parse) second;
                String url = (String) third;
                ParseJob job = (ParseJob) target;
                try {
                    job.runParse(parse, url, false);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even when
                    // the parse throws.
                    latch.countDown();
                }
                return;
            }
            case 1: {
                ParseJob job = (ParseJob) target;
                ParseCallback callback = job.callback;
                if (callback != null) {
                    // Here third and second hold strings and first holds the map, passed in the
                    // order third, second, first.
                    callback.onParseSuccess((String) third, (String) second, (Map) first);
                }
                // The job is stopped after the callback, whether or not a callback was set.
                job.stop();
                return;
            }
            case 2: {
                MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) second;
                MediaLoadData data = (MediaLoadData) third;
                // The slots are read as dispatcher, listener, period id and load data, and all
                // four go to a static helper on the dispatcher.
                MediaSourceEventListener.EventDispatcher.oOo0oOo0Oo0oO0Oo((MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) first, periodId, data);
                return;
            }
            default: {
                oOoOoO0oOo0oO0O0_2 updater = (oOoOoO0oOo0oO0O0_2) target;
                Activity activity = (Activity) first;
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
                // missingId moves ahead before each lookup, so if a required child view is absent
                // it names the one that failed for the exception at the end.
                int missingId = R.id.cancel;
                TextView cancel = (TextView) ViewLookup.findChildViewById(R.id.cancel, view);
                if (cancel != null) {
                    missingId = R.id.confirm;
                    TextView confirm = (TextView) ViewLookup.findChildViewById(R.id.confirm, view);
                    if (confirm != null) {
                        missingId = R.id.desc;
                        TextView desc = (TextView) ViewLookup.findChildViewById(R.id.desc, view);
                        if (desc != null) {
                            missingId = R.id.version;
                            TextView version = (TextView) ViewLookup.findChildViewById(R.id.version, view);
                            if (version != null) {
                                // The binding is stored on the updater, and the views below are
                                // reached through it; cancel gets listener kind 0 and confirm gets
                                // kind 1.
                                updater.oOoOoOo0oOo0o0oO = new DialogUpdateBinding((LinearLayout) view, cancel, confirm,
                                        desc, version);
                                // The third slot is formatted into the update_version string.
                                version.setText(ResUtil.getString(R.string.update_version, third));
                                updater.oOoOoOo0oOo0o0oO.cancel
                                        .setOnClickListener(new UpdateClickListener(updater, 0));
                                updater.oOoOoOo0oOo0o0oO.confirm
                                        .setOnClickListener(new UpdateClickListener(updater, 1));
                                // dismiss a dialog that is still showing; failures are ignored
                                try {
                                    BaseDialog shown = (MessageDialog) updater.oOoOoOo0O0O0oO0o;
                                    if (shown != null) {
                                        shown.dismiss();
                                    }
                                } catch (Exception e) {}
                                DialogBuilder builder = new DialogBuilder(activity)
                                        .setView(updater.oOoOoOo0oOo0o0oO.root);
                                // cancelable is set on the params before create(), so it applies
                                // to the dialog that create() builds.
                                builder.params.cancelable = false;
                                Dialog dialog = builder.create();
                                // The dialog is saved in the field checked above, so a later run
                                // tries to dismiss it first.
                                updater.oOoOoOo0O0O0oO0o = dialog;
                                dialog.show();
                                // The description comes from the second slot and is set after
                                // show().
                                updater.oOoOoOo0oOo0o0oO.desc
                                        .setText((String) second);
                                return;
                            }
                        }
                    }
                }
                // This is reached only when a child lookup returned null; the resource name of
                // missingId says which view was absent.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
