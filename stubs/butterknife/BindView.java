// Stand-in for ButterKnife's @BindView. The hand-written *_ViewBinding classes do the binding, so
// the id may be left out.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    /**
     * Required in ButterKnife, which has no default.
     */
    int value() default -1;
}
