/*
 * Plain stand-in for the ad SDK's mediation manager.
 */
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationManager {
    void destroy();
}
