// Stands in for the value type the decompiled Transformer takes and ReportEncoder's actions receive.
package unnamed;

public class Payload {
}
