package androidx.lifecycle;

/**
 * The saved-state view model that SavedStateHandlesVmProvider fetches for an owner; one instance per
 * owner.
 */
public final class SavedStateHandlesVM {
}
