/*
 * Robolectric tests for library internals bundled with the app: AppMeasurementImpl over the n3_2
 * service, ForwardingAnalytics, ComponentDispatcher, ProductSortTask and the EventDatabase store.
 * Each test instance opens its own EventDatabase and keeps its SQLiteDatabase handle; fill() seeds
 * three transport contexts and three events, and read() runs a raw query and hands the cursor to a
 * dispatcher of a chosen kind. ComponentDispatcher and ProductSortTask each pick their behaviour
 * from an integer kind passed to the constructor, so each test pairs a kind with the input that
 * kind accepts. The store is closed after every test so no database stays open between tests.
 */
package com.solnerix.contents.foodstorage;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.widget.c4_2;

import app.ads.*;
import app.analytics.*;

import b5.*;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.storage.StorageRegistrar;

import executors.InlineExecutor;
import reportmodel.ReportPayload;
import signals.Signal;
import signals.SignalHandler;
import storage.EventDatabase;
import sync.SyncFailureException;
import transport.DeliveryContext;
import upload.UploadCoordinator;
import versions.AgentPublisher;
import versions.LibraryVersionEntry;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
    private final n3_2 service = new n3_2();
    private final AppMeasurementImpl impl = new AppMeasurementImpl(service);
    private final EventDatabase store = new EventDatabase(RuntimeEnvironment.getApplication(), null);
    /**
     * Shared by fill(), read() and query(), so tests can seed and inspect rows with plain SQL.
     */
    private final SQLiteDatabase db = store.getDatabase();

    @After
    public void close() {
        store.close();
    }

    private void fill() {
        // Three contexts with priorities 2, 0 and 1; only cct has stored extras, and no event
        // refers to old.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'eA=='), (2, 'log', 0, NULL), (3, 'old', 1, NULL)");
        // Events 10 and 12 belong to context 1 and event 11 belongs to context 2.
        db.execSQL("INSERT INTO events VALUES (10, 1), (11, 2), (12, 1)");
    }

    private Object read(int kind, String sql) {
        // readCursor applies a dispatcher of this kind to the cursor; the kind decides whether a
        // count, a flag, a first value or joined bytes come back.
        return EventDatabase.readCursor(db.rawQuery(sql, null), new ComponentDispatcher(kind));
    }

    /** Each measurement call reads or writes the service. */
    @Test
    public void measurementCallsReachTheService() {
        // h returns null until service.I.w is set on the next line.
        assertNull(impl.h());
        service.I.w = new k4_2("MainClass", "Main");
        // The k4_2 built above supplies both names: h returns its second argument and k its first.
        assertEquals("Main", impl.h());
        assertEquals("MainClass", impl.k());
        assertEquals(service.J.A.get(), impl.d());
        assertEquals(impl.d(), impl.j());
        // Two calls in a row must return strictly increasing values.
        assertTrue(impl.e() < impl.e());
        impl.i0("unit");
        // Moving the shadow clock between i0 and j0 makes the recorded gap for unit exactly 1500
        // ms in exposedMs.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        impl.j0("unit");
        assertEquals(Long.valueOf(1500), service.i().exposedMs.get("unit"));
        Bundle params = new Bundle();
        params.putInt("n", 3);
        // k0 and o0 append to service.J.events in call order; the second entry's params still
        // carry n = 3 from the same Bundle.
        impl.k0("app", "first", params);
        impl.o0("app", "second", params);
        assertEquals("first", service.J.events.get(0).getString("name"));
        assertEquals(3, service.J.events.get(1).getBundle("params").getInt("n"));
        impl.n0(params);
        assertEquals(3, service.J.consent.getInt("n"));
        assertEquals(25, impl.t("app"));
    }

    /** Off the main thread the worker fetches properties, leaving out null values. */
    @Test
    public void propertiesFetchedOnTheWorker() throws Exception {
        fillProperties();
        AtomicReference<Object[]> got = new AtomicReference<>();
        // The calls run on a new thread because calls from the main thread are refused; both
        // results land in one array before join returns.
        Thread caller = new Thread(() -> got.set(new Object[]{impl.l0("app", "ab"), impl.m0("app", null, false)}));
        caller.start();
        caller.join();
        // Only abc, of the two conditional properties, starts with the ab argument.
        List<Bundle> conditional = (List<Bundle>) got.get()[0];
        assertEquals(1, conditional.size());
        assertEquals("abc", conditional.get(0).getString("name"));
        // The unset property has a null value and is left out, leaving only kept.
        assertEquals(Collections.singletonMap("kept", "v"), new HashMap<>((Map) got.get()[1]));
    }

    /** Fetches from the main thread and from the worker itself are refused with empty results. */
    @Test
    public void propertiesRefusedOnMainAndWorkerThreads() {
        fillProperties();
        // Under Robolectric the test thread is the main looper thread, so both calls return empty
        // collections.
        assertTrue(impl.l0("app", null).isEmpty());
        assertTrue(impl.m0("app", null, false).isEmpty());
        AtomicReference<Object> got = new AtomicReference<>();
        // The runnable makes the second pair of calls, stores both results in got and notifies on
        // got under its lock; got is also the first argument.
        service.D.p(got, 5000, "test", () -> {
            synchronized (got) {
                got.set(Arrays.asList(impl.l0("app", null), impl.m0("app", null, false)));
                got.notifyAll();
            }
        });
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.emptyMap()), got.get());
    }

    /**
     * Seeds two conditional properties, abc and xyz, from origin app, and two user properties, one
     * of them with a null value.
     */
    private void fillProperties() {
        for (String name : new String[]{"abc", "xyz"}) {
            Bundle property = new Bundle();
            property.putString("origin", "app");
            property.putString("name", name);
            service.J.conditionalUserProperties.add(property);
        }
        service.J.userProperties.add(new j5_2("kept", "app", "v"));
        service.J.userProperties.add(new j5_2("unset", "app", null));
    }

    /** Every call and its arguments reach the delegate; its answer comes back. */
    @Test
    public void forwardingPassesEveryCall() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The proxy records each call as its name plus argument list and returns a canned value by
        // return type: 7L, 9, null, the method name, an empty list, and an empty map otherwise.
        h4_2 delegate = (h4_2) Proxy.newProxyInstance(h4_2.class.getClassLoader(), new Class[]{h4_2.class},
                (proxy, method, args) -> {
                    seen.add(Arrays.asList(method.getName(), args == null ? null : Arrays.asList(args)));
                    Class<?> type = method.getReturnType();
                    return type == long.class ? 7L : type == int.class ? 9 : type == void.class ? null
                            : type == String.class ? method.getName() : type == List.class ? new ArrayList<>() : new HashMap<>();
                });
        ForwardingAnalytics forwarding = new ForwardingAnalytics(delegate);
        for (Method method : h4_2.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < args.length; i++) {
                // Parameters that are neither boolean nor Bundle get distinct strings s0, s1 and
                // so on, so swapped arguments would show up.
                args[i] = types[i] == boolean.class ? Boolean.TRUE : types[i] == Bundle.class ? new Bundle() : "s" + i;
            }
            seen.clear();
            // The same args array goes to both calls, so any Bundle argument is the same instance
            // and compares equal in the recorded lists.
            Object expected = method.invoke(delegate, args);
            Object forwarded = method.invoke(forwarding, args);
            // seen holds the direct call first and the forwarded call second; names and arguments
            // must match, and the two return values must be equal.
            assertEquals(method.getName(), seen.get(0), seen.get(1));
            assertEquals(method.getName(), expected, forwarded);
        }
    }

    /** Kinds 2-10 read the event store; other kinds write JSON. */
    @Test
    public void dispatcherReadsTheEventStore() {
        fill();
        Map<String, DeliveryContext> contexts = new HashMap<>();
        // Kind 2 returns the contexts as DeliveryContext objects, keyed here by backend name.
        for (Object c : (List<?>) new ComponentDispatcher(2).apply(db)) {
            contexts.put(((DeliveryContext) c).backendName, (DeliveryContext) c);
        }
        // old, the context no event refers to, is not among them.
        assertEquals(new HashSet<>(Arrays.asList("cct", "log")), contexts.keySet());
        assertEquals("HIGHEST", contexts.get("cct").priority.name());
        // The extras stored for cct come back as the bytes of x; log has none.
        assertArrayEquals("x".getBytes(), contexts.get("cct").extras);
        assertNull(contexts.get("log").extras);
        // Matches no rows; it is used to check each kind's empty case.
        String none = "SELECT _id FROM events WHERE 0";
        // Kind 4 gives the long in the first column and 0 when there are no rows; kind 10 gives
        // the same long but null when there are no rows.
        assertEquals(3L, read(4, "SELECT count(*) FROM events"));
        assertEquals(0L, read(4, none));
        assertEquals(10L, read(10, "SELECT min(_id) FROM events"));
        assertNull(read(10, none));
        // Kinds 7 and 8 report whether any row exists.
        assertEquals(true, read(7, "SELECT _id FROM events"));
        assertEquals(false, read(7, none));
        assertEquals(true, read(8, "SELECT 1"));
        assertEquals(false, read(8, none));
        // Kind 9 joins the blobs of all rows in order: 01 02 03 and then 04 05.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, (byte[]) read(9, "SELECT x'010203' UNION ALL SELECT x'0405'"));
        // Kind 0 writes the payload's map as JSON bytes; read as UTF-8, é is kept as a character,
        // not escaped.
        byte[] json = (byte[]) new ComponentDispatcher(0).apply(new ReportPayload(Collections.singletonMap("name", "é")));
        assertEquals("{\"name\":\"é\"}", new String(json, StandardCharsets.UTF_8));
    }

    /** Kinds 3 and 5 raise SyncFailureException carrying the cause. */
    @Test
    public void dispatcherTimeoutsRaiseWithCause() {
        for (int kind : new int[]{3, 5}) {
            Throwable cause = new RuntimeException();
            // getCause returns the very object passed in.
            SyncFailureException e = assertThrows(SyncFailureException.class, () -> new ComponentDispatcher(kind).apply(cause));
            assertSame(cause, e.getCause());
        }
    }

    /** Components come from the registrar; create builds each kind. */
    @Test
    public void dispatcherBuildsComponents() {
        List<Object> components = new ArrayList<>();
        // collectComponents returns exactly the list the supplier gives.
        assertSame(components, new ComponentDispatcher(0).collectComponents(() -> components));
        c4_2 container = new c4_2(Collections.singletonList(new LibraryVersionEntry("fire", "1.0")));
        // Kinds 0, 1 and 2 return the values held in ExecutorsRegistrar.a, c and b in that order,
        // and kind 3 returns the single InlineExecutor.
        assertSame(ExecutorsRegistrar.a.get(), new ComponentDispatcher(0).create(container));
        assertSame(ExecutorsRegistrar.c.get(), new ComponentDispatcher(1).create(container));
        assertSame(ExecutorsRegistrar.b.get(), new ComponentDispatcher(2).create(container));
        assertSame(InlineExecutor.INSTANCE, new ComponentDispatcher(3).create(container));
        // Kinds 5 and 7 build registrars that keep the container passed in.
        assertSame(container, ((FirebaseInstallationsRegistrar) new ComponentDispatcher(5).create(container)).container);
        assertSame(container, ((StorageRegistrar) new ComponentDispatcher(7).create(container)).container);
        // Two kind-6 publishers share one registry; the user agent joins the entry's name and
        // version with a slash, giving fire/1.0.
        AgentPublisher first = (AgentPublisher) new ComponentDispatcher(6).create(container);
        AgentPublisher second = (AgentPublisher) new ComponentDispatcher(6).create(container);
        assertSame(first.registry, second.registry);
        assertEquals("fire/1.0", first.getUserAgent());
    }

    /** Kind 1 deletes the listed events; other kinds record one dropped entry per pair. */
    @Test
    public void guardedWorkDeletesAndRecords() {
        fill();
        UploadCoordinator coordinator = new UploadCoordinator(store, store);
        // An empty id list deletes nothing, so all three events remain.
        new ProductSortTask(1, coordinator, Collections.emptyList()).perform();
        assertEquals("10,11,12", query("group_concat(_id) FROM events"));
        // Only the listed ids 10 and 12 are removed, leaving 11.
        new ProductSortTask(1, coordinator, Arrays.asList(10L, 12L)).perform();
        assertEquals("11", query("group_concat(_id) FROM events"));
        // LinkedHashMap keeps a before b, so the dropped rows are written, and then joined, in
        // that order.
        Map<String, Integer> drops = new LinkedHashMap<>();
        drops.put("a", 4);
        drops.put("b", 1);
        // Kind 0 writes one dropped_events row per map entry, with reason INVALID_PAYLOD and that
        // entry's count.
        new ProductSortTask(0, coordinator, drops).perform();
        assertEquals("a INVALID_PAYLOD 4,b INVALID_PAYLOD 1",
                query("group_concat(log_source || ' ' || reason || ' ' || events_dropped_count) FROM dropped_events"));
    }

    private String query(String sql) {
        // Prefixes SELECT and returns the first row's single value as a string.
        return DatabaseUtils.stringForQuery(db, "SELECT " + sql, null);
    }

    /** As a signal handler the task forwards the signal to both handlers, first then second. */
    @Test
    public void signalForwardedToBothInOrder() {
        Signal signal = new Signal();
        List<Object> seen = new ArrayList<>();
        // The second handler wraps the signal in a list, so the recorded entries show which
        // handler ran first.
        new ProductSortTask(0, (SignalHandler) seen::add, (SignalHandler) s -> seen.add(Arrays.asList(s))).handle(signal);
        assertEquals(Arrays.asList(signal, Arrays.asList(signal)), seen);
    }
}
