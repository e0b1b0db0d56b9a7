// Stand-in for the push SDK's influence type (kept under this package name): how a session is attributed.
package influence;

public enum AttributionType {
    DIRECT, INDIRECT, UNATTRIBUTED
}
