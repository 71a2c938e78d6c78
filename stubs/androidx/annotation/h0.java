// Stand-in for AndroidX's @NonNull under its minified name h0.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface h0 {
}
