package repository

/** The documents' repository that DocumentViewModel holds for its screen. */
class DocumentRepository
