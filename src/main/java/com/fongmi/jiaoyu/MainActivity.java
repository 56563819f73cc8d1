/*
 * Launch screen: it always starts the update check, and when launched with a data uri it resolves
 * that uri through one parser named in resources. As the ParseCallback, it opens a viewer for the
 * resolved url with its headers, or shows a toast when parsing fails.
 */
package com.fongmi.jiaoyu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.task.ParseJob;

import callbacks.ParseCallback;

import com.bumptech.glide.manager.oOoOoO0oOo0oO0O0_2;
import com.fongmi.android.tv.bean.*;

import java.util.*;

public final class MainActivity extends Activity implements ParseCallback {

    public final oOoOoO0oOo0oO0O0_2 updater = new oOoOoO0oOo0oO0O0_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updater.check(this);
        Intent intent = getIntent();
        // Only a launch that carries a data uri has something to play.
        if (intent.getData() == null) return;
        Parse parse = new Parse(getString(R.string.parse_name), getString(R.string.parse_url));
        // With one parser, a "1" flag reports failures to onParseError, and a missing flag extra
        // is null and passes the url through unparsed.
        new ParseJob(List.of(parse), this).start(new Result(intent.getStringExtra("key"),
                new Url(intent.getDataString()), intent.getStringExtra("flag")));
    }

    @Override
    public void onParseSuccess(String url, String from, Map<String, String> headers) {
        // Headers travel as a HashMap copy, which is Serializable, so the receiver reads them with
        // getSerializableExtra.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("headers", new HashMap<>(headers)));
    }

    @Override
    public void onParseError() {
        Toast.makeText(this, R.string.parse_error, Toast.LENGTH_SHORT).show();
    }
}
