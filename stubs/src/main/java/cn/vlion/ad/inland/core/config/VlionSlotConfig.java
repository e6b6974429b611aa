// Plain stand-in for the RuiShi (Vlion) SDK (cn.vlion.ad.inland), which no registry serves: only the members this project calls.
package cn.vlion.ad.inland.core.config;

public class VlionSlotConfig {
    private final String slotID;

    private VlionSlotConfig(String slotID) {
        this.slotID = slotID;
    }

    /** The slot id the ads load by. */
    public String getSlotID() {
        return slotID;
    }

    public static class Builder {
        private String slotID;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            return this;
        }

        public Builder setTolerateTime(float tolerateTime) {
            return this;
        }

        public Builder setImageScale(int imageScale) {
            return this;
        }

        public VlionSlotConfig build() {
            return new VlionSlotConfig(slotID);
        }
    }
}
