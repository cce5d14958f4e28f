/*
 * Serializable holder for an ad response: status, message, an originality style and a model whose
 * adsList carries QfqActionInfo entries of content, width, height and type. Both nested classes
 * are inner classes. Creating one needs an AdResponse instance, and serializing one also writes
 * that enclosing instance.
 */
package app.sdk.ad;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int status;
    private String message;
    private int originalityStyle;
    /**
     * Public as well as reachable through getModel and setModel; may be null until set.
     */
    public AdaList model;


    /**
     * Wraps the list of ad entries; adsList stays null until setAdsList is called.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static long fillerLong(int i, int i1) {
            return 1986640271916870312L;
        }

        public static int fillerInt(int i, float f, int i1, int i2) {
            return 1225761594;
        }

        public static long fillerLong(float f, float f1) {
            return -5733935787096640979L;
        }

        public static boolean fillerBool(boolean z) {
            return false;
        }
    }


    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        fillerLong();
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        fillerLong();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        fillerLong();
    }

    public AdaList getModel() {
        return model;
    }

    public void setModel(AdaList model) {
        this.model = model;
        fillerLong();
    }

    public static long fillerLong() {
        return -7639679850227876147L;
    }

    /**
     * One ad entry; width and height are plain ints with no unit or range enforced here.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int width;
        private int height;
        private int type;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            fillerFloat(0.25879705F);
        }

        public void setHeight(int height) {
            this.height = height;
            fillerFloat(true);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            fillerFloat(false);
        }

        public static float fillerFloat(float f) {
            return 0.814749F;
        }

        public static void fillerVoid(float f, int i, float f1) {
        }

        public static boolean fillerBool(long l) {
            return false;
        }

        public static float fillerFloat(boolean z) {
            return 0.83966434F;
        }

    }
}
