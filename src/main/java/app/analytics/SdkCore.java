/*
 * A lazily created singleton stored in ServiceLocator.instance. getInstance is synchronized, so
 * concurrent first calls create only one object.
 */
package app.analytics;

/**
 * The analytics core, made on first use: its sender, its modules and its file queue, set by
 * whoever starts the analytics.
 */
public final class SdkCore extends ServiceLocator {
    public final Reporting reporting = new Reporting();
    public final Modules modules = new Modules();
    public TaskQueue fileQueue;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public static final class Reporting {
        /**
         * Starts null; reading it before it is assigned gives null.
         */
        public DataSender dataSender;
    }

    public static final class Modules {
        public Object lifecycle;
    }
}
