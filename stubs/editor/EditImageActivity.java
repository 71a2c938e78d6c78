// Stand-in for the image editor's EditImageActivity: a plain host that opens the paint tool. The
// tools reach its mode, main image, bottom tool pager, banner flipper and the paint layer
// R.id.custom_paint_view over the image.
package editor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.paint.PaintEditFragment;
import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;
import tech.norrolor.install.apps.to.sd.R;

public class EditImageActivity extends FragmentActivity {
    public int mode;
    public ImageView mainImage;
    public ViewPager bottomGallery;
    public ViewFlipper bannerFlipper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Main banner and the tool banner; the paint tool is open, so the tool banner shows.
        bannerFlipper = new ViewFlipper(this);
        bannerFlipper.addView(new FrameLayout(this));
        bannerFlipper.addView(new FrameLayout(this));
        bannerFlipper.showNext();
        FrameLayout imageArea = new FrameLayout(this);
        mainImage = new ImageView(this);
        imageArea.addView(mainImage);
        CustomPaintView paintView = new CustomPaintView(this, null);
        paintView.setId(R.id.custom_paint_view);
        imageArea.addView(paintView);
        bottomGallery = new ViewPager(this);
        FrameLayout toolContainer = new FrameLayout(this);
        toolContainer.setId(View.generateViewId());
        root.addView(bannerFlipper);
        root.addView(imageArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bottomGallery);
        root.addView(toolContainer);
        setContentView(root);
        // 0 is the main menu; the paint tool is mode 1 until it goes back.
        mode = 1;
        getSupportFragmentManager().beginTransaction().add(toolContainer.getId(), new PaintEditFragment(), "paint").commit();
    }
}
