// Stand-in for the configuration of the payments SDK component in payments/ClickListener.kt.
package dispatch

enum class ClickConfig { DEFAULT }
