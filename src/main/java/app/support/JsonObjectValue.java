/*
 * Wraps a JSONObject as a JsonValue. The constructor rejects null at once. asString renders the
 * object again on every call, so changes made to the object after wrapping appear in later
 * results.
 */
package app.support;

import i1.JsonValue;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectValue extends JsonValue {
    public final JSONObject jsonObject;

    public JsonObjectValue(JSONObject value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.jsonObject = value;
    }

    @Override
    public final String asString() {
        String string = this.jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "value.toString()");
        return string;
    }
}
