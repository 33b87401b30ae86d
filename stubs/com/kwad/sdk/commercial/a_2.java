package com.kwad.sdk.commercial;

/**
 * Stand-in for the Kuaishou ad SDK's commercial event builder: it takes the event's fields.
 */
public class a_2 {
    public static a_2 zA() {
        return new a_2();
    }

    public a_2 ck(String type) {
        return this;
    }

    public a_2 i(double source) {
        return this;
    }

    public a_2 L(String adSource, String event) {
        return this;
    }
}
