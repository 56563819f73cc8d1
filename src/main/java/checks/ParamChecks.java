/*
 * Throws a NullPointerException naming the parameter when a required argument is null.
 */
package checks;

public final class ParamChecks {

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " is null");
    }
}
