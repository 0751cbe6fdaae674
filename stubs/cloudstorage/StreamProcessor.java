// Stand-in for Firebase Storage's byte-collecting stream processor: reads the whole download and
// completes the result with its bytes.
package cloudstorage;

import java.io.IOException;
import java.io.InputStream;

import f5.j_2;

public final class StreamProcessor {
    private final j_2 result;

    public StreamProcessor(j_2 result) {
        this.result = result;
    }

    void process(InputStream in) throws IOException {
        result.trySetResult(in.readAllBytes());
    }
}
