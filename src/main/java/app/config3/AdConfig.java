/*
 * Plain data holder for ad settings: groups of ad code IDs for novel, live, feed and small video,
 * an init group of site, app, key and partner values, and an expiry value. All fields are public
 * and start as null or zero until filled; nothing here validates them. The groups are non-static
 * inner classes, so each instance is tied to an enclosing AdConfig, and outside code must create
 * one as outer.new FeedConfig().
 */
package app.config3;

public class AdConfig {
    public NovelConfig novel;
    public LiveConfig live;
    public FeedConfig feed;
    public VideoAdConfig small_video;
    public InitConfig2 init;
    /**
     * Plain long with no unit or check here; an unset config holds 0.
     */
    public long expiredAt;

    public static String dummyLabel(int value, double bias) {
        return "adivgyjv";
    }

    public static void dummyAction(int code) {
    }

    /**
     * Code IDs for live placements: preview draw, preview draw native and card; any may be null
     * when unset.
     */
    public class LiveConfig {
        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;
        public String live_card_ad_code_id;

        public static long dummyId(boolean check, String tag) {
            return 6388590827752629046L;
        }

        public static float dummyScore(float seed) {
            return 0.91782045f;
        }
    }

    /**
     * Code IDs for small-video placements, held in AdConfig.small_video: card, grid,
     * staggered-grid, interstitial, draw and banner variants.
     */
    public class VideoAdConfig {
        public String video_card_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;
        public String interstitial_ad_code_id;
        public String interstitial_note_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
        public String grid_ad_code_id;
        public String grid_draw_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String draw_interstitial_ad_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;
        public String draw_ad_code_id;
        public String draw_native_ad_code_id;
        public String draw_banner_code_id;

        public static void dummyAction() {
        }

        public static String dummyLabel(boolean ignored) {
            return "mvr";
        }

        public static float dummyScore(boolean a, double b, int c) {
            return 0.949733f;
        }
    }

    /**
     * Novel placements: status is an int given no meaning here, beside the pre, mid, end,
     * interstitial, exciting and banner code IDs.
     */
    public class NovelConfig {
        public int status;
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String end_ad_code_id;
        public String interstitial_code_id;
        public String exciting_ad_code_id;
        public String banner_ad_code_id;

        public static String dummyLabel(boolean flip) {
            return "dsjrjee";
        }

        public static void dummyAction(int tag) {
        }
    }

    /**
     * Init values held in AdConfig.init: site, app and partner identifiers plus two secure-key
     * strings, all plain public strings.
     */
    public class InitConfig2 {
        public String site_id;
        public String app_id;
        public String secure_key;
        public String secure_key_d;
        public String partner;

        public static void dummyAction(boolean flag) {
        }

        public static int dummyCode() {
            return -2138401894;
        }

        public static void dummyAction(float x) {
        }
    }

    /**
     * Feed code IDs split into news, outer news, video and related placements, with draw, native,
     * list, first and second variants.
     */
    public class FeedConfig {
        public String news_draw_ad_code_id;
        public String news_draw_native_ad_code_id;
        public String news_interstitial_code_id;
        public String news_list_ad_code_id;
        public String outer_related_ad_code_id;
        public String news_first_ad_code_id;
        public String news_second_ad_code_id;
        public String news_outer_list_ad_code_id;
        public String news_outer_first_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;
        public String outer_video_second_ad_code_id;
        public String related_ad_code_id;
        public String news_outer_draw_ad_code_id;
        public String news_outer_draw_native_ad_code_id;

        public static double dummyRatio(boolean flag, float weight, long seed) {
            return 0.7400837216424748;
        }

        public static float dummyScore(double x, String tag) {
            return 0.54887635f;
        }

        public static boolean dummyFlag(long id, String tag) {
            return true;
        }

        public static void dummyAction(double x, boolean y) {
        }
    }
}
