// Stand-in for AndroidX FragmentManager under its minified name m: j = beginTransaction.
package androidx.fragment.app;

public class m extends FragmentManager {
    m(FragmentActivity activity) {
        super(activity);
    }

    public FragmentTransaction j() {
        return beginTransaction();
    }
}
