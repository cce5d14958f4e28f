// Stand-in for the ML Kit scanner library's MNScanConfig (com.maning.mlkitscanner, not served).
// The app builds it through its Builder, whose setters the app calls by obfuscated names.
package com.maning.mlkitscanner.scan.model;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;

import java.io.Serializable;

public class MNScanConfig implements Serializable {
    public boolean showPhotoAlbum;
    public String hintText;
    public int laserStyle;
    public String scanColor;
    public boolean showBeep;
    public int customShadeViewLayoutId;
    public transient MNCustomViewBindCallback customViewBindCallback;

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        /** show the album button */
        public Builder ᰙ(boolean show) {
            config.showPhotoAlbum = show;
            return this;
        }

        /** hint text under the frame */
        public Builder 䂅(String text) {
            config.hintText = text;
            return this;
        }

        /** laser style flags */
        public Builder ᅍ(int style) {
            config.laserStyle = style;
            return this;
        }

        /** scan line colour, "#rrggbb" */
        public Builder 㫜(String color) {
            config.scanColor = color;
            return this;
        }

        /** beep on success */
        public Builder ἧ(boolean beep) {
            config.showBeep = beep;
            return this;
        }

        /** the app's own layout laid over the preview, and the callback that binds it */
        public Builder ㄲ(int layoutId, MNCustomViewBindCallback callback) {
            config.customShadeViewLayoutId = layoutId;
            config.customViewBindCallback = callback;
            return this;
        }

        /** build */
        public MNScanConfig 㹶() {
            return config;
        }
    }
}
