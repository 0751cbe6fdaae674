package androidx.lifecycle;

/** The saved-state view model that l0_2 fetches for an owner; one instance per owner. */
public final class n0_2 {
}
