// Stand-in for Play services' OssLicensesMenuActivity: a plain activity that shows its "title" extra
// as its title.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows no license list, unlike the Play services activity.
 */
public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
    }
}
