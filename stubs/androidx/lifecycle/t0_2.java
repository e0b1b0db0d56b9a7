/** Stand-in for the AndroidX view model base that a view-model factory makes. */
package androidx.lifecycle;

public class t0_2 {
}
