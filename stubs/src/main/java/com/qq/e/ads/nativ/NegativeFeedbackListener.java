// Plain stand-in for the GDT SDK (com.qq.e), which no registry serves: only the members this project calls.
package com.qq.e.ads.nativ;

/** The user's negative feedback ("not interested") on a native express view. */
public interface NegativeFeedbackListener {
    void onNegativeFeedback();
}
