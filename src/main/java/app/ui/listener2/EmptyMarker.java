package app.ui.listener2;

/**
 * 标记接口
 */
public interface EmptyMarker {
    // 标记接口
}
