// Part of the plain stand-ins: the fill/fail control that every ad-network stand-in reads.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one control that all the ad-network stand-ins share: for each slot id it says whether a
 * load fills, at what eCPM, or fails with which code and message. Tests and the example set it;
 * the SDK's own code never touches it. A slot that nobody set fills at eCPM 0.
 */
public final class AdControl {
    /** What a load of one slot gives. */
    public static final class Slot {
        public final boolean fill;
        public final int ecpm;
        public final int code;
        public final String message;

        Slot(boolean fill, int ecpm, int code, String message) {
            this.fill = fill;
            this.ecpm = ecpm;
            this.code = code;
            this.message = message;
        }
    }

    private static final Map<String, Slot> SLOTS = new ConcurrentHashMap<>();

    private AdControl() {
    }

    public static void fill(String slotId, int ecpm) {
        SLOTS.put(slotId, new Slot(true, ecpm, 0, ""));
    }

    public static void fail(String slotId, int code, String message) {
        SLOTS.put(slotId, new Slot(false, 0, code, message));
    }

    public static void reset() {
        SLOTS.clear();
    }

    public static Slot get(String slotId) {
        Slot slot = slotId == null ? null : SLOTS.get(slotId);
        return slot != null ? slot : new Slot(true, 0, 0, "");
    }
}
