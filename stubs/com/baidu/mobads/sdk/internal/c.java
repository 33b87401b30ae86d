package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu ad SDK's value registry: values stored by key. */
public class c {
    private static final c INSTANCE = new c();
    private final Map<String, String> values = new HashMap<>();

    public static c a() {
        return INSTANCE;
    }

    public Value a(String key) {
        return new Value(values.get(key));
    }

    public static class Value {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }
}
