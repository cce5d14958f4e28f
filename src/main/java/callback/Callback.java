package callback;

import app.sdk.api.exception.ApiException;

/**
 * Answer of a signed cloud API call (SignedRequester.executeRequest): the parsed result or the
 * API error.
 */
public interface Callback<T> {
    void onResult(T result);

    void onError(ApiException error);
}
