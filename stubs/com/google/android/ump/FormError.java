// Stand-in for the User Messaging Platform's form error: handed to failure and dismiss callbacks.
package com.google.android.ump;

public final class FormError {
}
