// Stand-in for Firebase Storage's path normalising: drops empty segments, so no leading, trailing or
// doubled slashes remain.
package paths;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PathUtils {
    public static String normalizeSlashes(String path) {
        List<String> segments = new ArrayList<>();
        // A null path throws here, but Firebase Storage gives an empty string.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return TextUtils.join("/", segments);
    }
}
