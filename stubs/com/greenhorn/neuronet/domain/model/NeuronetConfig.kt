// Stands in for the Neuronet analytics SDK (com.greenhorn.neuronet, not served): the client's settings.
package com.greenhorn.neuronet.domain.model

data class NeuronetConfig(
    val baseUrl: String,
    val apiKey: String,
    val clientId: String,
    val batchSize: Int = 20,
    val isLoggingEnabled: Boolean = false,
)
