/*
 * Enum with one constant whose value string equals its name.
 */
package app.source;

public enum SourceType {
    ACCOUNT("ACCOUNT");

    public final String value;

    SourceType(String value) {
        this.value = value;
    }
}
