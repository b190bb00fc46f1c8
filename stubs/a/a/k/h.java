// Stand-in for the support library's activity base class, known to this code only by its
// obfuscated name; no registry serves it under this name. It hands everything on to Activity.
package a.a.k;

import android.app.Activity;

public class h extends Activity {
}
