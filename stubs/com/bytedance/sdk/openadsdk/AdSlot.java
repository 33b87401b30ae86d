package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad request description. */
public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        /**
         * The code id is dropped here, unlike Pangle's builder, which keeps it.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
