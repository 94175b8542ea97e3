package unnamed

/** Read-only list view the message builder DSL hands out for a repeated field. */
class ProtoDslList<E>(list: List<E>) : List<E> by list
