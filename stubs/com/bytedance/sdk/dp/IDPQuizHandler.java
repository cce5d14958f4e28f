// Stand-in for the ByteDance content (DP) SDK: IDPQuizHandler (answer of a quiz video).
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int option);
}
