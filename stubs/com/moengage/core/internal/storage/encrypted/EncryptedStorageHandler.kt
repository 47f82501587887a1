// Stand-in for MoEngage core's EncryptedStorageHandler interface (not served): its callers' type only.
package com.moengage.core.internal.storage.encrypted

interface EncryptedStorageHandler
