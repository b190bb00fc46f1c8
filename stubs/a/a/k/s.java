// Stand-in for the support library's drawable helpers, known to this code only by their
// obfuscated names; no registry serves them under these names. Only the members the app calls.
package a.a.k;

import android.graphics.drawable.Drawable;

public class s {
    /** Returns the drawable ready to tint: mutated, so the tint does not reach other users. */
    public static Drawable i0(Drawable drawable) {
        return drawable.mutate();
    }

    /** Tints the drawable with the given colour. */
    public static void b0(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
