package com.baidu.mobads.sdk.internal;

/** Stand-in for the Baidu ad SDK's value registry: nothing is registered, so a lookup holds no value. */
public class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public Value a(String key) {
        return new Value(null);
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
