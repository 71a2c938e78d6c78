// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes
// the drawer; syncState shows the button for the drawer's state.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.activity = activity;
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        // Toggles on isDrawerOpen alone, unlike AppCompat, which also honours the drawer lock
        // mode.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
    }

    public void syncState() {
        // A fixed framework icon, unlike AppCompat's animated hamburger-to-arrow drawable.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(activity.getString(drawer.isDrawerOpen(Gravity.START) ? closeRes : openRes));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }
}
