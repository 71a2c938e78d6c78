/*
 * Wraps a JSONArray as a JsonValue. asString renders the array's JSON text on each call and checks
 * that text is non-null before returning it. The constructor does not check its argument for null.
 */
package app.support;

import i1.JsonValue;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayValue extends JsonValue {
    public final JSONArray array;

    public JsonArrayValue(JSONArray value) {
        this.array = value;
    }

    @Override
    public final String asString() {
        String string = this.array.toString();
        Intrinsics.checkNotNullExpressionValue(string, "value.toString()");
        return string;
    }
}
