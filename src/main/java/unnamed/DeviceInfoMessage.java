/*
 * Holds device and app details as a lite protocol-buffer-style message whose fields are written
 * only through static setters that take the target message. Each setter stores its value and sets
 * that field's bit in bitField0_, so set fields can be told from defaults. One shared default
 * instance is made and registered when the class loads. newBuilder and getDefaultInstance start
 * from it, and dispatch answers the runtime's requests by int code.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoMessage extends LiteMessage {
    /**
     * Shared empty message created in the static block; newBuilder and dispatch code 6 use it.
     */
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private int appBuild_;
    private int appVersionCode_;
    private int batteryLevel_;
    /**
     * Presence bits: 0x1 packageName, 0x2 appId, 0x4 osVersion, 0x8 screenDensity, 0x10
     * totalMemory, 0x20 freeMemory, 0x40 isRooted, 0x80 appBuild, 0x100 appVersionCode, 0x200
     * schemaVersion, 0x400 brand, 0x800 model, 0x1000 manufacturer, 0x2000 fingerprint, 0x4000
     * batteryLevel.
     */
    private int bitField0_;
    private boolean isRooted_;
    private int screenDensity_;
    private long freeMemory_;
    private long schemaVersion_;
    private long totalMemory_;
    /**
     * String fields start empty, not null. No setter clears a bit, so a field once set stays
     * marked present.
     */
    private String packageName_ = "";
    private String appId_ = "";
    private String osVersion_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String fingerprint_ = "";
    
    static {
        // Runs once at class load; the same object is both stored and registered.
        LiteMessage.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE = new DeviceInfoMessage());
    }
    
    private DeviceInfoMessage() {
    }
    
    public static void setAppId(final DeviceInfoMessage deviceInfoMessage, final String appId_) {
        deviceInfoMessage.appId_ = appId_;
        deviceInfoMessage.bitField0_ |= 0x2;
    }
    
    public static DeviceInfoMessageBuilder newBuilder() {
        return (DeviceInfoMessageBuilder)DeviceInfoMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static DeviceInfoMessage getDefaultInstance() {
        return DeviceInfoMessage.DEFAULT_INSTANCE;
    }
    
    public static void setAppBuild(final DeviceInfoMessage deviceInfoMessage, final int appBuild_) {
        deviceInfoMessage.bitField0_ |= 0x80;
        deviceInfoMessage.appBuild_ = appBuild_;
    }
    
    public static void setAppVersionCode(final DeviceInfoMessage deviceInfoMessage, final int appVersionCode_) {
        deviceInfoMessage.bitField0_ |= 0x100;
        deviceInfoMessage.appVersionCode_ = appVersionCode_;
    }
    
    public static void setScreenDensity(final DeviceInfoMessage deviceInfoMessage, final int screenDensity_) {
        deviceInfoMessage.bitField0_ |= 0x8;
        deviceInfoMessage.screenDensity_ = screenDensity_;
    }
    
    public static void setTotalMemory(final DeviceInfoMessage deviceInfoMessage, final long totalMemory_) {
        deviceInfoMessage.bitField0_ |= 0x10;
        deviceInfoMessage.totalMemory_ = totalMemory_;
    }
    
    public static void setFreeMemory(final DeviceInfoMessage deviceInfoMessage, final long freeMemory_) {
        deviceInfoMessage.bitField0_ |= 0x20;
        deviceInfoMessage.freeMemory_ = freeMemory_;
    }
    
    /**
     * Takes no value: it always stores the same fixed constant and marks bit 0x200.
     */
    public static void setSchemaVersion(final DeviceInfoMessage deviceInfoMessage) {
        deviceInfoMessage.bitField0_ |= 0x200;
        deviceInfoMessage.schemaVersion_ = 846465066L;
    }
    
    /**
     * Calling getClass throws NullPointerException for null before the message is touched, so
     * field and bit stay unchanged.
     */
    public static void setOsVersion(final DeviceInfoMessage deviceInfoMessage, final String osVersion_) {
        osVersion_.getClass();
        deviceInfoMessage.osVersion_ = osVersion_;
        deviceInfoMessage.bitField0_ |= 0x4;
    }
    
    /**
     * The brand, fingerprint, manufacturer and model setters read the device's android.os.Build
     * value instead of an argument and null-check it the same way.
     */
    public static void setBrand(final DeviceInfoMessage deviceInfoMessage) {
        final String brand = Build.BRAND;
        brand.getClass();
        deviceInfoMessage.brand_ = brand;
        deviceInfoMessage.bitField0_ |= 0x400;
    }
    
    public static void setFingerprint(final DeviceInfoMessage deviceInfoMessage) {
        final String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        deviceInfoMessage.fingerprint_ = fingerprint;
        deviceInfoMessage.bitField0_ |= 0x2000;
    }
    
    public static void setManufacturer(final DeviceInfoMessage deviceInfoMessage) {
        final String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        deviceInfoMessage.manufacturer_ = manufacturer;
        deviceInfoMessage.bitField0_ |= 0x1000;
    }
    
    public static void setModel(final DeviceInfoMessage deviceInfoMessage) {
        final String model = Build.MODEL;
        model.getClass();
        deviceInfoMessage.model_ = model;
        deviceInfoMessage.bitField0_ |= 0x800;
    }
    
    public static void setBatteryLevel(final DeviceInfoMessage deviceInfoMessage, final int batteryLevel_) {
        deviceInfoMessage.bitField0_ |= 0x4000;
        deviceInfoMessage.batteryLevel_ = batteryLevel_;
    }
    
    public static void setRooted(final DeviceInfoMessage deviceInfoMessage, final boolean isRooted_) {
        deviceInfoMessage.bitField0_ |= 0x40;
        deviceInfoMessage.isRooted_ = isRooted_;
    }
    
    public static void setPackageName(final DeviceInfoMessage deviceInfoMessage, final String packageName_) {
        packageName_.getClass();
        deviceInfoMessage.packageName_ = packageName_;
        deviceInfoMessage.bitField0_ |= 0x1;
    }
    
    /**
     * Switches on i - 1. Code 1 returns byte 1, 3 a MessageInfo over the default instance, 4 a new
     * message, 5 a new builder and 6 the default instance. Any other code, such as 2 or 7, reaches
     * throw null and raises NullPointerException.
     */
    @Override
    public final Object dispatch(final int i) {
        switch (i - 1) {
            default:
                throw null;
            case 5: {
                return DeviceInfoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DeviceInfoMessageBuilder(null);
            }
            case 3: {
                return new DeviceInfoMessage();
            }
            case 2: {
                final String s = "";
                // Sixteen empty-string entries plus an empty info string form the data handed to
                // MessageInfo.
                final Object[] o = {s, s, s, s, s, s, s, s, s, s, s, s, s, s, s, s};
                final DeviceInfoMessage defaultInstance = DeviceInfoMessage.DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", o);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
