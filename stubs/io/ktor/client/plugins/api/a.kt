// Stands in for an obfuscated Ktor client-plugin internal (io.ktor.client.plugins.api.a) that a decompiled factory builds; the served Ktor has no class of that name.
package io.ktor.client.plugins.api

/** A new instance per call of the factory. */
class a
