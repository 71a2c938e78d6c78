// Stand-in for the image editor's CustomPaintView: finger strokes are drawn into a bitmap layer
// (paintBit, drawn through paintCanvas) with the set width, colour and alpha, or cleared with the
// eraser width.
package iamutkarshtiwari.github.io.ananas.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomPaintView extends View {
    /** The paint layer and the canvas that draws into it. */
    public Bitmap paintBit;
    public Canvas paintCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color;
    private float width;
    private float strokeAlpha = 255;
    private float eraserWidth;
    private boolean eraser;
    private float lastX;
    private float lastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStrokeAlpha(float strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    public void setEraserStrokeWidth(float eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (paintBit == null && w > 0 && h > 0) {
            paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintBit);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paintBit != null) {
            canvas.drawBitmap(paintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (eraser) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setStrokeWidth(eraserWidth);
            } else {
                paint.setXfermode(null);
                paint.setColor(color);
                paint.setAlpha((int) strokeAlpha);
                paint.setStrokeWidth(width);
            }
            paintCanvas.drawPoint(x, y, paint);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            paintCanvas.drawLine(lastX, lastY, x, y, paint);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
