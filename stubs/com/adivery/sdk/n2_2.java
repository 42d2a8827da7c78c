// Stand-in for an Adivery SDK internal type.
package com.adivery.sdk;

public final class n2_2 {
}
