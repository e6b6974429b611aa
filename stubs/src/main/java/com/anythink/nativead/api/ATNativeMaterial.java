// Plain stand-in for the TopOn SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

/** The stand-in's ads carry no material: every field is null. */
public class ATNativeMaterial {
    public String getTitle() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }
}
