package request;

import app.error.IdentifyError;

/**
 * Turns a recognition response body into its result, or raises the response's error.
 */
public interface IdentifyRequest<T> {
    T parse(String responseBody) throws IdentifyError;
}
