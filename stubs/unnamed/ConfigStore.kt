// Stands in for the config-store type ConfigStorage implements (the key it is registered under in Koin).
package unnamed

interface ConfigStore
