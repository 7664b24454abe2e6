// Stand-in for the analytics service's hit builder: the map of the given event fields.
package com.google.analytics.tracking.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapBuilder {

    private final Map<String, String> fields = new LinkedHashMap<String, String>();

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        MapBuilder builder = new MapBuilder();
        // Plain field names are used here; the library's builder uses its own parameter keys and
        // also sets a hit type.
        builder.fields.put("category", category);
        builder.fields.put("action", action);
        builder.fields.put("label", label);
        if (value != null) {
            builder.fields.put("value", value.toString());
        }
        return builder;
    }

    public Map<String, String> build() {
        return fields;
    }
}
