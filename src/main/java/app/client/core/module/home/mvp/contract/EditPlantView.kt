/*
 * Callback that EditPlantPresenter makes once the server accepts a save.
 */
package app.client.core.module.home.mvp.contract

interface EditPlantView {
    fun onSaveSuccess()
}
