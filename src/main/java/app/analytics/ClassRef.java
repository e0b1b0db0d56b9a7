/*
 * Holds one Class reference, fixed when the object is built.
 */
package app.analytics;

public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }
}
