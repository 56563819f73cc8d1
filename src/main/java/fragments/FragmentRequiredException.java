/*
 * An unchecked exception that carries the Fragment it concerns along with a message; the fragment
 * passes a not-null parameter check before it is stored.
 */
package fragments;

import checks.ParamChecks;

import androidx.fragment.app.Fragment;

public final class FragmentRequiredException extends RuntimeException {

    public final Fragment fragment;

    public FragmentRequiredException(Fragment fragment, String message) {
        super(message);
        ParamChecks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
