/*
 * Formats a string resource through App.instance, which App.onCreate must set first.
 */
package res;

import com.fongmi.jiaoyu.App;

public final class ResUtil {

    public static String getString(int id, Object... args) {
        return App.instance.getString(id, args);
    }
}
