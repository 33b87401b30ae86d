package cn.tongdun.mobrisk;

import android.content.Context;

/** Stand-in for the Tongdun risk SDK: its options builder; init keeps the options it was given. */
public class TDRisk {
    public static final int COUNTRY_CN = 1;
    public static Builder options;

    public static void init(Context context, Builder builder) {
        options = builder;
    }

    public static class Builder {
        public String partnerCode;
        public String appKey;
        public int country;
        public boolean installPackageList = true;
        public boolean sensor = true;

        public Builder partnerCode(String partnerCode) { this.partnerCode = partnerCode; return this; }
        public Builder appKey(String appKey) { this.appKey = appKey; return this; }
        public Builder country(int country) { this.country = country; return this; }
        public Builder disableInstallPackageList() { installPackageList = false; return this; }
        public Builder disableSensor() { sensor = false; return this; }
    }
}
