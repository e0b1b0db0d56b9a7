/** Stand-in for the AndroidX view-model creation extras, which the build's lifecycle version lacks. */
package viewmodel;

public class ModelExtras {
}
