/*
 * Reads the bytes as UTF-8 lines. Each line with at least four tab fields is appended to the
 * owner's four lists and becomes a ContentsButton in scrollVertical's inner layout, its label
 * clickable through a ListItemClickListener.
 */
package handlers;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ads.BillingActivity;
import app.ads.ListItemClickListener;
import cloudstorage.BytesListener;

import com.solnerix.contents.foodstorage.R;
import com.solnerix.crispylib.ContentsButton;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Kind 1 takes the downloaded content list: one entry a line, with four tab-separated fields
 * (Korean name, Korean link, English name, English link). Each entry fills the owner's lists and
 * gets a ContentsButton in the main scroll area, named and linked in the device's language.
 */
public final class ResultAdapter implements BytesListener {
    public final int kind;
    public final Object owner;

    public ResultAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBytes(byte[] bytes) {
        BillingActivity owner = (BillingActivity) this.owner;
        Activity activity = owner.getActivity();
        // Only the exact language code ko counts as Korean; every other locale gets the English
        // name.
        boolean korean = "ko".equals(Locale.getDefault().getLanguage());
        LinearLayout list = (LinearLayout) ((ScrollView) activity.findViewById(R.id.scrollVertical)).getChildAt(0);
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\r?\n")) {
            String[] fields = line.split("\t");
            // split drops trailing empty strings, so a blank line, or one ending in an empty link
            // field, has under four parts and is skipped. Fields past the fourth are ignored.
            if (fields.length < 4) {
                continue;
            }
            owner.nameListKor.add(fields[0]);
            owner.siteListKor.add(fields[1]);
            owner.nameListEng.add(fields[2]);
            owner.siteListEng.add(fields[3]);
            ContentsButton button = new ContentsButton(activity, null);
            TextView label = (TextView) button.getChildAt(0);
            label.setText(korean ? fields[0] : fields[2]);
            // size() - 1 after the adds is this entry's index in all four lists, for example 2 for
            // the third kept line.
            label.setOnClickListener(new ListItemClickListener(owner, owner.nameListKor.size() - 1, korean ? 4 : 5));
            list.addView(button);
        }
    }
}
