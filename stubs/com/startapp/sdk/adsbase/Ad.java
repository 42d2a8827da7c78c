// Stand-in for the StartApp SDK's ad base class.
package com.startapp.sdk.adsbase;

public class Ad {
    public String errorMessage;
}
