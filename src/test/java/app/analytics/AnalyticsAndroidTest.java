/*
 * Runs the analytics pieces under Robolectric so they see a real application context, files, log
 * and main looper. Most tests act on a component, then call drain() to let the shared executor
 * pools run what was posted. They then read what an observing Sink collected, what ShadowLog
 * captured under the "Analytics" tag, or which files exist in the app's files directory. setUp
 * must put the context into AppEnvironment before anything else runs, because the code under test
 * reads it from there.
 */
package app.analytics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.SignalStrength;

import app.core.AppEnvironment;
import app.tasks.CompletionCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAndroidTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Collects every event an observed state delivers, in arrival order. It uses a copy-on-write
     * list because events arrive on pool threads while the test thread reads the list after
     * drain().
     */
    static final class Sink implements StateSink {
        final List<Object> got = new CopyOnWriteArrayList<>();

        public void onActivityEvent(ActivityStateEvent event) {
            got.add(event);
        }

        public void onStateChange(StateChange change) {
            got.add(change);
        }
    }

    /**
     * Records each event that reaches handle(), so a test can tell a direct hand-off apart from
     * one that was only queued in pending.
     */
    static final class Dispatcher extends EventDispatcher {
        final List<TimedEvent> handled = new ArrayList<>();

        Dispatcher(EventDispatcher parent) {
            super(parent);
        }

        public void handle(TimedEvent event) {
            handled.add(event);
        }
    }

    @Before
    public void setUp() {
        // Runs before each test, because the components read the context from this static field
        // rather than taking it as an argument.
        AppEnvironment.context = context;
    }

    // Waits until the tasks posted so far (and those they post) have run.
    // A round ends once every worker of a pool has taken one of its own barrier tasks, so every
    // task queued before it has finished, also in the pools that run several at once.
    static void drain() throws Exception {
        // Each pass walks the pools in a fixed order, so a task in a later pool that posts to an
        // earlier one is only caught on the next pass; three passes cover chains that hop back
        // that many times.
        for (int i = 0; i < 3; i++) {
            for (ExecutorType type : ExecutorType.values()) {
                ThreadPoolExecutor pool = ExecutorRegistry.getExecutor(type).pool;
                // One party per worker, so the barrier opens only when every worker is holding a
                // barrier task at the same moment.
                CyclicBarrier barrier = new CyclicBarrier(pool.getMaximumPoolSize());
                List<Future<?>> rounds = new ArrayList<>();
                for (int worker = 0; worker < barrier.getParties(); worker++) {
                    rounds.add(pool.submit(() -> barrier.await()));
                }
                // get() blocks until the round has finished and rethrows any failure from await,
                // so a broken barrier fails the test instead of passing silently.
                for (Future<?> round : rounds) {
                    round.get();
                }
            }
        }
    }

    static Sink sinkOn(BaseState state) {
        Sink sink = new Sink();
        state.observe(sink);
        return sink;
    }

    /**
     * Returns the first captured message under the tag that contains part, or "" when none does;
     * tests compare against "" to assert that nothing was logged.
     */
    static String logged(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.contains(part)) {
                return item.msg;
            }
        }
        return "";
    }

    /**
     * Resolves the name inside the app's private files directory, which is where the code under
     * test keeps its block and index files.
     */
    File file(String name) {
        return context.getFileStreamPath(name);
    }

    @Test
    public void timedEventsGiveJsonAndKind() {
        // The anonymous subclass exists only to supply buildReport; toJsonString does not depend
        // on it, and writes the current state before the previous one.
        TimedEvent event = new TimedEvent(new AppStateEvent(1, 2)) {
            public ReportPayload buildReport() {
                return null;
            }
        };
        assertEquals("{\"fl.app.current.state\":2,\"fl.app.previous.state\":1}", event.toJsonString());
        // For a session id event, buildReport returns the SESSION_ID kind itself rather than
        // building a payload.
        assertSame(EventKind.SESSION_ID, SessionIdEvent.create(1, 2, 3, 4).buildReport());
        assertEquals("{\"fl.session.id\":2,\"fl.session.time\":3,\"fl.session.elapsed\":4,\"fl.session.code\":5}",
                SessionIdEvent.create(2, 3, 4, 5).toJsonString());
        // A millisecond timestamp larger than an int must come out whole, so the time field is
        // carried as a long all the way into the JSON.
        assertEquals("{\"fl.session.id\":11,\"fl.session.time\":1700000000000,\"fl.session.elapsed\":33,\"fl.session.code\":7}",
                SessionIdEvent.create(11, 1700000000000L, 33, 7).toJsonString());
    }

    @Test
    public void senderBlockFileWritesAndReads() {
        // Each openBlock call returns a new handle, yet the third one reads what the second wrote,
        // so the data lives in the file under that id and not in the object; before any write,
        // read gives null.
        assertNull(SenderBlock.openBlock("7").read());
        SenderBlock.openBlock("7").write("payload");
        assertEquals("payload", SenderBlock.openBlock("7").read());
        assertTrue(file(".yflurrydatasenderblock.7").exists());
    }

    @Test
    public void logEventResultsAndQueuedTask() throws Exception {
        EventLogger logger = EventLogger.getInstance();
        // While logging is marked uninitialised the call returns 1 and nothing reaches the log, as
        // the check for "early" below confirms.
        EventLogger.initialized.set(false);
        assertEquals(1, logger.logEvent("early", null, false, false));
        EventLogger.initialized.set(true);
        // A blank name also returns 1.
        assertEquals(1, logger.logEvent("  ", null, false, false));
        HashMap many = new HashMap();
        for (int i = 0; i < 11; i++) {
            many.put("k" + i, "v");
        }
        // Eleven parameters give result 4, but the event is still logged with all of them: k10
        // appears in the message below.
        assertEquals(4, logger.logEvent("many", many, false, false));
        // An ordinary event returns 2.
        assertEquals(2, logger.logEvent("one", null, false, false));
        // The log lines are written by a posted task, so they only show up after drain().
        drain();
        assertEquals("", logged("early"));
        assertTrue(logged("Event many").contains("k10=v"));
        assertNotEquals("", logged("Event one"));
    }

    @Test
    public void dispatchByStateAndStart() {
        Dispatcher parent = new Dispatcher(null);
        Dispatcher child = new Dispatcher(parent);
        TimedEvent event = SessionIdEvent.create(1, 2, 3, 4);
        // Before start the dispatcher is in its initial state and dispatch returns 2 without
        // handling or queuing the event.
        assertEquals(2, child.dispatch(event));
        // start with a null callback moves both the child and its parent to state 4.
        child.start(null);
        assertEquals(4, parent.state);
        assertEquals(4, child.state);
        // In state 4, dispatch returns 3 and only queues the event in pending; handle is not
        // called.
        assertEquals(3, child.dispatch(event));
        assertEquals(1, child.pending.size());
        // dispatchToParent queues on the parent's pending list, not the child's.
        child.dispatchToParent(event);
        assertEquals(1, parent.pending.size());
        child.state = 5;
        // In state 5, dispatch returns 1 and calls handle at once, which is why handled holds
        // exactly this one event.
        assertEquals(1, child.dispatch(event));
        assertEquals(Arrays.asList(event), child.handled);
        Dispatcher lone = new Dispatcher(null);
        Dispatcher other = new Dispatcher(null);
        // Given a CompletionCallback, start also moves the dispatcher wrapped in the callback to
        // state 4.
        lone.start(new CompletionCallback(other));
        assertEquals(4, lone.state);
        assertEquals(4, other.state);
    }

    @Test
    public void foregroundChangeIsPublishedOnce() throws Exception {
        // The tracker's sink is attached before the SessionStore is built, so it also records a
        // first change whose current state is UNKNOWN, before any foreground call.
        StateTracker tracker = new StateTracker(new Registry());
        Sink sink = sinkOn(tracker);
        SessionStore sessions = new SessionStore(tracker);
        drain();
        // This sink is attached only after drain(), so it sees nothing from setup, only the change
        // the store passes on.
        Sink relayed = sinkOn(sessions);
        StateTracker.setForeground(tracker, true);
        // Setting the same foreground value twice must publish only once: the tracker sink ends
        // with two entries and the relayed sink with one.
        StateTracker.setForeground(tracker, true);
        drain();
        assertEquals(2, sink.got.size());
        assertSame(SessionState.UNKNOWN, ((StateChange) sink.got.get(0)).current);
        StateChange change = (StateChange) sink.got.get(1);
        assertSame(SessionState.UNKNOWN, change.previous);
        assertSame(SessionState.FOREGROUND, change.current);
        assertSame(SessionState.FOREGROUND, ((StateChange) relayed.got.get(0)).current);
        assertEquals(1, relayed.got.size());
    }

    @Test
    public void stateHolderPublishesSnapshots() throws Exception {
        StateHolder holder = new StateHolder(new Registry());
        Sink sink = sinkOn(holder);
        holder.pending = "x";
        // While disabled, a snapshot is published with enabled false and a null value, even though
        // "x" is pending.
        StateHolder.dispatchState(holder);
        StateHolder.setEnabled(holder, true);
        holder.pending = null;
        // Once enabled, a null pending value publishes nothing, which is why only two snapshots
        // arrive in all.
        StateHolder.dispatchState(holder);
        holder.pending = "v";
        StateHolder.dispatchState(holder);
        drain();
        assertEquals(2, sink.got.size());
        StateSnapshot off = (StateSnapshot) sink.got.get(0);
        StateSnapshot on = (StateSnapshot) sink.got.get(1);
        assertFalse(off.enabled);
        assertNull(off.value);
        assertTrue(on.enabled);
        assertEquals("v", on.value);
    }

    @Test
    public void sessionTimerStoresFirstRunOnce() throws Exception {
        SessionTimer timer = new SessionTimer(new StateTracker(new Registry()));
        drain();
        Sink sink = sinkOn(timer);
        timer.foregroundIntervalMs = 5;
        // A BACKGROUND event carries a fixed 60000 ms interval and ignores foregroundIntervalMs;
        // the first emit also stamps firstRunTime.
        SessionTimer.emitEvent(timer, LifecycleState.BACKGROUND, 1, false);
        long first = timer.firstRunTime;
        assertTrue(first > 0);
        // The 2 ms pause means a second stamp would give a different time, so an equal value below
        // proves the first run time was written only once.
        Thread.sleep(2);
        SessionTimer.emitEvent(timer, LifecycleState.FOREGROUND, 2, true);
        // Reloading the settings shows the stored "initial_run_time" is the first stamp, not a
        // later one.
        PersistentSettings.load();
        assertEquals(first, PersistentSettings.getLong("initial_run_time", 0));
        drain();
        LifecycleEvent background = (LifecycleEvent) sink.got.get(0);
        LifecycleEvent foreground = (LifecycleEvent) sink.got.get(1);
        assertEquals(60000, background.intervalMillis);
        // A FOREGROUND event uses foregroundIntervalMs and carries the first run time.
        assertEquals(5, foreground.intervalMillis);
        assertEquals(first, foreground.firstRunMillis);
    }

    @Test
    public void stateChangeTaskModes() throws Exception {
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.state = new Registry();
        Sink sink = sinkOn(locator.state);
        // Mode 0 publishes a StateChangeEvent with code 2 on the locator's state registry; the
        // check runs at the end, after drain().
        new StateChangeTask(0, null, true).run();
        SessionTimer timer = new SessionTimer(new StateTracker(new Registry()));
        locator.sessionTimer = timer;
        boolean[] ran = {false};
        // The cast gives the lambda a target type; this task should run on the main looper when
        // mode 1 starts a session.
        timer.queuedTasks.add((Runnable) () -> ran[0] = true);
        // Mode 1 with a snapshot copies its session count 3 and event count 4 into the timer and
        // marks this as the first launch.
        new StateChangeTask(1, new SessionSnapshot(3, 4), true).run();
        assertEquals(3, timer.sessionCount.get());
        assertEquals(4, timer.eventCount.get());
        assertTrue(timer.firstLaunch.get());
        // The queued tasks are posted to the main looper, so they only run after it is idled; the
        // queue is then empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertTrue(timer.queuedTasks.isEmpty());
        // Mode 1 with a null snapshot and false clears the first-launch flag.
        new StateChangeTask(1, null, false).run();
        assertFalse(timer.firstLaunch.get());
        drain();
        assertEquals(2, ((StateChangeEvent) sink.got.get(0)).code);
    }

    @Test
    public void foregroundTimeIsLogged() throws Exception {
        // Logging must be marked initialised, or logEvent drops the event, as the logEvent test
        // shows.
        EventLogger.initialized.set(true);
        // The time is logged as a "ForegroundTime" event, with the duration under the given key
        // and the screen name under "fl.current.screen".
        SessionTracker.logForegroundTime(5000, "fl.duration", "Main");
        drain();
        String line = logged("ForegroundTime");
        assertTrue(line, line.contains("fl.duration=5000") && line.contains("fl.current.screen=Main"));
    }

    /**
     * Writes a file in one of two layouts. With data it writes a short length, the bytes, then a
     * trailing short 0, which is the block layout. Without data it writes an int count followed by
     * UTF ids, which is the index layout.
     */
    void write(String name, byte[] data, String... ids) throws Exception {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(name)))) {
            if (data != null) {
                out.writeShort(data.length);
                out.write(data);
                out.writeShort(0);
            } else {
                out.writeInt(ids.length);
                for (String id : ids) {
                    out.writeUTF(id);
                }
            }
        }
    }

    @Test
    public void migrationMovesOldSenderFiles() throws Exception {
        // The main index lists one sender, s1, and s1's index lists blocks b1 and b2; b2 is empty.
        write(".FlurrySenderIndex.info.main", null, "s1");
        write(".FlurrySenderIndex.info.s1", null, "b1", "b2");
        write(".flurrydatasenderblock.b1", "abc".getBytes());
        write(".flurrydatasenderblock.b2", new byte[0]);
        SdkCore core = SdkCore.getInstance();
        SenderIndex index = new SenderIndex("main");
        // These assignments fill in the core singleton's dependencies that the dispatch task
        // reaches during migration.
        core.reporting.dataSender = new DataSender(index);
        LifecycleModule module = new LifecycleModule();
        module.tracker = new Registry();
        core.modules.lifecycle = module;
        core.fileQueue = new Registry();
        // Mode 1 migrates the files. The non-empty block b1 is read into the new store and its
        // file is removed. The empty block b2 is left as it was and no file is made for it under
        // the new prefix. The sender index is renamed to the new prefix and the main index is
        // deleted. The sender's block ids end up in index.indexes in their original order.
        new DispatchTask(null, null, new ArrayList(), 1).run();
        assertArrayEquals("abc".getBytes(), ((BinaryRecord) DataBlock.storeFor("b1").read()).body);
        assertFalse(file(".flurrydatasenderblock.b1").exists());
        assertTrue(file(".flurrydatasenderblock.b2").exists());
        assertFalse(file(".yflurrydatasenderblock.b2").exists());
        assertTrue(file(".YFlurrySenderIndex.info.s1").exists());
        assertFalse(file(".FlurrySenderIndex.info.s1").exists());
        assertFalse(file(".FlurrySenderIndex.info.main").exists());
        assertEquals(Arrays.asList("b1", "b2"), index.indexes.get("s1"));
    }

    @Test
    public void networkStateTaskModes() throws Exception {
        NetworkTracker tracker = new NetworkTracker();
        Sink sink = sinkOn(tracker);
        // Mode 0 registers the tracker's network callback with the system ConnectivityManager.
        new NetworkStateTask(tracker, 0).perform();
        assertTrue(shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().contains(tracker.networkCallback));
        new NetworkStateTask(tracker, 3).perform();
        new NetworkStateTask(tracker, 3).perform();
        new NetworkStateTask(tracker, 2).perform();
        tracker.forceUpdate = true;
        // The four update calls above, the last with forceUpdate set, yield three events in all,
        // and the flag is cleared once it has been used.
        new NetworkStateTask(tracker, 3).perform();
        assertFalse(tracker.forceUpdate);
        drain();
        assertEquals(3, sink.got.size());
        // The first event reports the tracker's current connected value.
        assertEquals(tracker.connected, ((NetworkStateEvent) sink.got.get(0)).connected);
    }

    @Test
    public void signalStrengthReportedOncePerHour() throws Exception {
        NetworkTracker tracker = new NetworkTracker();
        Sink sink = sinkOn(tracker);
        SignalStrengthListener listener = new SignalStrengthListener(tracker);
        SignalStrength first = new SignalStrength();
        // The first reading is stored and published; a second one arriving within the hour is
        // dropped, so tracker.signal keeps the first and only one event arrives.
        listener.onSignalStrengthsChanged(first);
        listener.onSignalStrengthsChanged(new SignalStrength());
        drain();
        assertSame(first, tracker.signal);
        assertEquals(1, sink.got.size());
        assertSame(first, ((NetworkStateEvent) sink.got.get(0)).signal);
    }
}
