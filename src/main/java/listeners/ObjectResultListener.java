/*
 * Declares a single-method callback that hands back an untyped result object.
 */
package listeners;

public interface ObjectResultListener {
    public void onResult(Object object);

}
