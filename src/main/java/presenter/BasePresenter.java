/*
 * Stores the view given at construction, and isViewAttached lets callbacks check it before use.
 * getView returns null after detach, and destroy only detaches.
 */
package presenter;

/**
 * Holds the view (and optionally a model) of a presenter. detach drops the view and may run
 * more than once.
 */
public abstract class BasePresenter<V, M> {
    private V view;
    /**
     * Null when the one-argument constructor is used.
     */
    public M model;

    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void detach() {
        view = null;
    }

    public void destroy() {
        detach();
    }
}
