/*
 * Adapts the bindings' debounced listener: doClick, called once per debounced tap, forwards to
 * handleClick, which does nothing unless overridden. A subclass may override either method.
 */
package binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener the view bindings attach: ButterKnife's debounced listener, whose doClick
 * hands the view on to handleClick. A subclass overrides one of the two.
 */
public abstract class BaseClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        handleClick(view);
    }

    public void handleClick(View view) {
    }
}
