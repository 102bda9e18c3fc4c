// Stand-in for the vivo ad SDK (not served by any registry): init settings; the builder keeps the SDK's obfuscated member names that the code calls (ค media id, उ debug, ഥ build).
package com.vivo.mobilead.model;

public class VAdConfig {
    public static class Builder {
        public Builder ค(String mediaId) {
            return this;
        }

        public Builder उ(boolean debug) {
            return this;
        }

        public VAdConfig ഥ() {
            return new VAdConfig();
        }
    }
}
