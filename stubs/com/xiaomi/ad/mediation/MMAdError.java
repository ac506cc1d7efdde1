// Stand-in for the Xiaomi ad SDK's error: a code and a message.
package com.xiaomi.ad.mediation;

public class MMAdError {

    public int errorCode;
    public int externalErrorCode;
    public String errorMessage;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
        this.externalErrorCode = errorCode;
    }
}
