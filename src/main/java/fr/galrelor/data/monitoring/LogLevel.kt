package fr.galrelor.data.monitoring

/**
 * Level of a Log sent to monitoring; written under the constant's name.
 */
enum class LogLevel {
    Debug,
    Warning,
    Error,
}
