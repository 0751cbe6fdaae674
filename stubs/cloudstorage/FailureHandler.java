// Stand-in for Firebase Storage's download failure listener: fails the result with the task's error.
package cloudstorage;

import f5.j_2;

public final class FailureHandler implements TaskListener {
    private final j_2 result;

    public FailureHandler(j_2 result) {
        this.result = result;
    }

    @Override
    public void onEvent(StreamTask task) {
        result.trySetException(task.error);
    }
}
