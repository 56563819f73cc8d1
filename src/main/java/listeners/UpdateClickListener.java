/*
 * Handles the update dialog's buttons: kind 1 opens the updater's apk url in a viewer, and every
 * kind then dismisses the updater's dialog.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.manager.oOoOoO0oOo0oO0O0_2;

public record UpdateClickListener(oOoOoO0oOo0oO0O0_2 updater, int kind) implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        if (kind == 1) view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updater.url)));
        updater.oOoOoOo0O0O0oO0o.dismiss();
    }
}
