// Stand-in for Firebase transport's dropped-event reason (renamed metrics.DropReason); spelled as its
// caller spells it.
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
