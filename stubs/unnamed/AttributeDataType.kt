// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** The type a device attribute's value is stored as; the stored name is read back with valueOf. */
enum class AttributeDataType {
    STRING,
    INTEGER,
    DOUBLE,
    LONG,
    BOOLEAN,
    FLOAT,
    JSON_ARRAY,
    JSON_OBJECT,
    ARRAY,
    ISO_STRING,
}
