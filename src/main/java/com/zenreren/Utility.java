/*
 * Turns a Drawable into a PNG image and returns it as a single line of Base64 text.
 */
package com.zenreren;

import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Utility {
  public static String convert(Drawable drawable) {
    // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1, and
    // createBitmap throws for sizes below 1.
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    drawable.draw(new Canvas(bitmap));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    // NO_WRAP leaves out line breaks, so the string stays on one line.
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
  }
}
