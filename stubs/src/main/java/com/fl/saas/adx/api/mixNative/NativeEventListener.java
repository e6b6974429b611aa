// Plain stand-in for the FunLink SDK (com.fl.saas.adx.api.mixNative), which no registry serves: only the members this project calls.
package com.fl.saas.adx.api.mixNative;

/** Native ad events; the project's implementation overrides none of them. */
public interface NativeEventListener {
}
