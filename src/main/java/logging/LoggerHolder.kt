package logging

/**
 * Koin serves this companion as a single (app.compose.actions.SingleDefinitions); the login and
 * signup view models only hold it.
 */
class LoggerHolder {
    companion object
}
