package com.kwad.sdk.commercial;

/**
 * Stand-in for the Kuaishou ad SDK's commercial event builder: it holds the event's fields.
 */
public class a_2 {
    public String type;
    public double source;
    public String adSource;
    public String event;

    public static a_2 zA() {
        return new a_2();
    }

    public a_2 ck(String type) {
        this.type = type;
        return this;
    }

    public a_2 i(double source) {
        this.source = source;
        return this;
    }

    public a_2 L(String adSource, String event) {
        this.adSource = adSource;
        this.event = event;
        return this;
    }
}
