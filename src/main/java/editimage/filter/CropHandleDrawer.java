package editimage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Holds the paint, geometry and handle bitmaps used to draw the crop frame.
 */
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
    /**
     * Both handle bitmaps are static, so every instance shares them.
     */
    public static Bitmap cropHandleBitmap;
    public static Bitmap rotateHandleBitmap;
    
    public final Paint strokePaint = new Paint();

    public CropHandleDrawer(Context context) {
        new Paint();
        // -1 is opaque white; the frame is drawn as an 8 px anti-aliased outline.
        this.strokePaint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(8.0f);
        Paint paint = new Paint();
        paint.setColor(-65536);
        paint.setAlpha(120);
        Paint paint2 = new Paint();
        paint2.setColor(-16711936);
        paint2.setAlpha(120);
        // Each bitmap is decoded only while it is still null, so later instances reuse the first
        // decode.
        if (cropHandleBitmap == null) {
            cropHandleBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231068);
        }
        if (rotateHandleBitmap == null) {
            rotateHandleBitmap = BitmapFactory.decodeResource(context.getResources(), 2131231154);
        }
    }
}
