package event

/**
 * A message posted on the app's event bus (EventBus): what happened (code), its kind (type)
 * and what it carries (data).
 */
class EventMessage<T> @JvmOverloads constructor(
    var code: Int = 0,
    var type: Int = 0,
    var data: T? = null
)
