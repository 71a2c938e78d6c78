/*
 * Wires the about screen for ButterKnife: the constructor looks up the toolbar, the version text
 * and the back view in the given root view, casts each to its expected type, and sends taps on the
 * back view to onViewClicked. unbind later removes that listener.
 */
package tech.norrolor.install.apps.to.sd.App.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import tech.norrolor.install.apps.to.sd.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
   public AboutUsActivity_ViewBinding(final AboutUsActivity activity, View view) {
      activity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
      activity.txtVersion = Utils.castView(Utils.findRequiredView(view, R.id.txt_version, "field 'txtVersion'"), R.id.txt_version, "field 'txtVersion'", AppCompatTextView.class);
      // Kept in a field so unbind can clear the listener. The description string names the handler
      // method, so the error raised for a missing id says which binding needed it.
      this.icBackView = Utils.findRequiredView(view, R.id.ic_back, "method 'onViewClicked'");
      // ButterKnife's debouncing listener ignores a repeat tap that lands before the previous one
      // has been handled, so a double tap calls finish only once.
      this.icBackView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View view) {
            activity.onViewClicked();
         }
      });
   }

   @Override
   public void unbind() {
      if (icBackView != null) {
         icBackView.setOnClickListener(null);
      }
   }
   public final View icBackView;
}
