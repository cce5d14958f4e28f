/*
 * Groups integer state and result constants for bidding, kept only at source level by its
 * retention policy.
 */
package app.bidding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BidStatusCode {
    int STATE_PENDING = 1;
    int STATE_BIDDING = 2;
    int STATE_DONE = 3;
    
    int CODE_SUCCESS = 10001;
}
