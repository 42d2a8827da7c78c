// Stand-in for an Adivery SDK internal type of its own network adapter.
package com.adivery.sdk.networks.adivery;

public final class m_2 {
}
