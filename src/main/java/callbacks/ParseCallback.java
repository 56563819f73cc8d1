/*
 * Receives a parse outcome: a playable url with its source and headers, or a failure.
 */
package callbacks;

import java.util.Map;

public interface ParseCallback {

    void onParseSuccess(String url, String from, Map<String, String> headers);

    void onParseError();
}
