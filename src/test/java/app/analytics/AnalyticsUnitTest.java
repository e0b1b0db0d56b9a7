/*
 * Covers the analytics parts that run on the plain JVM without Robolectric. It checks the keys and
 * value clamping of JSON events and the byte round trips of several codecs. It also checks keyed
 * task tracking in the executors, referrer and attribution parsing, language codes and file moves.
 * The roundTrip helper encodes into memory and decodes the same bytes, so any difference between
 * the two halves of a codec shows up.
 */
package app.analytics;

import static org.junit.Assert.*;

import app.codec.PayloadCodec;
import influence.AttributionType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnalyticsUnitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static Object roundTrip(Codec codec, Object value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        codec.encode(out, value);
        return codec.decode(new ByteArrayInputStream(out.toByteArray()));
    }

    static Utf8Record record(String value) {
        Utf8Record record = new Utf8Record();
        record.value = value;
        return record;
    }

    @Test
    public void eventsWriteTheirKeys() throws Exception {
        // The current state 2 is written as is, while a negative previous state of -5 comes out as
        // -1.
        JSONObject state = new AppStateEvent(-5, 2).toJson();
        assertEquals(2, state.getInt("fl.app.current.state"));
        assertEquals(-1, state.getInt("fl.app.previous.state"));
        // Kind 1 writes the orientation key and turns -3 into 0; kind 0 writes the error count key
        // with -3 unchanged.
        assertEquals(0, new SessionProperty(-3, 1).toJson().getInt("fl.app.orientation"));
        assertEquals(-3, new SessionProperty(-3, 0).toJson().getInt("fl.error.count"));
    }

    @Test
    public void sessionPropertiesKinds() throws Exception {
        Map inner = new HashMap();
        inner.put("v", 1);
        Map outer = new HashMap();
        outer.put("p", inner);
        // Kind 0 nests the whole map under the session property key, while kind 1 writes the map's
        // entries directly under the device properties key.
        assertEquals(1, new SessionPropertiesEvent(outer, 0).toJson().getJSONObject("fl.session.property").getJSONObject("p").getInt("v"));
        assertEquals(1, new SessionPropertiesEvent(inner, 1).toJson().getJSONObject("fl.device.properties").getInt("v"));
        Map refs = new HashMap();
        refs.put("a", Arrays.asList("", null, "x"));
        refs.put("b", Arrays.asList(""));
        // Kind 2 drops empty and null strings from each list, so "a" keeps only "x". It drops a
        // key such as "b" whose list ends up empty.
        JSONObject map = new SessionPropertiesEvent(refs, 2).toJson().getJSONObject("fl.referrer.map");
        assertEquals("[\"x\"]", map.getJSONArray("a").toString());
        assertFalse(map.has("b"));
        refs.remove("a");
        // When no key survives, the referrer map key is left out entirely rather than written as
        // an empty object.
        assertFalse(new SessionPropertiesEvent(refs, 2).toJson().has("fl.referrer.map"));
        assertFalse(new SessionPropertiesEvent((String) null).toJson().has("fl.timezone.value"));
        assertEquals("UTC", new SessionPropertiesEvent("UTC").toJson().getString("fl.timezone.value"));
    }

    @Test
    public void countedListCodecRoundTrips() throws Exception {
        // Factory 0 with kind 1 gives a codec that writes a count followed by each record.
        Codec codec = new SerializerFactory(0).create(1);
        List back = (List) roundTrip(codec, Arrays.asList(record("a"), record("b")));
        assertEquals(2, back.size());
        assertEquals("b", ((Utf8Record) back.get(1)).value);
        // Encoding null gives the empty list on decode.
        assertEquals(Collections.emptyList(), roundTrip(codec, null));
        try {
            // A null element makes encoding fail with an IOException, which this test requires.
            roundTrip(codec, Arrays.asList(record("a"), null));
            fail();
        } catch (IOException expected) {
        }
        byte[] payload = {1, 2, 3};
        assertArrayEquals(payload, (byte[]) roundTrip(new CompressedListCodec(new PayloadCodec()), payload));
    }

    @Test
    public void callbackHandlerCodecKinds() throws Exception {
        // Codec kind 1 carries a BinaryRecord's tag, flag, body and head; a null head decodes as
        // null, not as an empty array.
        BinaryRecord back = (BinaryRecord) roundTrip(new MultiCallbackHandler(1), new BinaryRecord(7, true, new byte[] {4, 5}, null));
        assertEquals(7, back.tag);
        assertTrue(back.flag);
        assertArrayEquals(new byte[] {4, 5}, back.body);
        assertNull(back.head);
        // A stream that hands over one byte a read still gives the whole record.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new MultiCallbackHandler(1).encode(out, new BinaryRecord(9, false, new byte[] {1, 2, 3}, new byte[] {6, 7}));
        BinaryRecord slow = (BinaryRecord) new MultiCallbackHandler(1).decode(new ByteArrayInputStream(out.toByteArray()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 1));
            }
        });
        assertEquals(9, slow.tag);
        assertArrayEquals(new byte[] {1, 2, 3}, slow.body);
        assertArrayEquals(new byte[] {6, 7}, slow.head);
        // Codec kind 2 round-trips a plain string.
        assertEquals("hello", roundTrip(new MultiCallbackHandler(2), "hello"));
    }

    @Test
    public void executorsAndKeyedTasks() throws Exception {
        // The core pool has at most one thread, so its tasks run one at a time in submission
        // order.
        assertNotSame(ExecutorRegistry.getExecutor(ExecutorType.CORE), ExecutorRegistry.getExecutor(ExecutorType.PUBLIC_API));
        assertEquals(1, ExecutorRegistry.getExecutor(ExecutorType.CORE).pool.getMaximumPoolSize());
        // The empty braces make an anonymous subclass, so the test can construct it directly with
        // a unit and a priority queue.
        KeyedExecutor executor = new KeyedExecutor(TimeUnit.SECONDS, new PriorityBlockingQueue()) {
        };
        DataSender key = new DataSender(null);
        SubmittedTask a = new SubmittedTask() {
            public void run() {
            }
        };
        SubmittedTask b = new SubmittedTask() {
            public void run() {
            }
        };
        executor.addTask(key, a);
        // Tasks under one key are listed in the order they were added.
        executor.addTask(key, b);
        assertEquals(Arrays.asList(a, b), executor.taskLists.byKey.get(key));
        // cancel removes the task both from its key's list and from the task-to-key map, leaving
        // only b.
        executor.cancel(a);
        assertEquals(Arrays.asList(b), executor.taskLists.byKey.get(key));
        assertEquals(Collections.singletonMap(b, key), executor.taskKeys);
        // Removing the last task under a key drops the key itself, so both maps end up empty.
        executor.removeTask(key, b);
        assertTrue(executor.taskLists.byKey.isEmpty() && executor.taskKeys.isEmpty());
        // A submitted task leaves both maps once it has run.
        executor.submit(key, a);
        // Shutting down and waiting for termination makes sure the submitted task has finished
        // before the maps are checked.
        executor.executor.shutdown();
        assertTrue(executor.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(executor.taskLists.byKey.isEmpty() && executor.taskKeys.isEmpty());
        FutureTaskBase[] done = new FutureTaskBase[1];
        // Running the tracked task passes the task itself to the completion consumer given as the
        // second argument.
        TrackedFutureTask task = new TrackedFutureTask(new TaskRunner() {
        }, t -> done[0] = t, () -> { });
        task.run();
        assertSame(task, done[0]);
    }

    @Test
    public void referrerAttributionAndLanguage() {
        // The bare "x" has no "=" and is dropped, so three keys remain; the repeated key k
        // collects both values in order.
        Map referrer = MultiCallbackHandler.parseReferrer("utm_source=a&utm_medium=b&x&k=1&k=2");
        assertEquals(3, referrer.size());
        assertEquals(Arrays.asList("a"), referrer.get("utm_source"));
        assertEquals(Arrays.asList("1", "2"), referrer.get("k"));
        AttributionType first = AttributionType.values()[0];
        // Names are matched against the lowercased attribution name; unknown or null input gives
        // UNATTRIBUTED.
        assertSame(first, MultiCallbackHandler.findAttribution(first.name().toLowerCase(Locale.ROOT)));
        assertSame(AttributionType.UNATTRIBUTED, MultiCallbackHandler.findAttribution("nope"));
        assertSame(AttributionType.UNATTRIBUTED, MultiCallbackHandler.findAttribution(null));
        // The default locale is JVM-wide, so it is restored in finally to keep other tests
        // unaffected.
        Locale saved = Locale.getDefault();
        try {
            MultiCallbackHandler handler = new MultiCallbackHandler(0);
            Locale.setDefault(new Locale("iw"));
            // The legacy codes "iw" and "in" come out as "he" and "id", and a locale with a
            // country is written as language-country.
            assertEquals("he", handler.getLanguage());
            Locale.setDefault(new Locale("in"));
            assertEquals("id", handler.getLanguage());
            Locale.setDefault(new Locale("zh", "TW"));
            assertEquals("zh-TW", handler.getLanguage());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void copyFileMovesIntoNewFolder() throws Exception {
        File dir = tmp.getRoot();
        Files.writeString(new File(dir, "a").toPath(), "data");
        // The copy creates the missing folders x/y and removes the source, so it works as a move.
        MultiTypeCodec.copyFile(new FileLocation(dir.getPath(), "a"), new FileLocation(dir + "/x/y", "b"));
        assertFalse(new File(dir, "a").exists());
        assertEquals("data", Files.readString(new File(dir, "x/y/b").toPath()));
        // A target with an empty name does nothing, and the source stays in place.
        MultiTypeCodec.copyFile(new FileLocation(dir + "/x/y", "b"), new FileLocation(dir.getPath(), ""));
        assertTrue(new File(dir, "x/y/b").exists());
    }
}
