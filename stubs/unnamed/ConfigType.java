// Stands in for MoEngage's user-state and external-config change types (an invented name in a decompiled copy).
package unnamed;

public enum ConfigType {
    USER_DELETION_STARTED,
    USER_DELETION_COMPLETED,
    USER_UN_REGISTERED,
    EXTERNAL_CONFIG_CAMPAIGNS,
    EXTERNAL_CONFIG_INBOX,
    EXTERNAL_CONFIG_INAPP,
    EXTERNAL_CONFIG_ATTRIBUTE_CHANGED
}
