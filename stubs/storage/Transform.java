// Stand-in for Firebase transport's event-store function type (renamed storage.Transform).
package storage;

public interface Transform {
    Object apply(Object input);
}
