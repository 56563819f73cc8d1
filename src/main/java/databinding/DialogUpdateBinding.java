/*
 * Holds the update dialog's views: the root layout, the cancel and confirm buttons, and the
 * description and version texts, each set once.
 */
package databinding;

import android.widget.*;

public final class DialogUpdateBinding {

    public final LinearLayout root;
    public final TextView cancel, confirm, desc, version;

    public DialogUpdateBinding(LinearLayout root, TextView cancel, TextView confirm, TextView desc, TextView version) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.desc = desc;
        this.version = version;
    }
}
