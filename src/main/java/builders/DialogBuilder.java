/*
 * Wraps a MessageDialog: setView sets its content and returns the builder for chaining, and create
 * applies params.cancelable, true unless changed, before returning the dialog.
 */
package builders;

import android.content.Context;
import android.view.View;

import dialogs.MessageDialog;

public final class DialogBuilder {

    public final Params params = new Params();
    private final MessageDialog dialog;

    public DialogBuilder(Context context) {
        dialog = new MessageDialog(context);
    }

    public DialogBuilder setView(View view) {
        dialog.setContentView(view);
        return this;
    }

    public MessageDialog create() {
        dialog.setCancelable(params.cancelable);
        return dialog;
    }

    public static final class Params { public boolean cancelable = true; }
}
