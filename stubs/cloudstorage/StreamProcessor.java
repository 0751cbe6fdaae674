// Stand-in for Firebase Storage's byte-collecting stream processor: reads the whole download and
// completes the result with its bytes.
package cloudstorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import f5.j_2;

public final class StreamProcessor {
    private final j_2 result;

    public StreamProcessor(j_2 result) {
        this.result = result;
    }

    void process(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        result.trySetResult(out.toByteArray());
    }
}
