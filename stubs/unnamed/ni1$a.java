// Stands in for Compose UI: a node-operation type under its obfuscated name (implemented in ComposeNodeOps.kt).
package unnamed;

public interface ni1$a {
}
