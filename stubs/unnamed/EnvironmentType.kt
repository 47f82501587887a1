// Stands in for the MoEngage SDK's environment kind (the SDK is not served), under the invented name its callers use.
package unnamed

enum class EnvironmentType { DEFAULT, TEST, LIVE }
