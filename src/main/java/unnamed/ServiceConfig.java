package unnamed;

/**
 * Declares three abstract groups of read-only accessors, ItemInfo, Config and Option, and a
 * top-level accessor for one of each; no behavior or storage is defined, so implementers supply
 * every value.
 */
public abstract class ServiceConfig {
    public abstract ItemInfo getDetails();

    public abstract Config getSettings();

    public abstract Option getStatus();

    public static abstract class ItemInfo {
        public abstract dm2 getIcon();

        public abstract int getVersion();

        public abstract String getCategory();

        public abstract String getDescription();

        public abstract String getTitle();

        public abstract String getUrl();
    }

    public static abstract class Option {
        public abstract boolean isEnabled();

        public abstract String getKey();

        public abstract String getLabel();
    }

    /**
     * Sizes and bitrate are int, duration and timestamp long; these declarations fix no units.
     */
    public static abstract class Config {
        public abstract String getAuthor();

        public abstract int getBitrate();

        public abstract long getDuration();

        public abstract int getHeight();

        public abstract String getName();

        public abstract boolean isMuted();

        public abstract String getSource();

        public abstract long getTimestamp();

        public abstract int getWidth();
    }

}
