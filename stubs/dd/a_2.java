// Stand-in for gson's TypeToken (minified as dd.a_2): an anonymous subclass captures its type
// argument in b, for Gson.fromJson.
package dd;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
