// Stand-in for the ByteDance AppLog (DataRangers) SDK: ILogger.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
