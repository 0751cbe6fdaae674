// Stand-in for Firebase transport's priority and its int mapping (renamed priority.PriorityCodes):
// the stored code is the ordinal.
package priority;

public enum PriorityCodes {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityCodes fromValue(int value) {
        PriorityCodes[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown priority code " + value);
        }
        return all[value];
    }
}
