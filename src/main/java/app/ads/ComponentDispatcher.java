/*
 * Packs many small callbacks into one class, where kind picks the behaviour inside each interface
 * method. apply covers event-store work: a context query, cursor readers that return a count, a
 * flag, an id, contexts or joined blobs, two timeout errors, and JSON encoding of reports. create
 * supplies components for a container: executors, registrar-built services and a version
 * publisher. A kind value only has meaning for the method it is used with; kind 2, for example,
 * runs a query in apply but returns an executor in create.
 */
package app.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.appcompat.widget.c4_2;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.storage.StorageRegistrar;

import componentsupport.FactoryHook;
import componentsupport.LazyRef;
import componentsupport.RegistrarHook;
import contextbuild.ContextBuilder;
import executors.InlineExecutor;
import formats.PayloadFormat;
import jsonconfig.JsonEncoderHolder;
import jsonenc.JsonDataEncoder;
import pipeline.ComponentStage;
import priority.PriorityCodes;
import reportmodel.ReportPayload;
import reports.ReportSerializer;
import serial.EncoderContext;
import serial.ValueEncoder;
import signals.Signal;
import signals.SignalHandler;
import storage.EventDatabase;
import storage.Transform;
import sync.SyncFailureException;
import transport.DeliveryContext;
import versions.AgentPublisher;
import versions.LibraryVersionEntry;
import versions.VersionHook;
import versions.VersionRegistry;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentDispatcher implements Transform, ComponentStage, VersionHook, RegistrarHook, SignalHandler, ValueEncoder, FactoryHook {
    /**
     * Selects the branch in apply, encode and create. Values without a case fall to each method's
     * last branch.
     */
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // This is the result for kind 7 when the cursor is empty.
        boolean cond = false;
        switch (kind) {
            case 2: {
                // Lists each transport context that has at least one event, once each because of
                // distinct. The rows are read by a kind-6 dispatcher through
                // EventDatabase.readCursor.
                SQLiteDatabase db = (SQLiteDatabase) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor cursor = db.rawQuery(query, new String[0]);
                ComponentDispatcher reader = new ComponentDispatcher(6);
                return EventDatabase.readCursor(cursor, reader);
            }
            case 3: {
                // Kinds 3 and 5 never return. Each wraps the given cause in a SyncFailureException
                // with its own timeout message.
                Throwable cause = (Throwable) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                throw new SyncFailureException("Timed out while trying to open db.", cause);
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                Long fallback = 0L;
                // Returns the first column of the first row as a Long, or 0 when the cursor has no
                // row.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                } else {
                    return fallback;
                }
            }
            case 5: {
                Throwable cause = (Throwable) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                throw new SyncFailureException("Timed out while trying to acquire the lock.", cause);
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                ArrayList contexts = new ArrayList();
                // Columns are read by position: 1 is the backend name, 2 the priority code and 3
                // the Base64 extras, matching the SELECT in kind 2. Column 0, the id, is not used.
                while (cursor.moveToNext()) {
                    ContextBuilder builder = DeliveryContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column stays null instead of being decoded. Flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 7: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                int count = cursor.getCount();
                // Any row gives true; an empty cursor gives false.
                if (count <= 0) {
                    return cond;
                } else {
                    return true;
                }
            }
            case 8: {
                Cursor cursor = (Cursor) obj;
                // This moves the cursor, so a second call checks the row after it.
                return cursor.moveToNext();
            }
            case 9: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                ArrayList blobs = new ArrayList();
                int size = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    // The total is summed first so that the result array is allocated once, at its
                    // exact size.
                    size += blob.length;
                }

                // join all blobs into one array
                byte[] result = new byte[size];
                int i = 0;
                for (int j = 0; j < blobs.size(); ++j) {
                    byte[] chunk = (byte[]) blobs.get(j);
                    // Example: blobs of 3 and 5 bytes make an 8-byte result, with the second blob
                    // copied at offset 3.
                    System.arraycopy(chunk, 0, result, i, chunk.length);
                    i += chunk.length;
                }
                return result;
            }
            case 10: {
                Cursor cursor = (Cursor) obj;
                PayloadFormat format = EventDatabase.DEFAULT_FORMAT;
                // Works like kind 4 but returns null instead of 0 when there is no row, so a
                // missing row differs from a stored 0.
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                } else {
                    return null;
                }
            }
        }

        // Kinds without a case above, such as 0, 1 or 11, end here and JSON-encode a ReportPayload
        // to UTF-8 bytes.
        ReportPayload report = (ReportPayload) obj;
        ReportSerializer.INSTANCE.getClass();
        JsonDataEncoder encoder = JsonEncoderHolder.ENCODER;
        encoder.getClass();
        StringWriter sw = new StringWriter();
        try {
            encoder.write(report, sw);
        } catch (IOException ignored) {
        }
        // An IOException from write is dropped, and the bytes of whatever reached the writer are
        // returned.
        return sw.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final void handle(Signal error) {
    }

    @Override
    public final List collectComponents(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's getComponents result straight through.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void encode(Object obj, EncoderContext handler) {
        switch (kind) {
            case 27:
                androidx.activity.e_2.y(obj);
                throw null;
            default:
                androidx.activity.e_2.y(obj);
                throw null;
        }
    }

    @Override
    public final Object create(c4_2 container) {
        switch (kind) {
            case 0: {
                // Kinds 0 to 2 each read a different lazy holder on ExecutorsRegistrar and return
                // its ScheduledExecutorService.
                ScheduledExecutorService service = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                return service;
            }
            case 1: {
                ScheduledExecutorService service = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                return service;
            }
            case 2: {
                ScheduledExecutorService service = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                return service;
            }
            case 3: {
                LazyRef background = ExecutorsRegistrar.a;
                // Returns the shared InlineExecutor instance rather than a scheduled service.
                return InlineExecutor.INSTANCE;
            }
            case 4: {
                return FirebaseDynamicLinkRegistrar.a(container);
            }
            case 5: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            case 6: {
                // The set of LibraryVersionEntry values from the container is passed, together
                // with the registry, to the publisher.
                Set versions = container.l(LibraryVersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The registry is created lazily. The null check is repeated under the class lock,
                // so only the first thread to take the lock builds it, and later calls reuse
                // VersionRegistry.instance.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }

                AgentPublisher publisher = new AgentPublisher(versions, registry);
                return publisher;
            }
        }
        // Any other kind builds the storage component through StorageRegistrar.
        return StorageRegistrar.a(container);
    }
}
