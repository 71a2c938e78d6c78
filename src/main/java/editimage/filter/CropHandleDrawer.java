/*
 * Holds the state for drawing a crop frame: several rectangles, a transform matrix, scale, angle
 * and a lock flag. The constructor sets up the stroke paint used for the outline and loads two
 * handle bitmaps into static fields that all instances share.
 */
package editimage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CropHandleDrawer {
    public float angle = 0.0f;
    public Bitmap bitmap;
    public RectF cropRect;
    public Rect sourceRect;
    public RectF displayRect;
    public RectF frameRect;
    public RectF handleRect;
    public Matrix matrix;
    public float scale;
    public boolean isLocked = false;
    public RectF rotateRect;
    public RectF touchRect;
    public static Bitmap cropHandleBitmap;
    public static Bitmap rotateHandleBitmap;
    
    public final Paint strokePaint = new Paint();

    public CropHandleDrawer(Context context) {
        // The frame is drawn as an opaque white, 8 px anti-aliased outline.
        this.strokePaint.setColor(Color.WHITE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(8.0f);
        // A bitmap is decoded only while its static field is null. The first instance therefore
        // loads each bitmap with its own context, and every later instance reuses the same
        // bitmaps.
        if (cropHandleBitmap == null) {
            cropHandleBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231068);
        }
        if (rotateHandleBitmap == null) {
            rotateHandleBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231154);
        }
    }
}
