package reader

/**
 * The page model of the file viewer's base binding (ReaderScreenBinding). No file here holds
 * that viewer's binding or reads a member of its pages, so it has none.
 */
class PageData
