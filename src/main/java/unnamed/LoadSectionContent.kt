/*
 * Click contract that carries the id of the section to load.
 */
package unnamed

data class LoadSectionContent(val sectionId: String): ContentClickContract
