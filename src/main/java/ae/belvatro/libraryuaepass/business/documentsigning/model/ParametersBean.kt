package ae.belvatro.libraryuaepass.business.documentsigning.model

// Part of a document-signing answer; nothing reads its fields yet.
class ParametersBean
