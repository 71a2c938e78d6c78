/*
 * Serves two roles from two untyped fields: as a text style listener it reads them as a
 * StringSplitter and one of its sticker views, and as an r80.a_2 callback it passes them as
 * x8_2.a_2 and wf1 to kn.Z.
 */
package app.media;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.wf1;
import com.yandex.mobile.ads.impl.x8_2;

import listeners.TextStyleListener;

import stickers.StringSplitter;

import tech.norrolor.install.apps.to.sd.R;

public final class StickerTextUpdater implements r80.a_2, TextStyleListener {

    public final Object owner;
    public final Object view;

    public StickerTextUpdater(Object owner, Object view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onTextStyleChanged(int color, String text) {
        StringSplitter splitter = (StringSplitter) this.owner;
        View stickerView = (View) this.view;
        TextView textView = (TextView) stickerView.findViewById(R.id.text_sticker_tv);
        // Updates apply only if the text child exists, the view is still in the splitter's list
        // and the text is non-empty; empty text leaves the color unchanged too.
        if (textView != null && splitter.stickerViews.contains(stickerView) && !TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setTextColor(color);
            // Hands the view's current params back so the window manager lays the view out again.
            splitter.windowManager.updateViewLayout(stickerView, stickerView.getLayoutParams());
            int indexOf = splitter.stickerViews.indexOf(stickerView);
            if (indexOf > -1) {
                splitter.stickerViews.set(indexOf, stickerView);
            }
        }
    }

    @Override
    public final void invoke(Object object) {
        kn.Z((x8_2.a_2) this.owner, (wf1) this.view, (x8_2) object);
    }
}
