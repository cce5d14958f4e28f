// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): VivoAdRequest and its builder.
package ads.vivo;

import com.vivo.mobilead.model.BackUrlInfo;

public class VivoAdRequest {
    private final String posId;
    private int timeout;
    private BackUrlInfo backUrlInfo;
    private int type;

    private VivoAdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final VivoAdRequest request;

        public Builder(String posId) {
            request = new VivoAdRequest(posId);
        }

        public Builder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            request.backUrlInfo = info;
            return this;
        }

        public Builder setType(int type) {
            request.type = type;
            return this;
        }

        public VivoAdRequest build() {
            return request;
        }
    }
}
