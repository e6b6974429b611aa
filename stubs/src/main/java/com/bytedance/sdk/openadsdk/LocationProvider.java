// Plain stand-in for the CSJ SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// only the members this project calls.
package com.bytedance.sdk.openadsdk;

/** A location handed to the SDK; the project only names the type. */
public interface LocationProvider {
}
