/*
 * A static access point whose getInstance always returns the lazily made SdkCore singleton.
 */
package app.analytics;

/**
 * Finds the shared analytics state objects. The one instance is the SdkCore.
 */
public class ServiceLocator {
    static SdkCore instance;
    public BaseState state;
    public SessionTimer sessionTimer;

    public static ServiceLocator getInstance() {
        return SdkCore.getInstance();
    }
}
