package configsource

/** A configuration source that app.config.ConfigHolder initialises, then starts, when it is built. */
interface ConfigSource {
    fun init()

    fun start()
}
