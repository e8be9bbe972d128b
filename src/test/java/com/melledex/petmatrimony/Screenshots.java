/*
 * Renders an activity's window to a PNG file. The laid-out decor view is drawn onto a bitmap of
 * its own size, missing parent directories are created, and the image is written at full quality.
 */
package com.melledex.petmatrimony;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Draws an activity's decor view into a Bitmap (Robolectric native graphics) and writes a PNG. */
public final class Screenshots {
    private Screenshots() {}

    public static File save(Activity activity, File out) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
