// Stand-in for Firebase's report serializer singleton (renamed reports.ReportSerializer); the project
// uses only its instance.
package reports;

public final class ReportSerializer {
    public static final ReportSerializer INSTANCE = new ReportSerializer();

    private ReportSerializer() {
    }
}
