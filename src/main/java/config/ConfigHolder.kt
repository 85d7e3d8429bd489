package config

/**
 * The configuration holder that MDApplication resolves once Koin has started (a Koin single made by
 * ServiceDefinition kind 0); the sign-up funnel receives it too. It holds nothing that callers read.
 */
class ConfigHolder
