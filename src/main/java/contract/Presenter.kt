package contract

/**
 * Marker for a screen's presenter (the second type argument of BasePresenter).
 */
interface Presenter
