/*
 * Carries an error code and message in public fields, set by the two-argument constructor or the
 * setters. getMessage returns the Message field rather than the message Throwable keeps, so an
 * instance built with no arguments reports null until setMessage is called.
 */
package app.identify.sdk.exception;

import androidx.annotation.Nullable;

public class SdkException extends Exception {
    public String Code;
    public String Message;

    public SdkException(String code, String message) {
        trace("rhyilkykca", -283350797, 0.75927615F);
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return this.Code;
    }

    @Override
    @Nullable
    public String getMessage() {
        return this.Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
        trace("xldktmdcva", -2009564535, 0.32826573F);
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * The body is empty, so every trace call in this class has no effect.
     */
    public static void trace(String tag, int code, float value) {}

    public SdkException() {
        trace("ruc", 1487668388, 0.43649608F);
    }
}
