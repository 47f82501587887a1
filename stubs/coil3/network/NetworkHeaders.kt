// Stands in for coil-network's NetworkHeaders (coil-network isn't served); NetworkRequestSource only names the type.
package coil3.network

class NetworkHeaders
