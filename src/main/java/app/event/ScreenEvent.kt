package app.event

/** An event sent by a screen; ModuleSetup's default variant accepts one and ignores it. */
interface ScreenEvent
