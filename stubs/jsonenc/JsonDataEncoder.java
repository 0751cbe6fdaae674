// Stand-in for Firebase encoders' JSON data encoder (renamed jsonenc.JsonDataEncoder): writes a report
// as one JSON object, using the framework's org.json.
package jsonenc;

import org.json.JSONObject;

import reportmodel.ReportPayload;

import java.io.IOException;
import java.io.Writer;

public final class JsonDataEncoder {
    public void write(ReportPayload report, Writer writer) throws IOException {
        writer.write(new JSONObject(report.values).toString());
        writer.flush();
    }
}
