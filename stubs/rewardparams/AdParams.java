// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): reward-video request params and builder.
package rewardparams;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String posId;
    private BackUrlInfo backUrlInfo;

    private AdParams(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String posId) {
            params = new AdParams(posId);
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            params.backUrlInfo = info;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
