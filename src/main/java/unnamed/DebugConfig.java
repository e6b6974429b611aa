/*
 * Keeps process-wide debug switches in static fields, each false until set. The INSTANCE singleton
 * carries no state, because every accessor is static and reads or writes the shared fields
 * directly.
 */
package unnamed;

public final class DebugConfig {
    public static final DebugConfig INSTANCE = new DebugConfig();
    private static boolean isDebug;
    private static boolean isShowData;
    private static boolean isShowPrice;

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static boolean isShowData() {
        return isShowData;
    }

    public static void setShowData(boolean showData) {
        isShowData = showData;
    }

    public static boolean isShowPrice() {
        return isShowPrice;
    }
}
