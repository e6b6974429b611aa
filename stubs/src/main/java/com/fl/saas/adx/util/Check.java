// Plain stand-in for the FunLink SDK (com.fl.saas.adx.util), which no registry serves: only the members this project calls.
package com.fl.saas.adx.util;

import java.util.Collection;

public class Check {
    private Check() {
    }

    public static <T> T findFirstNonNull(Collection<T> items) {
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }
}
