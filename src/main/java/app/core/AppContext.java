package app.core;

/**
 * The analytics app context under its other name: AppContext.context is AppEnvironment.context.
 */
public final class AppContext extends AppEnvironment {
}
