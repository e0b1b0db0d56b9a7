/** Stand-in for the AndroidX view-model creation extras. */
package viewmodel;

public class ModelExtras {
}
