// Stand-in for the ButterKnife runtime: bind() finds the target's <Target>_ViewBinding class by
// name (walking up the superclasses) and calls its (Target, View) constructor.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            Constructor<?> constructor;
            try {
                constructor = cls.getClassLoader().loadClass(name + "_ViewBinding").getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // Skipped here when the (Target, View) constructor is absent; ButterKnife throws
                // instead.
                continue;
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                // An Error cause is wrapped here; ButterKnife rethrows it unchanged.
                throw new RuntimeException("Unable to create binding instance.", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        return Unbinder.EMPTY;
    }
}
