package app.bidding;

/**
 * 竞价接口
 *
 */
public interface AuctionBidder {
    
    /**
     * 获取价格等级
     * 
     * @return 价格等级
     */
    String getPriceLevel();
    
    /**
     * 获取出价
     * 
     * @return 出价金额，整数
     */
    int getPrice();
    
    /**
     * 获奖通知
     * 
     * @param price 实际成交价格
     */
    void sendWinNotification(int price);
    
    /**
     * 失败通知
     * 
     * @param winPrice 获胜价格
     * @param resultCode 失败原因代码
     */
    void sendLossNotification(int winPrice, int resultCode);
    
    /**
     * 返回码定义
     */
    interface ResultCodes {
        /** 未知错误 */
        int ERR_UNKNOWN = -1;
        /** 网络错误 */
        int ERR_NETWORK = -2;
        /** 认证错误 */
        int ERR_AUTH = -3;
        /** 解析错误 */
        int ERR_PARSE = -4;
        /** 服务器错误 */
        int ERR_SERVER = -5;
        /** 超时错误 */
        int ERR_TIMEOUT = -6;
    }
}
