/*
 * Covers the strict JsonUtils converters, which throw IOException on bad JSON and turn null into
 * null, and the optional converters, which fall back in place of throwing.
 */
package com.orange.mobileconnect.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonUtilsTest {

    @Test
    void toAndFromJson() throws IOException {
        String json = JsonUtils.convertToJson(Collections.singletonMap("a", 1));
        assertEquals("{\"a\":1}", json);
        assertEquals(Collections.singletonMap("a", 1), JsonUtils.convertToObject(json, Map.class));
        // A null object serializes to null, not to the text "null".
        assertNull(JsonUtils.convertToJson(null));
        assertThrows(IOException.class, () -> JsonUtils.convertToObject("{", Map.class));
    }

    @Test
    void optionalFormsFallBack() {
        // When input can't be parsed, the optional form returns null in place of an exception.
        assertNull(JsonUtils.convertOptionallyToObject("not json", Map.class));
        assertEquals(Collections.singletonMap("a", "b"), JsonUtils.convertOptionallyToObject("{\"a\":\"b\"}", Map.class));
        Object notSerializable = new Object() {
            @Override
            public String toString() {
                return "plain";
            }
        };
        // An object Jackson can't serialize falls back to its toString() value.
        assertEquals("plain", JsonUtils.convertOptionallyToJson(notSerializable));
    }
}
