// Stands in for OTPless's request for a session's settings (decompiled copy): the session whose timer settings it carries.
package unnamed

class SettingsRequest(val sessionConfig: AuthSession?)
