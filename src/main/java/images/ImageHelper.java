/*
 * Loads the drawable through Resources.getDrawable without a theme and sets it on the view,
 * replacing any image it showed.
 */
package images;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an image view.
 */
public final class ImageHelper {

    public static void setDrawable(Context context, int drawable, ImageView imageView) {
        imageView.setImageDrawable(context.getResources().getDrawable(drawable));
    }
}
