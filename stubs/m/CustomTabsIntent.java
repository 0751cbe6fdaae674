// Stand-in for AndroidX Browser's custom-tabs intent: z opens the uri in a browser with ACTION_VIEW.
package m;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    /**
     * Sends a plain view intent, without the custom-tabs extras AndroidX adds.
     */
    public void z(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
