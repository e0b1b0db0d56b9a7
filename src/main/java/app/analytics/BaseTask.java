/*
 * run is final and calls execute, which by default calls perform, so a subclass overrides exactly
 * one of them to supply its work.
 */
package app.analytics;

/**
 * A unit of analytics work. A subclass overrides execute, or perform, which execute calls.
 */
public abstract class BaseTask implements Runnable {
    public void perform() {
    }

    public void execute() {
        perform();
    }

    @Override
    public final void run() {
        execute();
    }
}
