package app.util

/** An action run with one value, such as a LiveData observer or an event's handler. */
interface ValueAction : (Any?) -> Any?
