// Stand-in for ButterKnife's DebouncingOnClickListener under its minified name: doClick is a(View).
package c3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    public abstract void a(View view);

    @Override
    public final void doClick(View v) {
        a(v);
    }
}
