package app.ads4;

/**
 * 广告回调基础接口
 */
public interface BaseAdCallback {

}
