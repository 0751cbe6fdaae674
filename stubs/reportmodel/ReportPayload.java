// Stand-in for a Firebase report model (renamed reportmodel.ReportPayload): named values, in order.
package reportmodel;

import java.util.Map;

public final class ReportPayload {
    public final Map<String, Object> values;

    public ReportPayload(Map<String, Object> values) {
        this.values = values;
    }
}
