// Stand-in for androidx.fragment (no registry here serves it).
package androidx.fragment.app;

/**
 * Empty here, unlike androidx's Fragment with its lifecycle and views.
 */
public class Fragment {
}
