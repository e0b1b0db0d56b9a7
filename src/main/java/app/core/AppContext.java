package app.core;

import app.core.AppEnvironment;

/**
 * The analytics app context under its other name: AppContext.context is AppEnvironment.context.
 */
public final class AppContext extends AppEnvironment {
}
