package cn.tongdun.mobrisk;

import android.content.Context;

/** Stand-in for the Tongdun risk SDK: its options builder; init takes the options it is given. */
public class TDRisk {
    public static final int COUNTRY_CN = 1;

    public static void init(Context context, Builder builder) {
    }

    public static class Builder {
        public Builder partnerCode(String partnerCode) { return this; }
        public Builder appKey(String appKey) { return this; }
        public Builder country(int country) { return this; }
        public Builder disableInstallPackageList() { return this; }
        public Builder disableSensor() { return this; }
    }
}
