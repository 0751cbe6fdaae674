// Stand-in for Firebase Storage's download success listener: the processor has completed the result,
// or the download ended without bytes and the result fails.
package cloudstorage;

import java.io.IOException;

import f5.j_2;

public final class SuccessHandler implements TaskListener {
    private final j_2 result;

    public SuccessHandler(j_2 result) {
        this.result = result;
    }

    @Override
    public void onEvent(StreamTask task) {
        result.trySetException(new IOException("The download ended without data."));
    }
}
