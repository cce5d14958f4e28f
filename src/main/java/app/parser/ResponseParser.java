/*
 * Turns a raw response string into a typed result or throws ApiException.
 */
package app.parser;

import app.sdk.api.exception.ApiException;

public interface ResponseParser<T> {

    /**
     * 将响应字符串解析为结果对象
     */
    T parse(String responseData) throws ApiException;
}
