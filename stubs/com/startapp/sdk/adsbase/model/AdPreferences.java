// Stand-in for the StartApp SDK's ad request preferences.
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
}
