/*
 * A preference that reads a comma-separated list of integers from its styled attributes once, at
 * construction, and keeps the result in values. A null values means the attribute was absent. d
 * then uses that list to choose between calling c and clearing the drawables on the bound
 * TextView.
 */
package app.preference;

import al.n_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zipoapps.premiumhelper.ui.preferences.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;

import nj.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class IntListPreference extends PreferenceHelper {
    public final Context context;
    public final ArrayList values;


    @Override
    public final void d() {
        // c runs only when PreferenceHelper.b() returns false and no integers were configured,
        // meaning values is null or empty. In every other case the compound drawables are cleared.
        if (!PreferenceHelper.b() && (values == null || values.isEmpty())) {
            c();
            return;
        }
        TextView textView = this.a;
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public IntListPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ArrayList arrayList;
        this.context = context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, n_2.e);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026leable.PremiumPreference)");
        try {
            // Reads attribute index 1 of the styleable array. Each comma-separated piece goes
            // through gk.n_2.k0 and then Integer.parseInt. A piece that is still not a decimal int
            // makes parseInt throw NumberFormatException, which leaves the constructor after the
            // finally block has run.
            String string = obtainStyledAttributes.getString(1);
            if (string != null) {
                Iterable iterable = (Iterable) gk.n_2.e0(string, new String[]{","});
                arrayList = new ArrayList(i_2.q(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(Integer.parseInt(gk.n_2.k0((String) it.next()).toString())));
                }
            } else {
                arrayList = null;
            }
            this.values = arrayList;
        } finally {
            // Recycling inside finally releases the TypedArray even when parsing throws, so the
            // array must not be read after this point.
            obtainStyledAttributes.recycle();
        }
    }
}
