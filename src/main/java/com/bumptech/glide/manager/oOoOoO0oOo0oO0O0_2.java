/*
 * Looks for a newer release on a background thread and hands it to the UI thread. check fetches
 * the JSON at the update_url resource and stops when its version equals the installed versionName;
 * otherwise it records the apk url and posts a kind-3 TaskRunnable with the activity, version and
 * description. Any failure, such as network, JSON or a missing key, means no dialog.
 */
package com.bumptech.glide.manager;

import android.app.*;

import app.task.TaskRunnable;

import com.fongmi.jiaoyu.R;

import databinding.DialogUpdateBinding;

import java.net.URL;

import org.json.JSONObject;

public final class oOoOoO0oOo0oO0O0_2 {

    // The dialog's binding, the dialog showing and the release's apk url.
    public DialogUpdateBinding oOoOoOo0oOo0o0oO;
    public Dialog oOoOoOo0O0O0oO0o;
    public String url;

    public Thread check(Activity activity) {
        Thread thread = new Thread(() -> {
            try {
                URL source = new URL(activity.getString(R.string.update_url));
                JSONObject release = new JSONObject(new String(source.openStream().readAllBytes()));
                String version = release.getString("version");
                // Only equality is tested, so any other version string, an older one included, is
                // offered.
                if (version.equals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName)) return;
                // Set before the UI post, so the confirm button finds it.
                url = release.getString("url");
                activity.runOnUiThread(new TaskRunnable(this, activity, version, release.optString("desc"), 3));
            } catch (Exception e) {
                // No release to offer.
            }
        });
        thread.start();
        // Returned so callers can join; the UI post may still be pending after the join.
        return thread;
    }
}
