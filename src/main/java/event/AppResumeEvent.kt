package event

/** Posted when the app comes back to the foreground without a splash. */
class AppResumeEvent
