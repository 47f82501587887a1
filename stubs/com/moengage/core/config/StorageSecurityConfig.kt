// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package com.moengage.core.config

class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig)
