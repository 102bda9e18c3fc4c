// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): the ad request (slot id and its options).
package adcore;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdLoader {
    final String posId;

    AdLoader(AdLoaderBuilder b) {
        posId = b.posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class AdLoaderBuilder {
        private final String posId;

        public AdLoaderBuilder(String posId) {
            this.posId = posId;
        }

        public AdLoaderBuilder setTimeout(int ms) {
            return this;
        }

        public AdLoaderBuilder setAppName(String name) {
            return this;
        }

        public AdLoaderBuilder setAppId(String id) {
            return this;
        }

        public AdLoaderBuilder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdLoaderBuilder setAdCount(int count) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
