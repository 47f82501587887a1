package unnamed

/** A click on the home feed's content: a section, a show, the free-trial banner. */
interface ContentClickContract
