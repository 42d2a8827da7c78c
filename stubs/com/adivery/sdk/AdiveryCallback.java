// Stand-in for the Adivery SDK's callback root class.
package com.adivery.sdk;

public abstract class AdiveryCallback {
}
