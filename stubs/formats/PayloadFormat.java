// Stand-in for Firebase transport's payload Encoding (renamed formats.PayloadFormat): the name of an
// event payload's format.
package formats;

public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
