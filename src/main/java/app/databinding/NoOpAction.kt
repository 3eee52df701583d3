package app.databinding

/**
 * Empty completion action passed to subscribeAsync in onSave.
 */
internal object NoOpAction : Action { override fun run() {} }
