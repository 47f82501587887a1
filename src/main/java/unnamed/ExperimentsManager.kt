package unnamed

/** Answers which variant of an experiment this user is in, from the stored experiments. */
class ExperimentsManager(val repository: NetworkClient)
