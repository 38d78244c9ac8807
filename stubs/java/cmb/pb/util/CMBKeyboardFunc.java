// Stand-in for the bank's (China Merchants Bank) keyboard helper, part of the billing stand-in (no
// registry serves it). The real helper takes the bank page's keyboard addresses; here it takes no
// address, so every address goes on to the app's own check.
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    public CMBKeyboardFunc(Activity activity) {
    }

    /** True when the helper handled the address itself; here it never does. */
    public boolean HandleUrlCall(WebView view, String url) {
        return false;
    }
}
