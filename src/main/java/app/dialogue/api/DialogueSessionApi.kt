package app.dialogue.api

/**
 * The dialogue session service. The app creates it but calls none of its endpoints.
 */
interface DialogueSessionApi
