/*
 * A BaseDialog that adds nothing; DialogBuilder creates and configures it.
 */
package dialogs;

import android.content.Context;

public final class MessageDialog extends BaseDialog {

    public MessageDialog(Context context) {
        super(context);
    }
}
