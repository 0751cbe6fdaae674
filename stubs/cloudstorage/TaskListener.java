// Stand-in for Firebase Storage's task listener type.
package cloudstorage;

public interface TaskListener {
    void onEvent(StreamTask task);
}
